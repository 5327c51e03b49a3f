/*
 * Drives the template editing activity against prepared data: two solid-colour PNG templates
 * listed in the key-value store, and school and student details in the shared StickerDataHolder.
 * The tests check the label's texts and images, the function and option lists that restyle it, the
 * school and student forms with an image cropped through CropImageActivity, and the save flow in
 * both its success and failure cases. All data is put in place before the activity is built,
 * because the label is expected to show it as soon as setup ends.
 */
package com.brabedex.stickerdesignermaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabedex.stickerdesignermaker.R;
import com.brabedex.stickerdesignermaker.model.AllDetailsModel;
import com.brabedex.stickerdesignermaker.model.SizeItems;
import com.brabedex.stickerdesignermaker.model.StickersDataModel;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.common.ResourceIds;
import app.common2.ColorUtils;
import app.common2.FileConstants;
import app.common2.KeyValueStore;
import app.common2.StickerDataHolder;
import app.fragments.SchoolDetailsFragment;
import app.fragments.StudentDetailsFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTemplateActivityTest {
    private EditTemplateActivity activity;

    /**
     * Writes a 30 by 20 image filled with one colour and returns its file Uri; mkdirs creates the
     * Templates and in folders on first use.
     */
    private static Uri png(File file, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Before
    public void setUp() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // The store is initialised before putString, which writes the template list into it.
        KeyValueStore.init(RuntimeEnvironment.getApplication());
        File red = new File(files, "Templates/red.png");
        File blue = new File(files, "Templates/blue.png");
        png(red, Color.RED);
        png(blue, Color.BLUE);
        // The template list is stored as Gson JSON; its order gives the option positions, red at 0
        // and blue at 1.
        KeyValueStore.putString("TEMPLATE_LIST", new Gson().toJson(List.of(
                new StickersDataModel("red.png", "red", red.getPath()),
                new StickersDataModel("blue.png", "blue", blue.getPath()))));
        // With red selected, the label background starts out red.
        FileConstants.selectedTemplateName = "red";
        AllDetailsModel details = StickerDataHolder.getInstance().allDetails;
        details.setSchoolLogo(png(new File(files, "in/logo.png"), Color.GREEN));
        details.setSchoolName("Green Valley School");
        details.setSchoolAddress("12 Hill Road");
        details.setSchoolContactNo("9876543210");
        details.setStudentPhoto(png(new File(files, "in/photo.png"), Color.YELLOW));
        details.setStudentName("Asha Rao");
        details.setStudentStdDiv("5-B");
        details.setRollNo("17");
        details.setSubject("Maths");
        details.setStudentStudyYear("2024-2025");
        activity = Robolectric.buildActivity(EditTemplateActivity.class).setup().get();
    }

    /**
     * Samples pixel (2, 2), which lies inside every 30 by 20 test image, so it reads the fill
     * colour. It expects a BitmapDrawable and fails on any other drawable.
     */
    private static int pixel(ImageView image) {
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(2, 2);
    }

    /**
     * Measures and lays out the decor at its current size so the RecyclerView binds its view
     * holders; without a layout pass, findViewHolderForAdapterPosition can return null.
     */
    private View item(int listId, int position) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks a list item, then idles the main looper so any work posted by the click runs before
     * the asserts.
     */
    private void tap(int listId, int position) {
        item(listId, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView[] texts() {
        return new TextView[]{activity.findViewById(R.id.schoolNameText), activity.findViewById(R.id.schoolInfoText),
                activity.findViewById(R.id.studentNameText), activity.findViewById(R.id.studentInfoText)};
    }

    @Test
    public void labelShowsDetailsAndFunctionsRestyleIt() {
        TextView[] texts = texts();
        assertEquals("Green Valley School", texts[0].getText().toString());
        assertEquals("12 Hill Road\n9876543210", texts[1].getText().toString());
        assertEquals("Asha Rao", texts[2].getText().toString());
        // The student line joins the class and division, two spaces, "Roll No: " and the number,
        // then a newline, then the subject, two spaces and the year.
        assertEquals("5-B  Roll No: 17\nMaths  2024-2025", texts[3].getText().toString());
        ImageView background = activity.findViewById(R.id.templateImage);
        assertEquals(Color.RED, pixel(background));
        assertEquals(Color.GREEN, pixel(activity.findViewById(R.id.schoolLogo)));

        // After function 0, option 1 switches the selection to the second stored template, and the
        // background turns blue.
        tap(R.id.functionRecycler, 0);
        tap(R.id.optionsRecycler, 1);
        assertEquals("blue", FileConstants.selectedTemplateName);
        assertEquals(Color.BLUE, pixel(background));

        tap(R.id.functionRecycler, 3);
        // Item 1 is taken before the tap; its own typeface is what all four label texts must take
        // on.
        TextView serif = (TextView) item(R.id.optionsRecycler, 1);
        tap(R.id.optionsRecycler, 1);
        for (TextView text : texts) {
            assertSame(serif.getTypeface(), text.getTypeface());
        }

        tap(R.id.functionRecycler, 4);
        // The options are offset by one from the palette: option 3 applies palette entry 2, and
        // option 0 resets the texts to black.
        tap(R.id.optionsRecycler, 3);
        int picked = (Integer) ColorUtils.getColorPalette().get(2);
        for (TextView text : texts) {
            assertEquals(picked, text.getCurrentTextColor());
        }
        tap(R.id.optionsRecycler, 0);
        for (TextView text : texts) {
            assertEquals(Color.BLACK, text.getCurrentTextColor());
        }
    }

    /**
     * The open form lives in the ResourceIds.resourceId container. A crop is started from the form
     * with a solid-colour PNG; CropImageActivity is run on that intent and its result is passed
     * back to the activity. Each listed input is then filled in, save is clicked, and the checks
     * are that the form is removed, its container hidden, and the chosen image shows the cropped
     * colour.
     */
    private void saveForm(Class<? extends Fragment> type, int imageId, int color, int... inputs) throws Exception {
        Fragment form = activity.getSupportFragmentManager().findFragmentById(ResourceIds.resourceId);
        assertEquals(type, form.getClass());
        CropImage.activity(png(new File(activity.getCacheDir(), "pick.png"), color)).start(activity, form);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Input i receives "New " + i + "0123456789"; the first one gets "New 00123456789", and
        // that digit run also suits the contact and roll number fields.
        for (int i = 0; i < inputs.length; i++) {
            ((EditText) form.requireView().findViewById(inputs[i])).setText("New " + i + "0123456789");
        }
        form.requireView().findViewById(R.id.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(ResourceIds.resourceId));
        assertEquals(View.GONE, activity.findViewById(R.id.fl_container).getVisibility());
        assertEquals(color, pixel(activity.findViewById(imageId)));
    }

    @Test
    public void schoolAndStudentFormsRedrawTheLabel() throws Exception {
        // Function 1 opens the school form and shows its container.
        tap(R.id.functionRecycler, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_container).getVisibility());
        saveForm(SchoolDetailsFragment.class, R.id.schoolLogo, Color.MAGENTA,
                R.id.schoolNameInput, R.id.schoolAddressInput, R.id.schoolContactInput);
        assertEquals("New 00123456789", texts()[0].getText().toString());

        // Function 2 opens the student form in the same container.
        tap(R.id.functionRecycler, 2);
        saveForm(StudentDetailsFragment.class, R.id.studentPhoto, Color.CYAN,
                R.id.studentNameInput, R.id.stdDivInput, R.id.rollNoInput, R.id.subjectInput, R.id.studyYearInput);
        assertEquals("New 00123456789", texts()[2].getText().toString());
    }

    @Test
    public void saveWritesLabelAndOpensPrintSheet() throws Exception {
        // Save may finish off the main thread, so the test polls: 20 ms sleeps with looper idles,
        // up to 250 rounds, about five seconds, until an activity starts.
        activity.findViewById(R.id.saveButton).performClick();
        Intent next = null;
        for (int i = 0; i < 250 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(PrintViewActivity.class.getName(), next.getComponent().getClassName());
        // The image extra is a file Uri inside filesDir/temp, and the name extra must equal that
        // file's name.
        File saved = new File(Uri.parse(next.getStringExtra("bIMAGE_URI")).getPath());
        assertEquals(new File(activity.getFilesDir(), "temp"), saved.getParentFile());
        assertEquals(saved.getName(), next.getStringExtra("bIMAGE_URI_NAME"));
        Bitmap image = BitmapFactory.decodeFile(saved.getPath());
        View label = activity.findViewById(R.id.labelView);
        // The saved image is as wide as the label view, and pixel (2, 2) shows the red template.
        assertEquals(label.getWidth(), image.getWidth());
        assertEquals(Color.RED, image.getPixel(2, 2));
        SizeItems size = new Gson().fromJson(next.getStringExtra("bSIZE_ITEM_CLASS"), SizeItems.class);
        assertEquals("8 x 12", size.getSize());
    }

    @Test
    public void saveThatCannotWriteTheLabelOpensNoPrintSheet() throws Exception {
        // the temp folder can't be made: a file holds its name
        new File(activity.getFilesDir(), "temp").createNewFile();
        activity.findViewById(R.id.saveButton).performClick();
        // The same five-second polling, but it waits for a toast, since a failed save starts
        // nothing.
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Label not saved", ShadowToast.getTextOfLatestToast());
        // After the failure, no print sheet activity may have been started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
