/*
 * Builds a printable sheet of identical photo cells for a chosen size, lets the user replace any
 * cell with a cropped camera or gallery image, and saves the sheet as an image file. onCreate
 * reads the passed photo and size, derives the grid in calculateGridSize, sizes the sheet views,
 * fills every cell with the same photo and wires the spinner and buttons; picking another size
 * reruns that chain through onSizeSelected. A cell tap records selectedPosition, and the chosen
 * image goes through the cropper before it replaces that cell. Saving first asks for permissions,
 * then a template name, then an interstitial callback, before saveTemplate copies the source file,
 * captures the sheet view and opens the preview screen.
 */
package com.brabedex.stickerdesignermaker.activities;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.sticker.ui.PassportPhotoAdapter;

import app.ads.ActionCallback;
import app.ads.AdsUtils;

import com.brabedex.stickerdesignermaker.AppController;
import com.brabedex.stickerdesignermaker.R;
import com.brabedex.stickerdesignermaker.model.PassportPhotoItems;
import com.brabedex.stickerdesignermaker.model.SizeItems;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.common2.AdLoader;
import app.common2.FileConstants;
import app.common2.FileNameUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import viewbinding.ZoomSpinnerBinding;

public class PrintViewActivity extends AppCompatActivity {
    /**
     * photoUri is the passed photo placed in every new cell, cameraUri is the capture target,
     * imageUri is the last source sent to the cropper, and croppedUri is the crop result written
     * into the selected cell.
     */
    private Uri photoUri, imageUri, cameraUri, croppedUri;
    private PassportPhotoAdapter adapter;
    Dialog dialog;
    private File baseDir;
    private ZoomSpinnerBinding binding;
    private int backgroundColor;
    private int itemWidth;
    private int itemHeight;
    /**
     * columnCount and rowCount are set together by calculateGridSize and are at least 1 after it
     * runs; their product is the number of cells.
     */
    private int columnCount;
    private int rowCount;
    /**
     * Index into photoItems set by a cell tap and read by updateCroppedImage; it stays 0 until a
     * cell is tapped.
     */
    private int selectedPosition;
    private SizeItems sizeItem;
    /**
     * Scale factor that turns the size item's numbers into pixel sizes for the sheet views and is
     * also passed to the adapter.
     */
    private final int imageQuality = 6;
    /**
     * maxPhotoSize and selectedPhotoSize both become rowCount * columnCount, so their ratio in the
     * item size formula is 1.
     */
    private int maxPhotoSize = 0;
    private int selectedPhotoSize = 0;
    private final boolean isPrintMode = true;
    /**
     * Spinner positions follow this list's order, and onItemSelected uses the position directly as
     * an index into it.
     */
    ArrayList<SizeItems> sizeList = FileNameUtils.getSizeItems();
    String imageName = "";
    private ArrayList<PassportPhotoItems> photoItems = new ArrayList<>();
    /**
     * Set only by a successful saveViewAsImage and passed to the preview screen.
     */
    private String savedFilePath = null;

    /**
     * Every size here is the size item's value times imageQuality (6). For example, an original
     * width of 100 gives a container 600 px wide. A size string that is not an integer throws
     * NumberFormatException.
     */
    private void changeRecyclerViewLayoutParams() {
        ViewGroup.LayoutParams layoutParams = binding.rvPassportPhotos.getLayoutParams();
        int maxWidth = Integer.parseInt(sizeItem.getMaxWidth()) * imageQuality;
        int maxHeight = Integer.parseInt(sizeItem.getMaxHeight()) * imageQuality;
        // rvHeight and rvWidth are only written to the log; the list's width comes from the
        // original width value below.
        int rvHeight = Math.min(itemHeight * imageQuality * rowCount, maxHeight);
        int rvWidth = Math.min(itemWidth * imageQuality * columnCount, maxWidth);
        // The list gets the sheet's full width; its height keeps whatever the layout gave it.
        layoutParams.width = Integer.parseInt(sizeItem.getOriginalWidth()) * imageQuality;
        binding.rvPassportPhotos.setLayoutParams(layoutParams);
        Log.d("TAG", "changeRecyclerViewLayoutParams rvPassportPhotosHeight: " + rvHeight);
        Log.d("TAG", "changeRecyclerViewLayoutParams rvPassportPhotosWidth: " + rvWidth);
        Log.d("TAG", "changeRecyclerViewLayoutParams imageQuality: 6");
        // The outer print view is the one captured when saving, so its size fixes the saved image
        // size: for example, original values of 100 by 150 give 600 by 900 px.
        ViewGroup.LayoutParams llParams = binding.llPrintView.getLayoutParams();
        llParams.height = Integer.parseInt(sizeItem.getOriginalHeight()) * imageQuality;
        llParams.width = Integer.parseInt(sizeItem.getOriginalWidth()) * imageQuality;
        Log.d("TAG", "llParams height : " + llParams.height);
        Log.d("TAG", "llParams width : " + llParams.width);
        binding.llPrintView.setLayoutParams(llParams);
    }

