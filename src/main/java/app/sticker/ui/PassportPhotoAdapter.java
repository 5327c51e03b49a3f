/*
 * Builds passport photo tiles whose size comes from each item's width and height strings. Each
 * size is clamped to a shared maximum and scaled by a shared quality factor. Each tile shows
 * either a colour-tinted border image or a patterned border behind the photo, and the photo is
 * loaded at full resolution. setItems copies the list, stores the shared sizing values and
 * refreshes everything; taps report the position to an optional listener.
 */
package app.sticker.ui;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brabedex.stickerdesignermaker.R;
import com.brabedex.stickerdesignermaker.model.PassportPhotoItems;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

public class PassportPhotoAdapter extends RecyclerView.Adapter<PassportPhotoAdapter.PhotoViewHolder> {

    private final Activity activity;

    /**
     * Public, but setItems replaces it with a fresh copy each time it is called.
     */
    public ArrayList<PassportPhotoItems> items = new ArrayList<>();
    private OnPhotoClickListener listener;

    /**
     * Both stay 0 until setItems, so any item bound before then clamps to zero width and height.
     */
    private int maxHeight = 0, maxWidth = 0;
    private boolean showFrontBorder;
    /**
     * Multiplies the tile size and border margin, and also shifts the height factor; it defaults
     * to 1.
     */
    private int imageQuality = 1;

    public PassportPhotoAdapter(Activity activity) {
        this.activity = activity;
    }

    private void onPhotoClicked(PhotoViewHolder holder, View view) {
        if (listener != null) {
            listener.onPhotoClick(holder.getAdapterPosition());
        }
    }

    public void bindPhoto(PhotoViewHolder holder, int position) {
        // Width, height and border thickness are stored as strings and parsed on every bind.
        PassportPhotoItems passportPhotoData = items.get(holder.getAdapterPosition());
        Log.d("msg", "onBindViewHolder getWidth: " + Double.parseDouble(passportPhotoData.getWidth()));
        Log.d("msg", "onBindViewHolder getHeight: " + Double.parseDouble(passportPhotoData.getHeight()));
        Log.d("msg", "onBindViewHolder maxWidth: " + maxWidth);
        Log.d("msg", "onBindViewHolder maxHeight: " + maxHeight);
        Log.d("msg", "onBindViewHolder imageQuality: " + imageQuality);

        // Fractions are truncated before clamping, e.g. width "350.7" with maxWidth 300 gives 300,
        // and "250.9" gives 250.
        int w = Math.min((int) Double.parseDouble(passportPhotoData.getWidth()), maxWidth);
        int h = Math.min((int) Double.parseDouble(passportPhotoData.getHeight()), maxHeight);

        // Width is w times quality, and height is h times (quality minus 0.6), rounded. For
        // example, w 300, h 400 and quality 2 give 600 by round(560.0) = 560; with quality 1 the
        // height is round(160.0) = 160.
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(w * imageQuality, (int) Math.round(h * (imageQuality - 0.6)));
        holder.container.setLayoutParams(containerParams);

        LinearLayout.LayoutParams photoParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Thickness is parsed as an int, so a decimal string such as "5.0" throws
        // NumberFormatException. With "5" and quality 2, the photo gets 10 px margins on the left
        // and right and none at the top or bottom.
        int lrMargin = Integer.parseInt(passportPhotoData.getBorderThickness()) * imageQuality;
        photoParams.setMargins(lrMargin, 0, lrMargin, 0);
        holder.photo.setLayoutParams(photoParams);

        // Only one border view is visible at a time; GONE removes the other from layout entirely.
        if (showFrontBorder) {
            holder.borderTint.setVisibility(View.VISIBLE);
            holder.borderPattern.setVisibility(View.GONE);
        } else {
            holder.borderTint.setVisibility(View.GONE);
            holder.borderPattern.setVisibility(View.VISIBLE);
        }

        // Both border views get their tint and pattern on every bind, whichever is visible, so
        // toggling showFrontBorder needs no other data.
        holder.borderTint.setColorFilter(passportPhotoData.getBorderColor(), PorterDuff.Mode.SRC_IN);
        holder.borderPattern.setBackgroundResource(passportPhotoData.getBorderPatternImage());

        // The photo is decoded at its original size as a software ARGB_8888 bitmap, not a hardware
        // bitmap.
        Glide.with(activity)
                .load(passportPhotoData.getImageURI())
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).disallowHardwareConfig().format(DecodeFormat.PREFER_ARGB_8888))
                .into(holder.photo);

        holder.container.setOnClickListener(view -> onPhotoClicked(holder, view));
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.passport_photo_item, parent, false);
        return new PhotoViewHolder(view);
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        bindPhoto(holder, position);
    }

    /**
     * Note that height comes before width in the parameters. The incoming list is copied into a
     * new list, so later changes to the caller's list do not reach the adapter, although the item
     * objects are shared.
     */
    public void setItems(ArrayList<PassportPhotoItems> passportPhotoItems, int imageMaxHeight, int imageMaxWidth, boolean showFrontBorder, int imageQuality) {
        items = new ArrayList<>();
        items.addAll(passportPhotoItems);

        this.maxHeight = imageMaxHeight;
        this.maxWidth = imageMaxWidth;
        this.showFrontBorder = showFrontBorder;
        this.imageQuality = imageQuality;

        // A full refresh is needed because every tile's size depends on the shared maximums and
        // quality.
        notifyDataSetChanged();
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
       private final LinearLayout container;
       private final ShapeableImageView photo;
       private final ImageView borderPattern;
       private final ImageView borderTint;
       private final View overlay1,overlay2,overlay3,overlay4,overlay5,overlay6,overlay7,overlay8;

        /**
         * Views are found by id in the passport_photo_item layout that onCreateViewHolder
         * inflates.
         */
        public PhotoViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.photoContainer);
            photo = itemView.findViewById(R.id.photoImage);
            borderPattern = itemView.findViewById(R.id.borderPatternImage);
            borderTint = itemView.findViewById(R.id.borderTintImage);
            overlay1 = itemView.findViewById(R.id.overlay1);
            overlay2 = itemView.findViewById(R.id.overlay2);
            overlay3 = itemView.findViewById(R.id.overlay3);
            overlay4 = itemView.findViewById(R.id.overlay4);
            overlay5 = itemView.findViewById(R.id.overlay5);
            overlay6 = itemView.findViewById(R.id.overlay6);
            overlay7 = itemView.findViewById(R.id.overlay7);
            overlay8 = itemView.findViewById(R.id.overlay8);
        }
    }
}
