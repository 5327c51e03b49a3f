/*
 * Lists sticker templates as thumbnails in a grid and opens the chosen one in DetailsActivity,
 * handing it to FileDownloader and unzipping it first when its zip is not on disk. onCreate must
 * call initialize before the two extraction methods, because they need filesDir and the adapter.
 * Thumbnails are unpacked from the bundled asset zip only when the Thumbnails folder is empty,
 * then listed into stickerDataModels and bound to the recycler. Templates are unpacked on every
 * creation; each template zip is recorded in templateZipModels and its contents are extracted into
 * Templates. A tap shows an interstitial, matches the name against templateZipModels, and passes
 * the choice on through FileConstants.selectedTemplateName.
 */
package com.brabedex.stickerdesignermaker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brabedex.stickerdesignermaker.AppController;
import com.brabedex.stickerdesignermaker.R;
import com.brabedex.stickerdesignermaker.model.StickersDataModel;

import app.ads.ActionCallback;
import app.ads.AdsUtils;
import app.sticker.ui.TemplateListAdapter;
import app.common2.FileConstants;
import utils.FileDownloader;
import app.common2.FileNameUtils;
import app.common2.GridSpacingItemDecoration;
import utils.ZipExtractor;
import viewbinding.ImageRecyclerBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class TemplatesListActivity extends AppCompatActivity {
    private ImageRecyclerBinding binding;
    private TemplateListAdapter adapter;
    private File filesDir, thumbnailsDir, templatesDir;
    /**
     * Template zips found in the assets, filled by extractTemplatesFromAssets after the grid is
     * bound; click handlers read it only at tap time, so that order is enough.
     */
    ArrayList<StickersDataModel> templateZipModels = new ArrayList<>();
    /**
     * Thumbnail entries shown in the grid, one per file or folder at the top level of Thumbnails.
     */
    private final ArrayList<StickersDataModel> stickerDataModels = new ArrayList<>();

    /**
     * Unpacks each entry of zipFile under extractToDirectory, keeping entry paths; any entry
     * ending in ".zip" is then unpacked recursively into the same root directory rather than
     * beside itself. An IOException stops this zip's remaining entries, while a nested call
     * catches its own errors and the outer loop carries on.
     */
    private void extractZip(File zipFile, File extractToDirectory) {
        try (InputStream is = new FileInputStream(zipFile);
             ZipInputStream zis = new ZipInputStream(is)) {
            String filename;
            ZipEntry ze;
            byte[] buffer = new byte[1024];
            int count;

            while ((ze = zis.getNextEntry()) != null) {
                filename = ze.getName();

                // If it's a directory entry, create the directory and skip further processing
                File entryFile = new File(extractToDirectory, filename);
                if (ze.isDirectory()) {
                    entryFile.mkdirs();
                } else {
                    new File(entryFile.getParent()).mkdirs(); // Ensure necessary directories are created
                    try (FileOutputStream fout = new FileOutputStream(entryFile)) {

                        // read stops at the end of the current entry, so each file receives only
                        // its own bytes.
                        while ((count = zis.read(buffer)) > 0) {
                            fout.write(buffer, 0, count);
                        }
                    }
                }

                // Handle nested ZIP files
                if (filename.endsWith(".zip")) {
                    // Runs after the nested zip is fully written and its output stream closed.
                    extractZip(entryFile, extractToDirectory);
                }

                zis.closeEntry();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists only the top level of Thumbnails, sorted by File path order, which is case-sensitive
     * here, so "B.png" comes before "a.png". Each file becomes a model of full name, name without
     * extension, and path. The grid is set up only when the listing succeeds.
     */
    private void loadStickersFromStorage() {
        File[] stickerFiles = thumbnailsDir.listFiles();
        if (stickerFiles != null) {
            Log.d("msg", "getDataFromInternalStorage: " + thumbnailsDir.getAbsolutePath() + "   " + stickerFiles.length);
            Arrays.sort(stickerFiles);
            for (File stickerFile : stickerFiles) {
                stickerDataModels.add(new StickersDataModel(stickerFile.getName(),
                        FileNameUtils.stripExtension(stickerFile.getName()), stickerFile.getPath()));
            }
            setUpRecyclerView();
        }
    }

    /**
     * Must run first in onCreate, because extractThumbnailsFromAssets builds Thumbnails under
     * filesDir and setUpRecyclerView uses adapter.
     */
    private void initialize() {
        adapter = new TemplateListAdapter(this);
        filesDir = new File(getFilesDir().getAbsolutePath());
        AppController.adsManager.loadBanner(this, binding.relativeLayout, true);
    }


    private void onBackClicked(View view) {
        finish();
    }

    private void setUpListeners() {
        binding.firstImage.setOnClickListener(this::onBackClicked);
    }

    /**
     * Called from loadStickersFromStorage, so once per successful thumbnail load; each call adds
     * another item decoration.
     */
    private void setUpRecyclerView() {
        Log.d("msg", "setUpRecyclerView filesPath: " + stickerDataModels.size());
        adapter.setTemplates(stickerDataModels, new TemplateListAdapter.OnTemplateSelectedListener() {
            @Override
            public void onTemplateSelected(int position, String templateName) {
                // Connectivity is checked before any template opens, even one already on disk;
                // offline, only a toast is shown.
                if (FileNameUtils.isNetworkConnected(TemplatesListActivity.this)) {
                    // Matching and opening happen only inside onAction.
                    AppController.adsManager.showInterstitial(TemplatesListActivity.this,
                            AdsUtils.ClickKey.template_click.toString(), new ActionCallback() {
                                @Override
                                public void onAction() {

                                    // Names must match whole, so a thumbnail opens or downloads
                                    // only its own template, not others whose names contain it.
                                    for (int i = 0; i < templateZipModels.size(); i++) {
                                        if (templateZipModels.get(i).getFileNameWithOutExtension().equals(templateName) ||
                                                templateZipModels.get(i).getFileNameWithExtension().equals(templateName)) {
                                            Log.d("file name", "templatesZipList " + templateZipModels.get(i).getFileNameWithOutExtension());
                                            // The zip name with extension locates the file in
                                            // templatesDir; if it is present, the template opens
                                            // without downloading.
                                            String fileName = templateZipModels.get(i).getFileNameWithExtension();
                                            File templateFile = new File(templatesDir, fileName);
                                            if (templateFile.exists()) {
                                                Log.d("TEMPLATE FILE", "NOT DOWNLOAD : " + position);
                                                // The choice travels only through this static field,
                                                // since the intent carries no extras.
                                                FileConstants.selectedTemplateName = (templateZipModels.get(i).getFileNameWithOutExtension());
                                                Log.d("TAG", "templateFile: " + FileConstants.selectedTemplateName);
                                                Intent intent = new Intent(TemplatesListActivity.this, DetailsActivity.class);
                                                startActivity(intent);
                                            } else {
                                                Log.d("TEMPLATE FILE", "DOWNLOADED: " + position);
                                                // Copies i into an effectively final local so the
                                                // anonymous callback can use it.
                                                int index = i;
                                                // Given the target path and the model's file URI;
                                                // the finished file is unzipped into templatesDir by
                                                // the callback.
                                                new FileDownloader(templateFile.getAbsolutePath(),
                                                        TemplatesListActivity.this,
                                                        new FileDownloader.DownloadCallback() {
                                                            @Override
                                                            public void onDownloaded(File downloadedFile) {
                                                                boolean isSuccess = new ZipExtractor(TemplatesListActivity.this, downloadedFile
                                                                        , templatesDir.getAbsolutePath()).unzip();
                                                                // On unzip failure only an error is logged and the
                                                                // screen stays as it is.
                                                                if (isSuccess) {
                                                                    Log.i("TAG", "file unzip completed");
                                                                    downloadedFile.exists();
                                                                    Log.d("TAG", "downloadDone: " + FileConstants.selectedTemplateName);
                                                                    // The model is read by index at callback time, after
                                                                    // the loop has already finished.
                                                                    FileConstants.selectedTemplateName = (templateZipModels.get(index).getFileNameWithOutExtension());
                                                                    Log.d("TAG", "downloadDone: " + FileConstants.selectedTemplateName);
                                                                    Intent intent = new Intent(TemplatesListActivity.this, DetailsActivity.class);
                                                                    startActivity(intent);
                                                                } else {
                                                                    Log.e("Zip File", "file unzip not completed");
                                                                }
                                                            }
                                                        }).execute(templateZipModels.get(i).getFileUri());
                                            }
                                        }
                                    }

                                }
                            }, false);
                } else {
                    Toast.makeText(TemplatesListActivity.this, R.string.noInternetMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Passes 2 and the gridSpacing dimension cut to whole pixels by the int cast, so 8.5 px
        // becomes 8.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(2,
                (int) getResources().getDimension(R.dimen.gridSpacing), true));
        binding.recycler.setAdapter(adapter);
    }


    /**
     * On every call, unpacks each "template/…zip" entry of the asset zip into Templates,
     * overwriting earlier copies, records it in templateZipModels, then unpacks its contents into
     * the same folder; other entries are skipped. For example, "template/a/b.zip" is written to
     * Templates/a/b.zip, and its contents land under Templates, not under Templates/a.
     */
    public void extractTemplatesFromAssets(String filePath) {
        String filesDirPath = getFilesDir().getAbsolutePath();
        // This local shadows the field filesDir; both refer to getFilesDir.
        File filesDir = new File(filesDirPath);
        templatesDir = new File(filesDir, "Templates");
        if (!templatesDir.exists()) {
            templatesDir.mkdirs();
        }
        try (InputStream inputStream = getAssets().open(filePath);
             ZipInputStream zipInputStream = new ZipInputStream(inputStream)) {
            ZipEntry entry;
            byte[] buffer = new byte[1024];
            int bytesRead;

            while ((entry = zipInputStream.getNextEntry()) != null) {
                String entryName = entry.getName();
                if (entryName.startsWith("template/") && entryName.endsWith(".zip")) {
                    String relativePath = entryName.substring("template/".length());
                    File templateFile = new File(templatesDir, relativePath);
                    // Ensure the parent directory exists
                    new File(templateFile.getParent()).mkdirs();
                    // Stop extracting when an entry would land outside the templates directory
                    try {
                        String canonicalPath = templateFile.getCanonicalPath();
                        if (!canonicalPath.startsWith(templatesDir.getCanonicalPath())) {
                            throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", templatesDir.getPath()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // return ends the whole method, so later entries, including valid ones,
                        // are neither written nor added to templateZipModels.
                        return;
                    }
                    // Write the file
                    try (FileOutputStream outputStream = new FileOutputStream(templateFile)) {
                        while ((bytesRead = zipInputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    }
                    Log.d("msg", "extractInnerZip: " + templateFile.getName());
                    Log.d("msg", "extractInnerZip: " + FileNameUtils.stripExtension(templateFile.getName()));
                    Log.d("msg", "extractInnerZip: " + templateFile.toURI());
                    // The third value is a file: URI string of the local copy.
                    templateZipModels.add(new StickersDataModel(templateFile.getName(),
                            FileNameUtils.stripExtension(templateFile.getName()),
                            templateFile.toURI().toString()));

                    // Extract the nested template zip
                    extractZip(templateFile, templatesDir);
                }
                zipInputStream.closeEntry();
            }

            System.out.println("Extraction complete.");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses filesDir from initialize. The asset zip is read only when Thumbnails is empty or cannot
     * be listed, so later launches reuse the files already there; either way the grid is loaded
     * from disk.
     */
    public void extractThumbnailsFromAssets(String filePath) {
        thumbnailsDir = new File(filesDir, "Thumbnails");
        if (!thumbnailsDir.exists()) {
            thumbnailsDir.mkdirs();
        }
        if (thumbnailsDir.list() == null || thumbnailsDir.list().length == 0) {
            try (InputStream inputStream = getAssets().open(filePath);
                 ZipInputStream zipInputStream = new ZipInputStream(inputStream)) {
                ZipEntry entry;
                byte[] buffer = new byte[1024];
                int bytesRead;

                while ((entry = zipInputStream.getNextEntry()) != null) {
                    String entryName = entry.getName();
                    if (entryName.startsWith("thumb/")) {
                        // "thumb/cat.png" becomes Thumbnails/cat.png; entries outside thumb/ are
                        // skipped.
                        String relativePath = entryName.substring("thumb/".length());
                        File thumbFile = new File(thumbnailsDir, relativePath);
                        if (!entry.isDirectory()) {
                            // Ensure the parent directory exists
                            new File(thumbFile.getParent()).mkdirs();
                            // Write the file
                            try (FileOutputStream outputStream = new FileOutputStream(thumbFile)) {
                                while ((bytesRead = zipInputStream.read(buffer)) > 0) {
                                    outputStream.write(buffer, 0, bytesRead);
                                }
                            }
                        } else {
                            // If it's a directory entry, create the directory
                            thumbFile.mkdirs();
                        }
                    }
                    zipInputStream.closeEntry();
                }

                // Reached only after all entries are written; an IOException skips it and leaves
                // the grid unset.
                loadStickersFromStorage();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            loadStickersFromStorage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing fullscreen and forcing non-fullscreen keeps the status bar visible on this
        // screen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        binding = ImageRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialize();
        // Thumbnails go first because they bind the grid; templates then fill templateZipModels,
        // which taps read later, and both steps read the same asset zip.
        extractThumbnailsFromAssets("sticker_label_data.zip");
        extractTemplatesFromAssets("sticker_label_data.zip");
        setUpListeners();
    }
}
