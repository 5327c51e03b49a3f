/*
 * Supplies a RecyclerView with colour swatches from a list of integers, where entry 0 is treated
 * as a drawable resource id and every later entry as a colour value. Each tap reports its adapter
 * position to a listener that is set together with the list.
 */
package app.sticker.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brabedex.stickerdesignermaker.R;

import viewbinding.ColorItemBinding;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 until setColorData supplies a list.
     */
    private ArrayList<Integer> colors = new ArrayList<>();
    private OnColorClickListener listener;

    public ColorAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list and listener by reference and sends no change notification, so rows
     * only reflect a new list once the adapter is notified.
     */
    public void setColorData(ArrayList<Integer> colors, OnColorClickListener listener) {
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        bindColor(holder, position);
    }

    /**
     * The branch depends on the adapter position at bind time, so moving the drawable entry away
     * from index 0 would make it be painted as a colour instead.
     */
    public void bindColor(ColorViewHolder holder, int position) {
        // The first entry is a drawable resource, the others are color values
        if (holder.getAdapterPosition() == 0) {
            holder.binding.colorImage.setImageResource(colors.get(holder.getAdapterPosition()));
            holder.binding.colorImage.setBackgroundColor(ContextCompat.getColor(context, R.color.accent));
        } else {
            // Recycled holders may still show entry 0's image, so the drawable is cleared before a
            // plain colour is painted.
            holder.binding.colorImage.setImageDrawable(null);
            holder.binding.colorImage.setBackgroundColor(colors.get(holder.getAdapterPosition()));
        }

        holder.binding.colorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the tap happens, so it follows later moves; it is
                    // NO_POSITION (-1) if the item has been removed.
                    listener.onColorClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(ColorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
       private final ColorItemBinding binding;

        public ColorViewHolder(ColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnColorClickListener {
        void onColorClick(int position);
    }

}