    /**
     * Order matters: calculateGridSize must update the counts before setupRecyclerView sizes the
     * views and picks the column count, and loadPassportPhotos needs the new adapter. Every cell
     * is reset to photoUri, so cropped replacements are dropped on a size change.
     */
    private void onSizeSelected(SizeItems sizeItem) {
        this.sizeItem = sizeItem;
        calculateGridSize();
        setupRecyclerView();
        loadPassportPhotos();
    }

    private void loadIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String uriString = bundle.getString("bIMAGE_URI", "");
            imageName = bundle.getString("bIMAGE_URI_NAME", "");
            photoUri = Uri.parse(uriString);
            String sizeJson = bundle.getString("bSIZE_ITEM_CLASS", "");
            try {
                // Passing the text through JSONObject first makes anything that is not a JSON
                // object throw, which sends control to the catch below.
                sizeItem = new Gson()
                        .fromJson(new JSONObject(sizeJson).toString(), new TypeToken<SizeItems>() {}.getType());
            } catch (Exception e) {
                // fall back to the last known size when the passed one can't be parsed
                if (sizeItem == null && sizeList.size() > 0) {
                    // The last entry of sizeList is used; with an empty list sizeItem stays null.
                    sizeItem = sizeList.get(sizeList.size() - 1);
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * A new adapter and click listener are created on every call, replacing the previous ones, so
     * loadPassportPhotos must follow to fill the new adapter.
     */
    private void setupRecyclerView() {
        changeRecyclerViewLayoutParams();
        // A count of zero or less falls back to one column, although calculateGridSize already
        // keeps it at 1 or more.
        binding.rvPassportPhotos.setLayoutManager(new GridLayoutManager(this, columnCount <= 0 ? 1 : columnCount));
        adapter = new PassportPhotoAdapter(this);
        binding.rvPassportPhotos.setAdapter(adapter);
        // The clicked cell becomes the target of the next cropped image, then a source is chosen.
        adapter.setOnPhotoClickListener(position -> {
            setSelectedPosition(position);
            showImageSourceDialog();
        });
    }

    /**
     * The camera writes into a new MediaStore row kept in cameraUri, which the 556 result crops.
     */
    private void openCamera() {
        try {
            ContentValues value = new ContentValues();
            value.put(MediaStore.Images.Media.TITLE, "New Picture");
            value.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
            // The returned row becomes the camera's output target; if it is null, the 556 branch
            // of onActivityResult skips cropping.
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 556);
        } catch (Exception e) {
            // Any failure here is only logged, and no camera screen opens.
            e.printStackTrace();
        }
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 557 is handled in onActivityResult only when the result is RESULT_OK.
        startActivityForResult(Intent.createChooser(intent, "Choose from Gallery"), 557);
    }

    private void showImageSourceDialog() {
        final CharSequence[] items = { "Take Photo", "Choose from Library", "Cancel" };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Choices are matched by their label text, so renaming an item in the array needs
                // the same change in these checks.
                if (items[item].equals("Take Photo")) {
                    openCamera();
                } else if (items[item].equals("Choose from Library")) {
                    openGallery();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void setupSizeSpinner() {
        ArrayList<String> sizeLabels = new ArrayList<>();
        // Labels are added in sizeList order, so a spinner position is also an index into
        // sizeList.
        for (int i = 0; i < sizeList.size(); i++) {
            sizeLabels.add(sizeList.get(i).getSize());
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, sizeLabels);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.spZoom.setAdapter(spinnerAdapter);
        binding.spZoom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onSizeSelected(sizeList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        SizeItems current = this.sizeItem;
        if (current != null) {
            // The listener is attached before this call, so selecting the current size can fire
            // onItemSelected and rebuild the grid again.
            binding.spZoom.setSelection(sizeLabels.indexOf(current.getSize()), true);
        }
    }

    private void initViews() {
        // The banner is requested first; the spinner and list follow, and the list creates the
        // adapter that loadPassportPhotos in onCreate needs.
        AppController.adsManager.loadBanner(this, binding.adContainer, true);
        setupSizeSpinner();
        setupRecyclerView();
    }

    private void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    private void onDiscardConfirmed(DialogInterface dialogInterface, int which) {
        // Closes the screen without saving, so replaced cells are lost.
        finish();
    }

    /**
     * Nothing to do here, because the dialog closes itself when either button is pressed.
     */
    private static void onDiscardCancelled(DialogInterface dialogInterface, int which) {}

    /**
     * Captures the view as a bitmap and writes it as JPEG at quality 100 into the template folder.
     * baseDir must already be set, which saveTemplate does first. If the drawing cache is null,
     * the view is drawn manually instead. Returns false when the file could not be written.
     */
    private boolean saveViewAsImage(View view, String name) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.buildDrawingCache(true);
        Bitmap bitmap;
        if (view.getDrawingCache() == null) {
            bitmap = getBitmapFromView(view);
        } else {
            // The cache bitmap is copied because disabling the drawing cache on the next line
            // releases it.
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
        }
        view.setDrawingCacheEnabled(false);
        Canvas canvas = new Canvas(bitmap);
        try {
            String fileName = name + FileConstants.pngExtension;
            File file = new File(baseDir.getAbsolutePath() + File.separator + FileConstants.templatesFolder, fileName);
            // deleteOnExit only schedules removal at process exit; the FileOutputStream below
            // already overwrites the existing file.
            if (file.exists()) {
                file.deleteOnExit();
            }
            try (FileOutputStream stream = new FileOutputStream(file)) {
                canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                // compress reports a failed write, such as a full storage, by returning false.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                    throw new IOException("Image not written: " + file);
                }
                stream.flush();
            }
            // savedFilePath and FileNameUtils.defaultBitmap are updated only when the write succeeds. After
            // an IOException they keep their earlier values.
            savedFilePath = file.getAbsolutePath();
            Log.d("file bmp", "run: " + savedFilePath);
            // The captured bitmap is published through a static field of FileNameUtils.
            FileNameUtils.defaultBitmap = bitmap;
            Log.d("save file", "loadBitmapAndSaveFromView: " + savedFilePath);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The bitmap takes the view's current width and height, then the view is laid out at its
     * layout-param size, which changeRecyclerViewLayoutParams sets to the original size times 6,
     * and drawn into it.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(0, 0, view.getLayoutParams().width, view.getLayoutParams().height);
        view.draw(canvas);
        return bitmap;
    }

    private void setupClickListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow goes through onBackPressed, so it also asks for discard
                // confirmation.
                PrintViewActivity.this.onBackPressed();
            }
        });
        // Printing runs as a chain: permission request, then the name dialog, then the save.
        binding.rlPrint.setOnClickListener(new View.OnClickListener() {
            private void onShowRationale(AdLoader.AdRequest2.AdResult rationale) {
                AdLoader.showRationaleDialog(PrintViewActivity.this, rationale);
            }

            private void onPermissionResult(boolean granted) {
                // A grant opens the name dialog; a refusal shows the settings dialog instead.
                if (granted) {
                    PrintViewActivity.this.showSaveTemplateDialog();
                } else {
                    AdLoader.showSettingsDialog(PrintViewActivity.this);
                }
            }

            @Override
            public void onClick(View view) {
                // Request code 2100 routes the result back through onRequestPermissionsResult to
                // AdLoader.
                AdLoader.getInstance().setRequestCode(2100)
                        .setPermissions(new AdLoader().getRequiredPermissions()).setShowRationale(true)
                        .setRationaleCallback(rationale -> onShowRationale(rationale))
                        .setListener(granted -> onPermissionResult(granted))
                        .requestPermissions(PrintViewActivity.this);
            }
        });
    }

    private void calculateGridSize() {
        // Drops the first four characters of the size label. For example, if the rest is " 12", it
        // is trimmed and 12 / 3 gives 4 columns and 4 rows, so 16 cells; values under 3 divide to
        // 0 and are raised to 1.
        String size = sizeItem.getSize().substring(4);
        Log.d("msg", "onCreateActions width: " + size);
        columnCount = Integer.parseInt(size.trim()) / 3;
        rowCount = Integer.parseInt(size.trim()) / 3;
        columnCount = Math.max(columnCount, 1);
        rowCount = Math.max(rowCount, 1);
        selectedPhotoSize = rowCount * columnCount;
        // Every cell gets a white background.
        backgroundColor = Color.parseColor("#FFFFFF");
        maxPhotoSize = rowCount * columnCount;
        // Because both counts are equal, this is the size item's width cut to an int, for example
        // "35.5" gives 35; the same holds for the height.
        itemWidth = (int) (maxPhotoSize * Double.parseDouble(sizeItem.getWidth()) / selectedPhotoSize);
        itemHeight = (int) (maxPhotoSize * Double.parseDouble(sizeItem.getHeight()) / selectedPhotoSize);
        Log.d("TAG", "onCreateActions selectedPhotoSize: " + selectedPhotoSize);
        Log.d("TAG", "onCreateActions maxPhotoSize: " + maxPhotoSize);
        Log.d("TAG", "onCreateActions newItemWidth: " + itemWidth);
        Log.d("TAG", "onCreateActions newItemHeight: " + itemHeight);
    }

    private void loadPassportPhotos() {
        // A fresh list of rowCount * columnCount cells replaces the old one, each with its index
        // as id and photoUri as the image, so earlier crops are dropped.
        photoItems = new ArrayList<>();
        for (int i = 0; i < rowCount * columnCount; i++) {
            photoItems.add(new PassportPhotoItems(String.valueOf(i), sizeItem.getHeight(), sizeItem.getWidth(),
                    sizeItem.getBorderThickness(), sizeItem.getCornerRadius(), 0, backgroundColor, photoUri));
        }
        // The adapter gets the whole list again with the maximum height and width and the scale
        // factor.
        adapter.setItems(photoItems, Integer.parseInt(sizeItem.getMaxHeight()), Integer.parseInt(sizeItem.getMaxWidth()),
                true, imageQuality);
    }

    private void showDiscardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Discard changes?");
        builder.setMessage("Are you sure, You want to discard this changes?");
        // Only "Yes" closes the screen; "No" just dismisses the dialog.
        builder.setPositiveButton("Yes", (dialogInterface, which) -> onDiscardConfirmed(dialogInterface, which));
        builder.setNegativeButton("No", (dialogInterface, which) -> onDiscardCancelled(dialogInterface, which));
        builder.create().show();
    }

    private void showSaveTemplateDialog() {
        // The dialog cannot be cancelled, so only Save with a name or Cancel closes it.
        dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_save_template);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView tvSave = dialog.findViewById(R.id.tvSave);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        EditText etTemplateName = dialog.findViewById(R.id.etTemplateName);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name keeps the dialog open and shows an error on the field.
                if (etTemplateName.getText().toString().isEmpty()) {
                    etTemplateName.setError("Enter Template Name");
                    return;
                }
                dialog.dismiss();
                // saveTemplate runs inside this interstitial callback and itself shows another
                // interstitial before it captures the sheet.
                AppController.adsManager.showInterstitial(PrintViewActivity.this,
                        AdsUtils.ClickKey.save_card_click.toString(), new ActionCallback() {
                            @Override
                            public void onAction() {
                                saveTemplate(etTemplateName.getText().toString());
                                // The shared template name is set after saveTemplate returns,
                                // including when it returned early because the file already
                                // existed.
                                FileNameUtils.templateName = etTemplateName.getText().toString();
                            }
                        }, false);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrintViewActivity.this.dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result goes to cropping whenever cameraUri is set, whatever the resultCode.
        if (requestCode == 556) {
            Uri uri = cameraUri;
            imageUri = uri;
            if (uri != null) {
                CropImage.activity(uri).setFixAspectRatio(true).start(this);
            }
        }
        if (requestCode == 557 && resultCode == RESULT_OK) {
            Uri pickedUri = data.getData();
            imageUri = pickedUri;
            if (pickedUri != null) {
                CropImage.activity(pickedUri).setFixAspectRatio(true).start(this);
            }
        }
        // crop image request / error codes of the cropper library
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // The crop output replaces the image of the cell at selectedPosition.
                croppedUri = result.getUri();
                updateCroppedImage();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Log.e("Catch", "onActivityResult: " + result.getError().toString());
            }
        }
    }

    /**
     * Replaces the default back action with the discard confirmation.
     */
    @Override
    public void onBackPressed() {
        showDiscardDialog();
    }

    /**
     * Order matters: the binding must exist before any view is used, loadIntentExtras sets
     * sizeItem and photoUri for calculateGridSize, and initViews creates the adapter that
     * loadPassportPhotos fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ZoomSpinnerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadIntentExtras();
        calculateGridSize();
        initViews();
        setupClickListeners();
        loadPassportPhotos();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to AdLoader is what delivers the result to the listener set in
        // setupClickListeners.
        AdLoader.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * selectedPosition must be a valid index into the current photoItems; the whole list is pushed
     * to the adapter again after the one cell changes.
     */
    public void updateCroppedImage() {
        photoItems.get(selectedPosition).setImageURI(croppedUri);
        adapter.setItems(photoItems, Integer.parseInt(sizeItem.getMaxHeight()), Integer.parseInt(sizeItem.getMaxWidth()),
                true, imageQuality);
    }

    /**
     * Copies the temp file named imageName into the original folder on a new single-thread
     * executor. This needs baseDir set beforehand. Failures are only logged, and each call creates
     * its own executor, shut down once the copy is queued so its thread ends after it.
     */
    void copyImageToTemplates(String fileName) {
        ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // mkdir creates only the last folder, so baseDir itself must already exist;
                // saveTemplate's mkdirs of the template folder creates it.
                File originalDir = new File(PrintViewActivity.this.baseDir, FileConstants.ORIGINAL_FOLDER);
                if (!originalDir.exists()) {
                    originalDir.mkdir();
                }
                String separator = File.separator;
                File source = new File(PrintViewActivity.this.getFilesDir().getAbsolutePath()
                        + separator + "temp" + separator + PrintViewActivity.this.imageName);
                File destination = new File(originalDir.getAbsolutePath() + separator + fileName);
                FileChannel inChannel = null;
                FileChannel outChannel = null;
                try {
                    // The source is opened before the destination, so a missing source throws
                    // before any destination file is created, and the exception is only logged.
                    inChannel = new FileInputStream(source).getChannel();
                    outChannel = new FileOutputStream(destination).getChannel();
                    // Copies inChannel.size() bytes from position 0 of the source into the
                    // destination.
                    outChannel.transferFrom(inChannel, 0L, inChannel.size());
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (inChannel != null) {
                            inChannel.close();
                        }
                        if (outChannel != null) {
                            outChannel.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        executor.shutdown();
    }

    public void saveTemplate(String name) {
        // The size label with spaces removed, an underscore and the user's name, for example "Size
        // 12" and "mine" give "Size12_mine".
        String fileName = sizeItem.getSize().replace(" ", "") + "_" + name;
        String separator = File.separator;
        baseDir = new File(getFilesDir() + separator + FileConstants.myCollectionFolder);
        // java.io.File collapses the doubled separator, so this is baseDir plus the template
        // folder.
        File templateDir = new File(baseDir.getAbsolutePath() + separator + separator + FileConstants.templatesFolder);
        if (!templateDir.exists()) {
            templateDir.mkdirs();
        }
        String fullName = fileName + FileConstants.pngExtension;
        File templateFile = new File(templateDir, fullName);
        // The shared saved file is set before the existence check, so it changes even when the
        // save stops there.
        FileNameUtils.savedFile = templateFile.getAbsoluteFile();
        Log.d("path", "saveTemplate: " + templateFile.getAbsolutePath());
        if (templateFile.exists()) {
            Toast.makeText(this, "File name already exists", Toast.LENGTH_SHORT).show();
            return;
        }
        // The copy starts only after the name check, so a taken name keeps its original image.
        copyImageToTemplates(fullName);
        // Sizes and data are applied again before the capture so the sheet is drawn at full scale.
        changeRecyclerViewLayoutParams();
        adapter.setItems(photoItems, Integer.parseInt(sizeItem.getMaxHeight()), Integer.parseInt(sizeItem.getMaxWidth()),
                true, imageQuality);
        AppController.adsManager.showInterstitial(this, AdsUtils.ClickKey.save_card_click.toString(), new ActionCallback() {
            @Override
            public void onAction() {
                binding.rlProgress.setVisibility(View.VISIBLE);
                // Posting delays the capture until the main thread has handled the layout changes
                // above.
                binding.rvPassportPhotos.post(new Runnable() {
                    @Override
                    public void run() {
                        boolean saved = saveViewAsImage(binding.llPrintView, fileName);
                        // Sizes and data are restored after capture, before moving on to the
                        // preview screen, which opens only when the sheet was written.
                        changeRecyclerViewLayoutParams();
                        adapter.setItems(photoItems, Integer.parseInt(sizeItem.getMaxHeight()),
                                Integer.parseInt(sizeItem.getMaxWidth()), true, imageQuality);
                        binding.rlProgress.setVisibility(View.GONE);
                        if (!saved) {
                            Toast.makeText(PrintViewActivity.this, "Image not saved", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(PrintViewActivity.this, "Image Saved Successfully", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(PrintViewActivity.this, TemplatePreviewActivity.class);
                        intent.putExtra("saveFilePath", savedFilePath);
                        intent.putExtra("saveFileName", fileName);
                        PrintViewActivity.this.startActivity(intent);
                    }
                });
            }
        }, false);
    }
}
