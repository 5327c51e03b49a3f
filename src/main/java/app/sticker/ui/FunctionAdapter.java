/*
 * Drives the edit tool bar, where each entry shows an icon and a name. The selected entry is
 * tinted with the accent colour and shows its indicator, while all others use the inactive colour.
 * A tap tells the listener both the position and the entry's edit function, then moves the
 * highlight by redrawing the old and new rows.
 */
package app.sticker.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brabedex.stickerdesignermaker.R;
import com.brabedex.stickerdesignermaker.activities.EditTemplateActivity;
import com.brabedex.stickerdesignermaker.model.EditTemplatesFunctionsModel;

import viewbinding.FunctionItemBinding;

import java.util.ArrayList;

/**
 * Adapter for the edit function bar, highlighting at most one selected entry. Selection starts at
 * NO_POSITION, which means none is selected.
 */
public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionViewHolder> {

    private final Context context;
    private OnFunctionSelectedListener listener;
    /**
     * Assigned only in setFunctions, which has to run before the bar is laid out because
     * getItemCount reads its size.
     */
    private ArrayList<EditTemplatesFunctionsModel> functions;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public FunctionAdapter(Context context) {
        this.context = context;
    }

    /**
     * If no listener is set the tap is ignored. Otherwise the order is: redraw the old row, notify
     * the listener, store the new position, redraw it. For example, with entry 1 selected and
     * entry 4 tapped, rows 1 and 4 both rebind and only 4 ends up accented.
     */
    private void onItemClick(FunctionViewHolder holder, View view) {
        if (listener != null) {
            notifyItemChanged(selectedPosition);
            // The listener receives the entry's edit function as well as its index, so it need not
            // look the entry up itself.
            listener.onFunctionSelected(holder.getAdapterPosition(), functions.get(holder.getAdapterPosition()).getEditFunctions());
            selectedPosition = holder.getAdapterPosition();
            notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public FunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FunctionViewHolder(FunctionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setFunctions(ArrayList<EditTemplatesFunctionsModel> functions, OnFunctionSelectedListener listener) {
        this.functions = functions;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }

    @Override
    public void onBindViewHolder(FunctionViewHolder holder, int position) {
        bindFunction(holder, position);
    }

    /**
     * Both branches set the icon tint, text colour and indicator, because a recycled holder would
     * otherwise keep the styling of its previous row.
     */
    public void bindFunction(FunctionViewHolder holder, int position) {
        // Set function data
        holder.binding.functionIcon.setImageResource(functions.get(holder.getAdapterPosition()).getFunctionDrawable());
        holder.binding.functionName.setText(functions.get(holder.getAdapterPosition()).getFunctionName());

        // Set click listener
        holder.itemView.setOnClickListener(view -> onItemClick(holder, view));

        // Set selection state
        if (holder.getAdapterPosition() == selectedPosition) {
            holder.binding.functionIcon.setColorFilter(ContextCompat.getColor(context, R.color.accent));
            holder.binding.functionName.setTextColor(ContextCompat.getColor(context, R.color.accent));
            holder.binding.selectionIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.binding.functionIcon.setColorFilter(ContextCompat.getColor(context, R.color.inactive));
            holder.binding.functionName.setTextColor(ContextCompat.getColor(context, R.color.inactive));
            // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected
            // entries are laid out the same.
            holder.binding.selectionIndicator.setVisibility(View.INVISIBLE);
        }
    }

    public interface OnFunctionSelectedListener {
        void onFunctionSelected(int position, EditTemplateActivity.EditFunction function);
    }

    public static class FunctionViewHolder extends RecyclerView.ViewHolder {
       private final FunctionItemBinding binding;

        public FunctionViewHolder(FunctionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
