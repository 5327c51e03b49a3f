/*
 * Shows templates either as list rows or as grid cells, chosen by the public useAltLayout flag
 * through the view type. Each image is loaded from its file URI with both Glide caches bypassed.
 * Only grid cells draw a frame around the selected template, which can be set by a tap or by name
 * through selectTemplate. setTemplates also saves the list as JSON under "TEMPLATE_LIST" in
 * KeyValueStore, or removes that key when the list is empty.
 */
package app.sticker.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brabedex.stickerdesignermaker.R;
import com.brabedex.stickerdesignermaker.model.StickersDataModel;
import com.google.gson.Gson;

import viewbinding.TemplateGridItemBinding;
import viewbinding.TemplateItemBinding;

import app.common2.KeyValueStore;

import java.util.ArrayList;

public class TemplateListAdapter extends RecyclerView.Adapter<TemplateListAdapter.TemplateViewHolder> {

    private final Context context;
    private OnTemplateSelectedListener listener;
    private ArrayList<StickersDataModel> templates = new ArrayList<>();
    /**
     * NO_POSITION (-1) until a tap or a selectTemplate match, so no frame is drawn at first.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Read by getItemViewType, so a change applies to rows that are bound after the next data
     * change notification.
     */
    public boolean useAltLayout = false;

    public TemplateListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The listener hears about the tap before the selection moves. notifyDataSetChanged then
     * rebinds every row, which clears the old frame and draws the new one.
     */
    private void onItemClick(TemplateViewHolder holder, View view) {
        if (listener != null) {
            listener.onTemplateSelected(holder.getAdapterPosition(), templates.get(holder.getAdapterPosition()).getFileNameWithOutExtension());
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
        }
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 uses the grid layout; any other value uses the list layout.
        if (viewType == 1) {
            return new TemplateViewHolder(TemplateGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new TemplateViewHolder(TemplateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * The stored JSON always mirrors the last list given: a non-empty list is serialised with
     * Gson, while null or empty removes the key.
     */
    public void setTemplates(ArrayList<StickersDataModel> templates, OnTemplateSelectedListener listener) {
        this.templates = templates;
        if (templates != null && !templates.isEmpty()) {
            KeyValueStore.putString("TEMPLATE_LIST", new Gson().toJson(this.templates));
        } else {
            KeyValueStore.remove("TEMPLATE_LIST");
        }
        this.listener = listener;
    }

    /**
     * A linear search by file name without extension. The first match wins, e.g. names [a, b, b]
     * with "b" select index 1; if nothing matches, the selection and the views are left unchanged.
     */
    public void selectTemplate(String templateName) {
        if (templates == null || templates.size() <= 0) {
            return;
        }

        Log.d("TAG", "setEditTemplateSelection: " + selectedPosition);

        for (int i = 0; i < templates.size(); i++) {
            StickersDataModel dataModel = templates.get(i);
            if (dataModel.getFileNameWithOutExtension().equals(templateName)) {
                selectedPosition = i;
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    @Override
    public int getItemViewType(int position) {
        return useAltLayout ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder holder, int position) {
        bindTemplate(holder, position);
    }

    /**
     * Exactly one binding is non-null per holder, depending on the constructor used. Skipping the
     * memory and disk caches makes every bind reread the file, so a template rewritten at the same
     * URI shows its current content.
     */
    public void bindTemplate(TemplateViewHolder holder, int position) {
        if (holder.listBinding != null) {
            Glide.with(context).load(templates.get(holder.getAdapterPosition()).getFileUri())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.listBinding.templateImage);
        }
        if (holder.gridBinding != null) {
            Glide.with(context).load(templates.get(holder.getAdapterPosition()).getFileUri())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.gridBinding.templateImage);
        }

        holder.itemView.setOnClickListener(view -> onItemClick(holder, view));

        // Only grid cells reflect the selection; list rows never show a frame.
        if (holder.gridBinding != null) {
            if (selectedPosition == holder.getAdapterPosition()) {
                holder.gridBinding.selectionFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_template_background));
            } else {
                holder.gridBinding.selectionFrame.setBackground(null);
            }
        }
    }

    public interface OnTemplateSelectedListener {
        void onTemplateSelected(int position, String templateName);
    }

    /**
     * Each constructor fills one binding and leaves the other null, which is how bindTemplate
     * tells the two layouts apart.
     */
    public static class TemplateViewHolder extends RecyclerView.ViewHolder {
        private TemplateItemBinding listBinding;
        private TemplateGridItemBinding gridBinding;

        public TemplateViewHolder(TemplateItemBinding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;
        }

        public TemplateViewHolder(TemplateGridItemBinding gridBinding) {
            super(gridBinding.getRoot());
            this.gridBinding = gridBinding;
        }
    }
}
