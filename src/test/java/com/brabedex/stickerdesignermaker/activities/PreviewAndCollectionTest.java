/*
 * Tests the preview and collection screens with PdfDocument shadowed, so no native PDF code runs.
 * The fake writeTo output names the first page's size, which shows which bitmap was exported.
 * setUp gives each test an empty collection folder, puts Downloads under the external storage root
 * and clears FileProvider's cached roots. sheet writes collection PNGs with chosen modified times,
 * and those times decide the list order.
 */
package com.brabedex.stickerdesignermaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brabedex.stickerdesignermaker.R;

import app.common2.FileNameUtils;
import app.common2.KeyValueStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PreviewAndCollectionTest.ShadowPdfDocument.class)
public class PreviewAndCollectionTest {
    private Application app;
    private File templates;

    /** PdfDocument without its native side: a dummy handle, and writeTo puts a header and the first page size. */
    @Implements(PdfDocument.class)
    public static class ShadowPdfDocument {
        @RealObject private PdfDocument real;

        @Implementation
        protected long nativeCreateDocument() {
            return 1;
        }

        /** Each page gets a canvas handle of its own, which finishing the page releases. */
        @Implementation
        protected static long nativeStartPage(long doc, int w, int h, int l, int t, int r, int b) {
            // The canvas handle is made through Canvas's native raster initialiser, so drawing
            // onto the page has a real canvas behind it.
            return ReflectionHelpers.callStaticMethod(Canvas.class, "nInitRaster", ClassParameter.from(long.class, 0L));
        }

        @Implementation
        protected void nativeWriteTo(long doc, OutputStream out, byte[] chunk) throws IOException {
            // Only page 0 is reported, so a document with several pages shows just the first
            // page's size.
            PdfDocument.PageInfo page = real.getPages().get(0);
            // A 60 by 40 first page, for example, gives "%PDF-1.4\n%60x40\n".
            out.write(("%PDF-1.4\n%" + page.getPageWidth() + "x" + page.getPageHeight() + "\n").getBytes());
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        KeyValueStore.init(app);
        // The folder the collection screen lists, inside the app's files directory.
        templates = new File(app.getFilesDir(), "my_collection/templates");
        templates.mkdirs();
        // as on a device, Download lies under the external storage root (Robolectric splits them)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // FileProvider keeps the roots it first read for the whole process; each test has new storage
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Clicking thirdImage must have written the PDF to Downloads/StickerLabelMaker by the time the
     * click returns, because the file is read straight afterwards.
     */
    private static String sharedPdf(TemplatePreviewActivity activity, String name) throws IOException {
        activity.findViewById(R.id.thirdImage).performClick();
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "StickerLabelMaker/" + name);
        return new String(Files.readAllBytes(pdf.toPath()));
    }

    /**
     * Writes a PNG of the given width by 40; the modified time set here decides the collection's
     * newest-first order.
     */
    private File sheet(String name, long modified, int width) throws IOException {
        File file = new File(templates, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void shareWritesThePdfToDownloadsAndSendsItThroughTheProvider() throws IOException {
        File png = sheet("8x12_class5.png", 1000, 60);
        // The exported page follows defaultBitmap: 60 by 40 here, and 80 by 40 for the same file
        // further down.
        FileNameUtils.defaultBitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        Intent intent = new Intent(app, TemplatePreviewActivity.class)
                .putExtra("saveFilePath", png.getAbsolutePath()).putExtra("saveFileName", "8x12_class5");
        TemplatePreviewActivity activity = Robolectric.buildActivity(TemplatePreviewActivity.class, intent).setup().get();
        assertEquals("%PDF-1.4\n%60x40\n", sharedPdf(activity, "8x12_class5.pdf"));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        ArrayList<Uri> uris = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The shared Uri goes through the app's FileProvider authority under the downloads root,
        // not as a file path.
        assertEquals("content://com.brabedex.stickerdesignermaker.provider/downloads/8x12_class5.pdf",
                uris.get(0).toString());

        // shared again under that name after the sheet was remade: the new sheet is exported
        FileNameUtils.defaultBitmap = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        TemplatePreviewActivity again = Robolectric.buildActivity(TemplatePreviewActivity.class, intent).setup().get();
        assertEquals("%PDF-1.4\n%80x40\n", sharedPdf(again, "8x12_class5.pdf"));
    }

    private MyStickersActivity openCollection() {
        // The read-images permission is granted in advance so the activity lists files without
        // asking; idling runs the work it posts when it opens.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        MyStickersActivity activity = Robolectric.buildActivity(MyStickersActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Taps the action button on the first row, expects the "Remove creation" dialog and confirms
     * it with the positive button.
     */
    private void remove(RecyclerView list) {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove creation",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void collectionListsNewestFirstOpensAndRemovesSheets() throws IOException {
        File older = sheet("8x12_a.png", 1000, 50);
        File newer = sheet("8x12_b.png", 2000, 70);
        // 123.png is left out of the list, so only two of the three files are counted.
        sheet("123.png", 3000, 60);
        // defaultBitmap holds the older 50-wide sheet, yet the preview opened from the collection
        // below exports 70 by 40, the size of the newer file.
        FileNameUtils.defaultBitmap = BitmapFactory.decodeFile(older.getAbsolutePath());
        MyStickersActivity activity = openCollection();
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());

        // Position 0 holds the newest file, modified at 2000, so opening it must pass the newer
        // sheet's path.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collectionImage).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplatePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), preview.getStringExtra("saveFilePath"));
        assertEquals("true", preview.getStringExtra("isFromMain"));
        TemplatePreviewActivity opened = Robolectric.buildActivity(TemplatePreviewActivity.class, preview).setup().get();
        assertEquals("%PDF-1.4\n%70x40\n", sharedPdf(opened, "8x12_b.pdf"));

        // The first removal deletes the newer file and keeps the list shown with one row; the
        // second deletes the older file and swaps the list for the empty-state title and button.
        remove(list);
        assertFalse(newer.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        remove(list);
        assertFalse(older.exists());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.secondTitle).getVisibility());
    }

    @Test
    public void emptyCollectionShowsTheButtonThatOpensTemplates() {
        MyStickersActivity activity = openCollection();
        assertEquals(View.GONE, activity.findViewById(R.id.recycler).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.secondTitle).getVisibility());
        activity.findViewById(R.id.button).performClick();
        assertEquals(TemplatesListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
