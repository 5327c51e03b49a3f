/*
 * Shows a saved sticker image with zoom and a PDF-style title, and on request turns the shared
 * bitmap into a one-page PDF that is handed to another app. Intent extras supply the image path
 * and file name in onCreate. The share button runs saveBitmapAsPdf, which writes the PDF to
 * app-private storage. It then calls copyFileOrDirectory, which copies the PDF into a folder under
 * Downloads and fires the share intent. The static savePdfFilePath is overwritten with the path of
 * each PDF that is shared, and Back either just closes the screen or returns to MainActivity
 * depending on the launching intent.
 */
package com.brabedex.stickerdesignermaker.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.brabedex.stickerdesignermaker.AppController;

import app.common2.FileConstants;
import app.common2.FileNameUtils;
import viewbinding.SubsamplingImageBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TemplatePreviewActivity extends AppCompatActivity {
    private SubsamplingImageBinding binding;
    /**
     * Static, so its value outlives this screen and is seen by every instance; it is set from the
     * extras and again whenever a PDF is copied or shared.
     */
    private static String savePdfFilePath;

    private String saveFilePath, saveFileName;

    /**
     * Without extras nothing is set, so saving needs an intent that carried saveFileName.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            saveFilePath = extras.getString("saveFilePath");
            saveFileName = extras.getString("saveFileName");
            savePdfFilePath = extras.getString("savePdfFilePath");
            // An image that cannot be loaded is only logged, so the title below is still set.
            try {
                binding.scaleImage.setImage(ImageSource.uri(saveFilePath));
                binding.scaleImage.setZoomEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // replace swaps every ".png", so "label.png" is shown as "label.pdf".
            binding.titleView.setText((saveFileName.replace(".png", ".pdf")));
            binding.titleView.setSelected(true);
        }
    }

    private void loadAd() {
        AppController.adsManager.loadBanner(this, binding.relativeLayout, true);
    }

    /**
     * firstImage acts as back; thirdImage exports and shares the PDF.
     */
    private void setClickListeners() {
        binding.firstImage.setOnClickListener((View view) -> onBackPressed());
        binding.thirdImage.setOnClickListener((View view) -> saveAndShareBitmap());
    }

    /**
     * Relies on FileNameUtils.defaultBitmap having been set before this screen was opened; a null
     * bitmap fails when the page size is read, unless a PDF of this name already exists.
     */
    private void saveAndShareBitmap() {
        saveBitmapAsPdf(FileNameUtils.defaultBitmap);
    }

    /**
     * Copies a file, or a directory tree by recursing into each child; after each single file is
     * copied it records that path in savePdfFilePath and starts a share intent, so copying a
     * directory would send one intent per file.
     */
    public void copyFileOrDirectory(File source, File destination) throws IOException {
        Log.d("TAG", "copyDirectoryOneLocationToAnotherLocation: ");
        if (source.isDirectory()) {
            if (!destination.exists()) {
                // mkdir makes only the last level; recursion creates nested levels parent first.
                destination.mkdir();
            }
            String[] children = source.list();
            File[] files = source.listFiles();
            for (int i = 0; i < files.length; i++) {
                copyFileOrDirectory(new File(source, children[i]),
                        new File(destination, children[i]));
            }
        } else {
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(destination)) {
                // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the
                // loop.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
                savePdfFilePath = destination.getAbsolutePath();
            }
            // Runs after the try has closed both streams, so the shared file is fully written.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sticker Label Maker Image.");
            shareIntent.setType("application/pdf");
            ArrayList<Uri> fileUris = new ArrayList<>();
            File file = new File(savePdfFilePath);
            // getUriForFile needs a FileProvider registered under this authority, the package name
            // plus ".provider"; the receiving app gets a content URI instead of a file path.
            fileUris.add(FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
            startActivity(shareIntent);
        }

    }

    /**
     * The bitmap is exported anew, over any PDF of the same name in Downloads, so edits made since
     * an earlier share are shared. An existing PDF is shared as is only when there is no bitmap.
     */
    public void saveBitmapAsPdf(Bitmap bitmap) {
        // The public target is Downloads/appFolderName, created on first use together with any
        // missing parents.
        String downloadPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + FileConstants.appFolderName;
        File downloadDir = new File(downloadPath);
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        Log.d("TAG", "saveImageFileName: " + saveFileName);
        // "label.png" gives "label" followed by pdfExtension; this is the public file name.
        String saveImageFileName = (saveFileName.replace(".png", "")) + FileConstants.pdfExtension;

        Log.d("TAG", "saveImageFileName: " + saveFileName);

        File file = new File(downloadDir, saveImageFileName);
        if (file.exists() && bitmap == null) {
            savePdfFilePath = file.getAbsolutePath();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sticker Label Maker Image.");
            shareIntent.setType("application/pdf");
            ArrayList<Uri> fileUris = new ArrayList<>();
            fileUris.add(FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
            startActivity(shareIntent);
        } else {
            PdfDocument pdfDocument = new PdfDocument();
            int pageNumber = 1;
            // The page size equals the bitmap's pixel size, so a 600×400 bitmap gives a 600×400
            // page and is drawn unscaled at the origin.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(),
                    bitmap.getHeight(), pageNumber).create();
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            Paint paint = new Paint();
            // Filling with white first makes transparent pixels appear white in the PDF.
            paint.setColor(Color.WHITE);
            canvas.drawPaint(paint);
            canvas.drawBitmap(bitmap, 0F, 0F, null);
            pdfDocument.finishPage(page);

            // Private staging folder: pdf_file under getFilesDir, then myPdfFolder inside it, each
            // created if absent; File collapses the doubled separator.
            String tempPdfPath = getFilesDir() + File.separator +
                    "pdf_file/";
            File tempPdfDir = new File(tempPdfPath);
            if (!tempPdfDir.exists()) {
                tempPdfDir.mkdirs();
            }

            tempPdfPath = tempPdfPath + File.separator + FileConstants.myPdfFolder;
            tempPdfDir = new File(tempPdfPath);
            if (!tempPdfDir.exists()) {
                tempPdfDir.mkdirs();
            }

            // Unlike the public name, this keeps ".png", so "label.png" becomes "label.png"
            // followed by pdfExtension.
            String pdfName = saveFileName + FileConstants.pdfExtension;

            File tempPdfFile = new File(tempPdfDir, pdfName);


            try {
                FileOutputStream fileOutputStream = new FileOutputStream(tempPdfFile);
                pdfDocument.writeTo(fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                // The copy writes the public file, updates savePdfFilePath and starts the share,
                // so the log below prints the new path.
                copyFileOrDirectory(tempPdfFile, file);
                Log.d("psd file", "saveBitmapAsPdf: " + savePdfFilePath);

            } catch (IOException exception) {
                // An error while writing or copying ends with a toast, and the share intent is not
                // reached.
                Log.d("psd file", "failed: " + savePdfFilePath);
                exception.printStackTrace();
                Toast.makeText(this, "PDF not saved", Toast.LENGTH_SHORT).show();
            }
            // Runs after both the success path and the IOException path, releasing the document
            // either way.
            pdfDocument.close();
        }

    }

    @Override
    public void onBackPressed() {
        // Only the presence of isFromMain is checked; without it, MainActivity is started before
        // this screen finishes.
        if (getIntent().hasExtra("isFromMain")) {
            finish();
        } else {
            startActivity(new Intent(TemplatePreviewActivity.this, MainActivity.class));
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadAd and readIntentExtras, because both use its views.
        binding = SubsamplingImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadAd();
        readIntentExtras();
        setClickListeners();
    }
}
