/*
 * Lists saved sticker images from the app's files directory under
 * myCollectionFolder/templatesFolder, newest first, and lets the user delete one together with its
 * same-named file under imageDetailFolder. onCreate wires the buttons, loads a banner, builds the
 * adapter and requests permissions through AdLoader. A grant calls fetchMyCreations, which fills
 * stickerPaths and hands it to the adapter through showStickers, while a denial shows a settings
 * dialog. stickerPaths is shared by listing, removal and the adapter, and an empty list switches
 * to the empty state, whose button repeats the permission request and opens TemplatesListActivity.
 */
package com.brabedex.stickerdesignermaker.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.brabedex.stickerdesignermaker.AppController;
import com.brabedex.stickerdesignermaker.R;

import app.sticker.ui.MyCollectionAdapter;
import app.common2.AdLoader;
import app.common2.FileConstants;
import app.common2.FileNameUtils;
import app.common2.GridSpacingItemDecoration;
import viewbinding.ButtonListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MyStickersActivity extends AppCompatActivity {

    private ButtonListBinding binding;
    /**
     * Raw list of path strings taken from the listed files, in sorted order; adapter positions
     * passed to confirmRemove index into it.
     */
    private final ArrayList stickerPaths = new ArrayList<>();
    /**
     * Compared in onActivityResult together with resultOk.
     */
    private final int REQUEST_CODE = 1011;
    /**
     * Matches the platform's RESULT_OK value of -1.
     */
    private final int resultOk = -1;
    private MyCollectionAdapter stickersAdapter;
    /**
     * Assigned by fetchMyCreations each time it runs.
     */
    private File stickersDir;

    /**
     * Runs only after the storage permission is granted, so the adapter already exists when
     * showStickers needs it.
     */
    private void fetchMyCreations() {
        Log.d("TAG", "fetchMyCreation: " + FileConstants.creationsPath);
        String sep = File.separator;
        // Builds an absolute path inside internal app storage, so every path later added to
        // stickerPaths is absolute as well.
        String path = getFilesDir().getAbsolutePath()
                + sep + FileConstants.myCollectionFolder
                + sep + FileConstants.templatesFolder;

        stickersDir = new File(path);

        // Creating the folder on first use means listFiles on a new install gives an empty array
        // rather than null, and the empty list then leads to the empty state through showStickers.
        if (!stickersDir.exists()) {
            stickersDir.mkdirs();
        }

        File[] stickerFiles = stickersDir.listFiles();

        // listFiles returns null if the path is not a readable directory; in that case nothing
        // changes on screen, not even the empty state.
        if (stickerFiles != null) {
            // Sorts newest first: files modified at 200 and 100 compare as Long.compare(200, 100)
            // = 1 for the older one, so the 200 file is placed first.
            Arrays.sort(stickerFiles, MyStickersActivity::compareByLastModified);

            for (File file : stickerFiles) {
                // Digit-only names are not listed and get deleted on exit
                if (!TextUtils.isDigitsOnly(FileNameUtils.stripExtension(file.getName()))) {
                    stickerPaths.add(file.getPath());
                } else {
                    file.deleteOnExit();
                }
            }

            // The recycler is shown before showStickers, which hides it again through
            // showEmptyState when no path was kept.
            binding.recycler.setVisibility(View.VISIBLE);
            showStickers();
        }
    }

    /**
     * The adapter is created before the permission request starts, because its callback may call
     * fetchMyCreations.
     */
    private void initAdsAndAdapter() {
        // Loads the banner into binding.relativeLayout, which needs binding inflated first.
        AppController.adsManager.loadBanner(MyStickersActivity.this, binding.relativeLayout, true);
        stickersAdapter = new MyCollectionAdapter(this);


        // Uses the same request code 2100 as the empty-state button, and both outcomes are routed
        // to the two methods below.
        AdLoader.getInstance()
                .setRequestCode(2100)
                .setPermissions(new AdLoader().getRequiredPermissions())
                .setShowRationale(true)
                .setRationaleCallback(this::onShowRationale)
                .setListener(this::onPermissionResult)
                .requestPermissions(this);
    }


    private void onShowRationale(AdLoader.AdRequest2.AdResult result) {
        AdLoader.showRationaleDialog(this, result);
    }

    private void onPermissionResult(boolean granted) {
        if (granted) {
            fetchMyCreations();
        } else {
            AdLoader.showSettingsDialog(this);
        }
    }

    /**
     * Deletes the detail file first, whatever happens to the image, then changes stickerPaths only
     * if the image file is really deleted; if that delete fails, the list and the adapter stay as
     * they were.
     */
    private void removeCreation(int position, DialogInterface dialog, int which) {
        File imgFile = new File((String) stickerPaths.get(position));
        Log.d("TAG", "confirmFileRemove: " + imgFile.getAbsolutePath());
        String sep = File.separator;
        // The detail file shares the image's file name but sits in imageDetailFolder, under the
        // same myCollectionFolder root.
        File detailFile = new File(
                getFilesDir().getAbsolutePath()
                        + sep + FileConstants.myCollectionFolder
                        + sep + FileConstants.imageDetailFolder + sep + new File((String) stickerPaths.get(position)).getName()
        );
        Log.d("imageDetail", "confirmFileRemove: " + detailFile.getAbsolutePath());
        if (detailFile.exists()) {
            detailFile.delete();
        }
        if (imgFile.exists()) {
            if (imgFile.delete()) {
                // Removes by path value rather than by index; the path equals the one read at
                // position above.
                stickerPaths.remove(stickerPaths.get(position));
                // The empty state is shown before the adapter refresh, so the last removal hides
                // the grid and shows the button and title.
                if (stickerPaths.size() == 0) showEmptyState();
                stickersAdapter.notifyDataSetChanged();
            }
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Orders files by descending last-modified time, so it returns a positive value when f1 is
     * older than f2.
     */
    private static int compareByLastModified(File f1, File f2) {
        return Long.compare(f2.lastModified(), f1.lastModified());
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * The back image calls onBackPressed, and the button runs the same permission flow as
     * MainActivity's secondImage, using its own inner callbacks bound to MyStickersActivity.this.
     */
    private void setupClickListeners() {
        binding.imageView.setOnClickListener(this::onBackClick);
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdLoader.getInstance()
                        .setRequestCode(2100)
                        .setPermissions(new AdLoader().getRequiredPermissions())
                        .setShowRationale(true)
                        .setRationaleCallback(this::onShowRationale)
                        .setListener(this::onPermissionResult)
                        .requestPermissions(MyStickersActivity.this);
            }

            private void onPermissionResult(boolean granted) {
                if (granted) {
                    startActivity(new Intent(MyStickersActivity.this, TemplatesListActivity.class));
                } else {
                    AdLoader.showSettingsDialog(MyStickersActivity.this);
                }
            }

            private void onShowRationale(AdLoader.AdRequest2.AdResult result) {
                AdLoader.showRationaleDialog(MyStickersActivity.this, result);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ButtonListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupClickListeners();
        // Listeners are set before the permission request starts, so the button works at once.
        initAdsAndAdapter();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AdLoader.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity rather than finishing this screen; MainActivity's own back handling
        // then closes the task.
        startActivity(new Intent(MyStickersActivity.this, MainActivity.class));
    }

    /**
     * With paths present, it gives them to the adapter along with a click listener that asks to
     * confirm removal, then adds a spacing decoration and attaches the adapter; with none, it
     * shows the empty state.
     */
    private void showStickers() {
        if (stickerPaths.size() > 0) {
            stickersAdapter.setFiles(stickerPaths, new MyCollectionAdapter.OnCollectionItemClickListener() {
                @Override
                public void onCollectionItemSelected(int pos) {
                    confirmRemove(pos);
                }
            });

            // getDimension returns pixels as a float and the cast drops the fraction, so 8.75
            // becomes 8.
            binding.recycler.addItemDecoration(new GridSpacingItemDecoration(
                    2,
                    (int) getResources().getDimension(R.dimen.gridSpacing),
                    true)
            );
            binding.recycler.setAdapter(stickersAdapter);
        } else {
            showEmptyState();
        }
    }

    /**
     * The position is captured by the Yes handler and used later by removeCreation, so it must
     * still index stickerPaths when the user confirms.
     */
    public void confirmRemove(int position) {
        new AlertDialog.Builder(this)
                .setTitle("Remove creation")
                .setMessage("Are you sure, You want to remove this image?")
                .setPositiveButton("Yes", (d, w) -> {
                    removeCreation(position, d, w);
                })
                .setNegativeButton("No", (d, w) -> {
                    dismissDialog(d, w);
                })
                .create()
                .show();
    }

    /**
     * Hides the grid and shows the button and title that lead to the template list.
     */
    public void showEmptyState() {
        binding.recycler.setVisibility(View.GONE);
        binding.button.setVisibility(View.VISIBLE);
        binding.secondTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both REQUEST_CODE 1011 and resultCode -1 match; then it refreshes the
        // adapter and shows a toast.
        if (requestCode == REQUEST_CODE && resultCode == resultOk) {
            File imgFile = new File((String) stickerPaths.get(resultOk));
            Log.d("TAG", "onActivityResult: " + stickerPaths.get(resultOk));
            if (!imgFile.exists()) {
                stickerPaths.remove(stickerPaths.get(resultOk));
            }
            stickersAdapter.notifyDataSetChanged();
            Toast.makeText(this, "Image Deleted", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
