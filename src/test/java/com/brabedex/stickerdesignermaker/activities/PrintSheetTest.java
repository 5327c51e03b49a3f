/*
 * Exercises PrintViewActivity under Robolectric, from the photo grid to cropping a picture into
 * one cell and saving the sheet as a template. setUp opens a fresh activity for every test,
 * started with a 40x30 PNG written to files/temp plus the first size item serialized with Gson.
 * The small helpers click views and then idle the main looper, so posted work finishes before
 * anything is asserted. The save tests read the files under files/my_collection and the intent
 * that opens the preview. The crop test feeds results back under request codes 557 and 203.
 */
package com.brabedex.stickerdesignermaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brabedex.stickerdesignermaker.R;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import app.ads.AdsUtils;
import app.common2.FileNameUtils;
import app.common2.KeyValueStore;
import app.sticker.ui.PassportPhotoAdapter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrintSheetTest {
    private Application app;
    private PrintViewActivity activity;
    /**
     * The picture the activity opens with; its byte length serves as a fingerprint, so the save
     * tests can tell whose image ended up in a file.
     */
    private File photo;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        KeyValueStore.init(app);
        // AdsUtils keeps its flags and counters in static fields, so each test sets them again
        // instead of relying on whatever an earlier test left.
        AdsUtils.adsEnabled = true;
        AdsUtils.clickCountMap.clear();
        AdsUtils.initClickCounters();
        // The PNG has to exist before open runs, because the intent carries its file URI and name.
        photo = writePng(new File(app.getFilesDir(), "temp"), "photo.png");
        activity = open(photo);
    }

    private PrintViewActivity open(File photo) {
        // Size item 0 is the sheet that the save tests expect to show up as the "8x12" prefix in
        // file names.
        Intent intent = new Intent(app, PrintViewActivity.class)
                .putExtra("bIMAGE_URI", Uri.fromFile(photo).toString())
                .putExtra("bIMAGE_URI_NAME", photo.getName())
                .putExtra("bSIZE_ITEM_CLASS", new Gson().toJson(FileNameUtils.getSizeItems().get(0)));
        // setup() carries the activity through create, start, resume and visible; idle() then runs
        // whatever those steps posted, such as laying out the grid.
        PrintViewActivity opened = Robolectric.buildActivity(PrintViewActivity.class, intent).setup().get();
        idle();
        return opened;
    }

    private static File writePng(File dir, String name) throws Exception {
        return writePng(dir, name, 40);
    }

    /**
     * The width parameter makes a second picture with a different size, so the encoded file very
     * likely differs in length from the first. PNG is lossless, so the quality value 100 has no
     * effect.
     */
    private static File writePng(File dir, String name, int width) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void idle() {
        // Robolectric's main looper is paused, so posted runnables and delayed messages only run
        // when this is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.rvPassportPhotos);
    }

    @Test
    public void sizeSetsTheGridAndSpinnerRebuildsIt() {
        // With the default zoom the grid holds 16 cells.
        assertEquals(16, grid().getAdapter().getItemCount());
        // 8 x 12 is 793 wide and 1122 high; the grid takes the sheet's width
        assertEquals(793 * 6, grid().getLayoutParams().width);
        ((Spinner) activity.findViewById(R.id.spZoom)).setSelection(1);
        // The spinner's selection listener is not called synchronously, so the looper must run
        // before the adapter is rebuilt and recounted.
        idle();
        // Spinner position 1 rebuilds the grid with 36 cells.
        assertEquals(36, grid().getAdapter().getItemCount());
    }

    @Test
    public void tappedCellTakesTheCropOfAPickedPicture() throws Exception {
        // Tapping the photo container of cell 2 should open a chooser dialog and not change the
        // cell right away.
        grid().findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.photoContainer).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the entry that this test expects to start a picture chooser; the null view
        // and id 1 only satisfy the signature.
        choose.getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(557, pick.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        Uri picked = Uri.fromFile(writePng(app.getCacheDir(), "picked.png"));
        // Delivering the picked URI should make the activity start the crop screen straight away,
        // under request code 203.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(203, started.requestCode);
        Intent cropIntent = started.intent;
        assertEquals(CropImageActivity.class.getName(), cropIntent.getComponent().getClassName());
        // The real crop activity is built from the intent it was given, so the result code and
        // data fed back are the ones it actually produces.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        shadowOf(activity).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        PassportPhotoAdapter adapter = (PassportPhotoAdapter) grid().getAdapter();
        // Only the tapped cell gets the cropped_ file; the neighbouring cell 1 still holds the
        // opening photo, which shows the crop is applied to a single position.
        assertTrue(adapter.items.get(2).getImageURI().getPath().contains("cropped_"));
        assertEquals(Uri.fromFile(photo), adapter.items.get(1).getImageURI());
    }

    private Dialog askToSave(PrintViewActivity activity) {
        // The media permission is granted first, so pressing print goes straight to the name
        // dialog instead of a permission request.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        activity.findViewById(R.id.rlPrint).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private void saveAs(PrintViewActivity activity, String name) {
        Dialog dialog = askToSave(activity);
        ((EditText) dialog.findViewById(R.id.etTemplateName)).setText(name);
        dialog.findViewById(R.id.tvSave).performClick();
        // The save finishes in posted work, so the looper is run before any caller checks files or
        // toasts.
        idle();
    }

    @Test
    public void saveAsksANameThenWritesTheSheetAndOpensThePreview() {
        Dialog dialog = askToSave(activity);
        EditText name = dialog.findViewById(R.id.etTemplateName);
        // Saving with an empty name should put an error on the field and leave the dialog open.
        dialog.findViewById(R.id.tvSave).performClick();
        assertEquals("Enter Template Name", name.getError().toString());
        assertTrue(dialog.isShowing());

        name.setText("class5");
        dialog.findViewById(R.id.tvSave).performClick();
        idle();
        // The file name is the size prefix, an underscore and the typed name, stored under
        // my_collection/templates.
        File saved = new File(app.getFilesDir(), "my_collection/templates/8x12_class5.png");
        assertTrue(saved.length() > 0);
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplatePreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), next.getStringExtra("saveFilePath"));
        // The preview receives the full path and the name without extension as string extras.
        assertEquals("8x12_class5", next.getStringExtra("saveFileName"));
    }

    @Test
    public void saveUnderATakenNameKeepsThatTemplatesOriginal() throws Exception {
        saveAs(activity, "class5");
        File original = new File(app.getFilesDir(), "my_collection/original/8x12_class5.png");
        // The copy of the original is written off the main thread, so the test polls up to 250
        // times 20 ms, about 5 s, until its length matches the photo.
        for (int i = 0; i < 250 && original.length() != photo.length(); i++) {
            Thread.sleep(20);
        }
        assertEquals(photo.length(), original.length());

        // The second picture is 90 px wide, so a wrongly overwritten original would show up as a
        // change in length.
        File other = writePng(new File(app.getFilesDir(), "temp"), "other.png", 90);
        PrintViewActivity second = open(other);
        saveAs(second, "class5");
        // Reusing the name "class5" must be refused with a toast.
        assertEquals("File name already exists", ShadowToast.getTextOfLatestToast());
        // The 300 ms pause gives any background copy time to land before the test checks that the
        // first template's original still has the first photo's length.
        Thread.sleep(300);
        assertEquals(photo.length(), original.length());
    }

    @Test
    public void saveThatCannotWriteTheSheetOpensNoPreview() throws Exception {
        // the collection folder can't be made: a file holds its name
        new File(app.getFilesDir(), "my_collection").createNewFile();
        saveAs(activity, "class5");
        // A failed write shows a toast and must not start the preview.
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
