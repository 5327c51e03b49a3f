/*
 * Shows saved collection images from a list of path strings and offers two actions per item.
 * Tapping the image looks for a file of the same name in the app's collection templates folder. If
 * that file exists, it is decoded into the shared FileNameUtils.defaultBitmap and the preview
 * screen is opened; otherwise a toast is shown. The action button only reports the position to the
 * listener set with the list.
 */
package app.sticker.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabedex.stickerdesignermaker.R;
import com.brabedex.stickerdesignermaker.activities.TemplatePreviewActivity;

import viewbinding.CollectionItemBinding;

import app.common2.FileConstants;
import app.common2.FileNameUtils;

import java.io.File;
import java.util.ArrayList;

public class MyCollectionAdapter extends RecyclerView.Adapter<MyCollectionAdapter.CollectionViewHolder> {

    public interface OnCollectionItemClickListener {
        void onCollectionItemSelected(int position);
    }

    private final Context context;
    /**
     * Starts empty so getItemCount is 0 until setFiles is called.
     */
    private ArrayList<String> files = new ArrayList<>();
    private OnCollectionItemClickListener listener;

    public MyCollectionAdapter(Context context) {
        this.context = context;
    }

    private void onItemClick(CollectionViewHolder holder, View view) {
        if (listener != null) {
            listener.onCollectionItemSelected(holder.getAdapterPosition());
        }
    }

    @Override
    public CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectionViewHolder(CollectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * The list and listener are stored by reference and no refresh is sent from here.
     */
    public void setFiles(ArrayList<String> files, OnCollectionItemClickListener listener) {
        this.files = files;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(CollectionViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(CollectionViewHolder holder, int position) {
        // Glide loads the string exactly as stored, so entries may be file paths or anything else
        // Glide accepts.
        Glide.with(context).load(files.get(holder.getAdapterPosition())).into(holder.binding.collectionImage);

        holder.binding.collectionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the entry's file name is kept; the file is looked up under filesDir, then
                // the collection folder, then the templates folder. For example, an entry of
                // /x/y/a.png resolves to filesDir/<collection>/<templates>/a.png.
                File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + FileConstants.myCollectionFolder + File.separator + FileConstants.templatesFolder + File.separator + new File(files.get(holder.getAdapterPosition())).getName());
                Log.d("ivItemMyCollection", "onClick: " + file.getAbsolutePath());
                // When no such file exists, a fileNotFound toast is shown and nothing opens.
                if (file.exists()) {
                    // The preview's share makes its PDF from this bitmap.
                    FileNameUtils.defaultBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    Intent intent = new Intent(context, TemplatePreviewActivity.class);
                    // All extras are strings, including isFromMain, which carries the text "true"
                    // rather than a boolean.
                    intent.putExtra("saveFilePath", file.getAbsolutePath());
                    intent.putExtra("saveFileName", new File(files.get(holder.getAdapterPosition())).getName());
                    intent.putExtra("isFromMain", "true");
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, R.string.fileNotFound, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The action button only forwards the position to the listener; opening the preview
        // belongs to the image tap alone.
        holder.binding.actionButton.setOnClickListener(view -> onItemClick(holder, view));
    }

    public static class CollectionViewHolder extends RecyclerView.ViewHolder {
       private final CollectionItemBinding binding;

        public CollectionViewHolder(CollectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
