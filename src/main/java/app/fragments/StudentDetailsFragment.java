package app.fragments;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.b_2;
import androidx.fragment.app.f_2;

import com.brabedex.stickerdesignermaker.R;
import com.brabedex.stickerdesignermaker.activities.EditTemplateActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.d_2;
import com.whiteelephant.monthpicker.MonthPickerDialog;
import data.StickerDataHolder;
import viewbinding.StudentDetailsBinding;

import java.util.Calendar;

/**
 * Form for the student photo, name, standard/division, roll number, subject and study year.
 */
public class StudentDetailsFragment extends f_2 {
    private StudentDetailsBinding binding;
    private Uri cameraUri;
    private Uri sourceUri;
    private Uri photoUri;
    /**
     * Defaults to true, so the no-arg constructor starts EditTemplateActivity on save instead of
     * calling back into the host.
     */
    private boolean fromDetails = true;
    /**
     * Captured when the fragment is built. The picker's default year and month come from this
     * moment, not from when it opens.
     */
    Calendar calendar = Calendar.getInstance();


    public StudentDetailsFragment() {
    }
    public StudentDetailsFragment(boolean fromDetails) {
        this.fromDetails = fromDetails;
    }

    /**
     * Inserts an empty MediaStore row first so the camera writes into a known URI kept in
     * cameraUri.
     */
    private void openCamera() {
        try {
            ContentValues value = new ContentValues();
            value.put(MediaStore.Images.Media.TITLE, "New Picture");
            value.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
            cameraUri = j1().getContentResolver().
                    insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 556);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void showImageSourceDialog() {
        final CharSequence[] items = { "Take Photo",
                "Choose from Library", "Cancel" };
        b_2.a_2 builder = new b_2.a_2(j1());
        builder.m("Choose");
        builder.g(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Choices are matched by label text, so these strings must stay identical to the
                // entries in items.
                if (items[item].equals("Take Photo")) {
                    openCamera();
                } else if (items[item].equals("Choose from Library")) {
                    openGallery();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.o();
    }
    /**
     * Requires an attached activity, since it is called from onCreateView.
     */
    private void readIntentExtras(){
        // the extras are read but not used
        j1().getIntent().getExtras();

    }
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Choose from Gallery"), 557);
    }
    private void setListeners() {
        binding.studentPhotoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImageSourceDialog();
            }
        });

        binding.addPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.studentPhotoImage.performClick();
            }
        });
        // Study year is filled only through the picker listener below.
        binding.studyYearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMonthPicker();
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The photo is checked before any text field, so a missing photo shows only the
                // toast.
                if (photoUri == null) {
                    Toast.makeText(j1(), "Student picture required", Toast.LENGTH_SHORT).show();
                } else {
                    if (binding.studentNameInput.getText().toString().isEmpty()) {
                        binding.studentNameInput.setError(N(R.string.add_student_name));
                        binding.studentNameInput.requestFocus();
                    }
                    else if (binding.stdDivInput.getText().toString().isEmpty()) {
                        binding.stdDivInput.setError(N(R.string.add_student_divison));
                        binding.stdDivInput.requestFocus();
                    }
                    else if (binding.rollNoInput.getText().toString().isEmpty()) {
                        binding.rollNoInput.setError(N(R.string.add_student_rollno));
                        binding.rollNoInput.requestFocus();
                    }
                    else if (binding.studyYearInput.getText().toString().isEmpty()) {
                        binding.studyYearInput.setError(N(R.string.add_student_study_year));
                        binding.studyYearInput.requestFocus();
                    }
                    else {
                        StickerDataHolder.getInstance().stickerData.setStudentPhoto(photoUri);
                        StickerDataHolder.getInstance().stickerData.setStudentName(binding.studentNameInput.getText().toString());
                        StickerDataHolder.getInstance().stickerData.setStudentStdDiv(binding.stdDivInput.getText().toString());
                        StickerDataHolder.getInstance().stickerData.setRollNo(binding.rollNoInput.getText().toString());
                        // Subject is saved without a check and may be empty.
                        StickerDataHolder.getInstance().stickerData.setSubject(binding.subjectInput.getText().toString());
                        StickerDataHolder.getInstance().stickerData.setStudentStudyYear(binding.studyYearInput.getText().toString());
                        Toast.makeText(j1(), "Student details added", Toast.LENGTH_SHORT).show();
                        // First entry opens the template editor. Editing calls back into the host,
                        // which must then be EditTemplateActivity.
                        if(fromDetails) {
                                Intent intent = new Intent(j1(), EditTemplateActivity.class);
                                y1(intent);

                        }
                        else {
                            ((EditTemplateActivity) j1()).onStudentDetailsEdited();
                        }


                    }
                }
            }
        });

    }
    @Override
    public void i0(Bundle savedInstanceState) {
        super.i0(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Listeners are attached to each new binding, since a recreated view gets a fresh one.
        binding = StudentDetailsBinding.inflate(inflater, container, false);
        readIntentExtras();
        setListeners();
        return binding.getRoot();
    }
    private void showMonthPicker() {
        int selectedYear;
        // Blank text falls back to the current year from calendar.
        if (binding.studyYearInput.getText().toString().trim().isEmpty())
        {
            selectedYear = calendar.get(Calendar.YEAR);
        }
            else
        {
            // Takes the part before the first '-', so "2023-2024" gives 2023. Text that is not a
            // number there throws NumberFormatException.
            selectedYear = Integer.parseInt(binding.studyYearInput.getText().toString().trim().split("-")[0]);
        }



        // The month argument is taken from calendar, but only the year view is shown.
        new MonthPickerDialog.Builder(j1(),
                (selectedMonth, selectedYear1) -> onMonthPicked(selectedMonth, selectedYear1),
                selectedYear, calendar.get(Calendar.MONTH))
                .setActivatedYear(selectedYear)
                .setTitle(H().getString(R.string.add_student_study_year))
                .showYearOnly()
                .setOnYearChangedListener(selectedYear1 -> binding.studyYearInput.setText(String.valueOf(selectedYear1)+"-"+String.valueOf((selectedYear1+1))))
                .build()
                .show();
    }
    /**
     * Intentionally empty; the text is set by the year listener instead.
     */
    private static void onMonthPicked(int selectedMonth, int selectedYear) {
        // the study year is set by the year listener instead
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results use the URI saved before launch. A cancelled capture changes nothing.
        if (requestCode == 556 && resultCode == Activity.RESULT_OK) {
            sourceUri = cameraUri; // camera Intent capture
            if (sourceUri!= null) { // checking if Uri is not null for camera capture
                d_2.a(sourceUri)
                        .c(true)
                        .e(j1(), this);
            }
        }
        if (requestCode == 557) {
            if (resultCode == Activity.RESULT_OK) {
                sourceUri = data.getData(); // Gallery Intent
                if (sourceUri!= null) { // checking if data is not null
                    // start cropping the picked image
                    d_2.a(sourceUri)
                            .c(true)
                            .e(j1(), this);

                }
            }
        }
        // photoUri is set only from a successful crop, so save cannot pass with an uncropped
        // picture.
        if (requestCode == 203) {
            CropImageView.b_2 result = com.theartofdev.edmodo.cropper.d_2.b(data); // Getting crop image
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.j();        //Cropped image uri
                photoUri = resultUri;
                binding.studentPhotoImage.setImageURI(resultUri);
                binding.photoPlaceholder.setVisibility(View.GONE);

            } else if (resultCode == 204) {
                Exception error = result.d();  // Getting Error Message
                String error_message = error.toString();
                Log.e("Catch","onActivityResult: "+error_message);
            }
        }

    }


}
