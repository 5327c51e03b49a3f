/*
 * Drives the two details forms inside DetailsActivity's pager under Robolectric: fields are typed,
 * images are picked through a gallery intent and cropped through CropImageActivity, and the save
 * button is pressed. The tests check that validation stops at the first failing check, shown
 * either as a toast or as an EditText error, and that nothing reaches the shared AllDetailsModel
 * until every check passes. A valid school form moves the pager to the student page; a valid
 * student form stores its values and starts EditTemplateActivity. Main-looper tasks are drained
 * after each step so fragment transactions, dialogs and results settle.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.brabedex.stickerdesignermaker.R;
import com.brabedex.stickerdesignermaker.activities.DetailsActivity;
import com.brabedex.stickerdesignermaker.activities.EditTemplateActivity;
import com.brabedex.stickerdesignermaker.model.AllDetailsModel;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import app.common2.FileConstants;
import app.common2.StickerDataHolder;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// ImageView.setImageURI decodes through ImageDecoder, which only native graphics implements
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class DetailsFormsTest {
    private DetailsActivity activity;
    private AllDetailsModel details;

    @Before
    public void setUp() {
        // DetailsActivity shows this name in its title, so it is set before the activity is built.
        FileConstants.selectedTemplateName = "classic";
        // A fresh model is put into the holder before launch, so each test starts with empty
        // details and the forms write into this object.
        details = StickerDataHolder.getInstance().allDetails = new AllDetailsModel();
        activity = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        // Lets the pager attach its first fragment before page(0) looks it up.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewPager2 pager() {
        return activity.findViewById(R.id.viewPager);
    }

    private View page(int item) {
        // ViewPager2's fragment adapter tags each page fragment as f plus its item id, so this
        // only finds pages that have been created.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + item).requireView();
    }

    private void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private CharSequence error(View page, int id) {
        return ((EditText) page.findViewById(id)).getError();
    }

    private static NumberPicker yearPicker() {
        // The study year dialog is a framework AlertDialog whose content view is the NumberPicker.
        return (NumberPicker) shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getView();
    }

    private void save(View page) {
        page.findViewById(R.id.saveButton).performClick();
        idle();
    }

    private void pickAndCrop(View page, int imageId) throws Exception {
        // A real 40x20 PNG is written so the crop screen has an image to decode.
        File png = new File(activity.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        page.findViewById(imageId).performClick();
        idle();
        AlertDialog source = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks item 1 of the source dialog; the next steps answer the resulting request with a
        // file URI, as a gallery pick would.
        source.getListView().performItemClick(null, 1, 1);
        idle();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
        Intent cropStart = shadowOf(activity).getNextStartedActivity();
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropStart).setup().get();
        // The crop screen's own result is fed back to the form; a non-null drawable afterwards
        // shows the form set the cropped image.
        shadowOf(activity).receiveResult(cropStart, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle();
        assertNotNull(((ImageView) page.findViewById(imageId)).getDrawable());
    }

    @Test
    public void schoolFormStopsAtFirstBadFieldThenStoresAndMovesToStudentPage() throws Exception {
        View school = page(0);
        type(school, R.id.schoolNameInput, "Green Valley School");
        type(school, R.id.schoolAddressInput, "1 Park Road");
        type(school, R.id.schoolContactInput, "9876543210");
        save(school);
        // The logo is checked before any text field, so with all text valid the save still fails
        // and no field error is set.
        assertEquals("School logo required", ShadowToast.getTextOfLatestToast());
        assertNull(error(school, R.id.schoolNameInput));

        pickAndCrop(school, R.id.logoImage);
        assertEquals(View.GONE, school.findViewById(R.id.logoPlaceholder).getVisibility());

        // With name and address both empty, only the name gets an error, so checking stops at the
        // first failing field.
        type(school, R.id.schoolNameInput, "");
        type(school, R.id.schoolAddressInput, "");
        save(school);
        assertEquals(activity.getString(R.string.add_school_name), error(school, R.id.schoolNameInput));
        assertNull(error(school, R.id.schoolAddressInput));
        // 31 characters fail the length check and 30 pass, so 30 is the upper limit for the school
        // name.
        type(school, R.id.schoolNameInput, "A".repeat(31));
        save(school);
        assertEquals(activity.getString(R.string.add_school_name_max_length), error(school, R.id.schoolNameInput));
        type(school, R.id.schoolNameInput, "A".repeat(30));
        save(school);
        assertEquals(activity.getString(R.string.add_school_address), error(school, R.id.schoolAddressInput));
        type(school, R.id.schoolAddressInput, "1 Park Road");
        type(school, R.id.schoolContactInput, "");
        save(school);
        assertEquals(activity.getString(R.string.add_school_contact), error(school, R.id.schoolContactInput));
        // Five digits pass the non-empty check but fail the ten-digit rule, which is reported as a
        // toast rather than a field error.
        type(school, R.id.schoolContactInput, "98765");
        save(school);
        assertEquals("Please add 10 digit contact number ", ShadowToast.getTextOfLatestToast());
        // Until every check passes, nothing is written to the model and the pager stays on the
        // school page.
        assertNull(details.getSchoolName());
        assertEquals(0, pager().getCurrentItem());

        type(school, R.id.schoolContactInput, "9876543210");
        save(school);
        assertEquals(1, pager().getCurrentItem());
        assertEquals("A".repeat(30), details.getSchoolName());
        assertEquals("1 Park Road", details.getSchoolAddress());
        assertEquals("9876543210", details.getSchoolContactNo());
        assertNotNull(details.getSchoolLogo());
    }

    @Test
    public void studentFormChecksInOrderFillsYearFromPickerAndOpensEditor() throws Exception {
        // The student page is opened directly, without filling the school form first.
        pager().setCurrentItem(1, false);
        idle();
        View student = page(1);
        save(student);
        // The photo is checked first, as the logo is on the school page.
        assertEquals("Student picture required", ShadowToast.getTextOfLatestToast());

        pickAndCrop(student, R.id.studentPhotoImage);
        assertEquals(View.GONE, student.findViewById(R.id.photoPlaceholder).getVisibility());
        save(student);
        assertEquals(activity.getString(R.string.add_student_name), error(student, R.id.studentNameInput));
        assertNull(error(student, R.id.stdDivInput));
        type(student, R.id.studentNameInput, "Asha");
        save(student);
        assertEquals(activity.getString(R.string.add_student_divison), error(student, R.id.stdDivInput));
        type(student, R.id.stdDivInput, "5 B");
        save(student);
        assertEquals(activity.getString(R.string.add_student_rollno), error(student, R.id.rollNoInput));
        type(student, R.id.rollNoInput, "12");
        save(student);
        // The year is filled through the picker dialog below rather than typed.
        assertEquals(activity.getString(R.string.add_student_study_year), error(student, R.id.studyYearInput));
        assertNull(details.getStudentName());

        student.findViewById(R.id.studyYearInput).performClick();
        idle();
        NumberPicker picker = yearPicker();
        // Choosing 2023 fills the field with that year and the next one, 2023-2024.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, picker.getValue(), 2023);
        assertEquals("2023-2024", ((EditText) student.findViewById(R.id.studyYearInput)).getText().toString());
        // reopening starts the picker on the year already entered
        student.findViewById(R.id.studyYearInput).performClick();
        idle();
        assertEquals(2023, yearPicker().getValue());

        type(student, R.id.subjectInput, "Maths");
        save(student);
        // Only a fully valid form starts EditTemplateActivity and writes the values into the
        // model.
        assertEquals(EditTemplateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Asha", details.getStudentName());
        assertEquals("5 B", details.getStudentStdDiv());
        assertEquals("12", details.getRollNo());
        assertEquals("Maths", details.getSubject());
        assertEquals("2023-2024", details.getStudentStudyYear());
        assertNotNull(details.getStudentPhoto());
    }
}
