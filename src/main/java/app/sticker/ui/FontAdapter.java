/*
 * Lists font names, with each name drawn in its own font resource, and highlights one selected row
 * with a background drawable. A tap redraws the old row, tells the listener the new position,
 * stores it and redraws the new row, so at most one row carries the highlight. Fonts and listener
 * arrive together through setFonts.
 */
package app.sticker.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brabedex.stickerdesignermaker.R;
import com.brabedex.stickerdesignermaker.model.FontsModel;

import viewbinding.FontItemBinding;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    private Context context;
    private OnFontClickListener listener;
    private ArrayList<FontsModel> fonts = new ArrayList<>();
    /**
     * Starts at 0, so the first font is highlighted before any tap.
     */
    private int selectedPosition = 0;

    public FontAdapter(Context context) {
        this.context = context;
    }

    /**
     * Runs on every bind, so the click listener is replaced each time and the background is always
     * set in one branch or the other.
     */
    public void bindFont(FontViewHolder holder, int position) {
        // Set the font name
        holder.binding.fontName.setText(fonts.get(holder.getAdapterPosition()).getFontName());

        // Get the typeface for the font
        Typeface typeface = ResourcesCompat.getFont(context, fonts.get(holder.getAdapterPosition()).getFont());
        // getFont turns the model's font resource id into a Typeface on each bind.
        holder.binding.fontName.setTypeface(typeface);

        // Set the click listener
        holder.binding.fontName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps neither notify nor move the highlight. With one, say
                // the selection is 0 and row 3 is tapped: row 0 rebinds without a background,
                // selectedPosition becomes 3, and row 3 rebinds with the selected background.
                if (listener != null) {
                    notifyItemChanged(selectedPosition);  // Update the previously selected item
                    listener.onFontClick(holder.getAdapterPosition());  // Pass the clicked position to the listener
                    selectedPosition = holder.getAdapterPosition();  // Update selected position
                    notifyItemChanged(selectedPosition);  // Update the newly selected item
                }
            }
        });

        // Update the view's background based on selection
        if (holder.getAdapterPosition() == selectedPosition) {
            holder.binding.fontName.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_font_background));
        } else {
            // Recycled views keep their last background, so unselected rows must clear it
            // explicitly.
            holder.binding.fontName.setBackground(null);
        }
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(FontItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Stored by reference with no notification. selectedPosition is not reset, so after a shorter
     * list is set it can point past the end and leave no row highlighted.
     */
    public void setFonts(ArrayList<FontsModel> fonts, OnFontClickListener listener) {
        this.fonts = fonts;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        bindFont(holder, position);
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {
       private final FontItemBinding binding;

        public FontViewHolder(FontItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnFontClickListener {
        void onFontClick(int position);
    }
}
