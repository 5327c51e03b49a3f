/*
 * Collects a student photo, name, standard/division, roll number, an optional subject and a study
 * year into the shared StickerDataHolder details. A photo taken by camera (request 556) or picked
 * from the gallery (557) goes through the crop activity, and a successful crop sets photoUri. The
 * study year comes from a year-only picker that writes a range such as "2024-2025" into its field.
 * Save checks the photo and the required fields in order. On success it starts
 * EditTemplateActivity when fromDetails is true, and otherwise calls back into the host
 * EditTemplateActivity.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brabedex.stickerdesignermaker.R;
import com.brabedex.stickerdesignermaker.activities.EditTemplateActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.whiteelephant.monthpicker.MonthPickerDialog;
import app.common2.StickerDataHolder;
import viewbinding.StudentDetailsBinding;

import java.util.Calendar;

public class StudentDetailsFragment extends Fragment {
    private StudentDetailsBinding binding;
    /**
     * MediaStore entry the camera writes into; it is read back on result 556 because the capture
     * result intent does not carry the image.
     */
    private Uri cameraUri;
    private Uri sourceUri;
    /**
     * Set only by a successful crop; while it is null, save stops at the photo check.
     */
    private Uri photoUri;
    /**
     * Chooses between starting EditTemplateActivity and calling back into it. The no-argument
     * constructor, which the system uses on re-creation, leaves it at true.
     */
    private boolean fromDetails = true;
    /**
     * Created once for each fragment instance; it supplies the default year and month to the
     * picker.
     */
    Calendar calendar = Calendar.getInstance();


    public StudentDetailsFragment() {
    }
    public StudentDetailsFragment(boolean fromDetails) {
        this.fromDetails = fromDetails;
    }

    /**
     * Inserts an empty MediaStore row to get a target URI for EXTRA_OUTPUT. Any exception is
     * printed, and the camera is not started.
     */
    private void openCamera() {
        try {
            ContentValues value = new ContentValues();
            value.put(MediaStore.Images.Media.TITLE, "New Picture");
            value.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
            cameraUri = requireActivity().getContentResolver().
                    insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 556);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Items are matched by their label text, so the array and the comparisons must change
     * together.
     */
    private void showImageSourceDialog() {
        final CharSequence[] items = { "Take Photo",
                "Choose from Library", "Cancel" };
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("Choose");
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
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
    private void readIntentExtras(){
        // the extras are read but not used
        requireActivity().getIntent().getExtras();

    }
    /**
     * Uses ACTION_GET_CONTENT for any image type; the picked URI returns as the intent's data
     * under request 557.
     */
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
        // Tapping the study-year field opens the picker instead of relying on typed text.
        binding.studyYearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMonthPicker();
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The photo is checked first, then name, standard/division, roll number and study
                // year; only the first failing field gets an error and focus.
                if (photoUri == null) {
                    Toast.makeText(requireActivity(), "Student picture required", Toast.LENGTH_SHORT).show();
                } else {
                    if (binding.studentNameInput.getText().toString().isEmpty()) {
                        binding.studentNameInput.setError(getString(R.string.add_student_name));
                        binding.studentNameInput.requestFocus();
                    }
                    else if (binding.stdDivInput.getText().toString().isEmpty()) {
                        binding.stdDivInput.setError(getString(R.string.add_student_divison));
                        binding.stdDivInput.requestFocus();
                    }
                    else if (binding.rollNoInput.getText().toString().isEmpty()) {
                        binding.rollNoInput.setError(getString(R.string.add_student_rollno));
                        binding.rollNoInput.requestFocus();
                    }
                    else if (binding.studyYearInput.getText().toString().isEmpty()) {
                        binding.studyYearInput.setError(getString(R.string.add_student_study_year));
                        binding.studyYearInput.requestFocus();
                    }
                    else {
                        // Values are written to the shared holder only after every required check
                        // has passed.
                        StickerDataHolder.getInstance().allDetails.setStudentPhoto(photoUri);
                        StickerDataHolder.getInstance().allDetails.setStudentName(binding.studentNameInput.getText().toString());
                        StickerDataHolder.getInstance().allDetails.setStudentStdDiv(binding.stdDivInput.getText().toString());
                        StickerDataHolder.getInstance().allDetails.setRollNo(binding.rollNoInput.getText().toString());
                        StickerDataHolder.getInstance().allDetails.setSubject(binding.subjectInput.getText().toString());
                        StickerDataHolder.getInstance().allDetails.setStudentStudyYear(binding.studyYearInput.getText().toString());
                        // The toast is shown before navigation in both branches.
                        Toast.makeText(requireActivity(), "Student details added", Toast.LENGTH_SHORT).show();
                        if(fromDetails) {
                                // A new EditTemplateActivity is started on top of the current one.
                                Intent intent = new Intent(requireActivity(), EditTemplateActivity.class);
                                startActivity(intent);

                        }
                        else {
                            ((EditTemplateActivity) requireActivity()).onStudentDetailsEdited();
                        }


                    }
                }
            }
        });

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view; listeners are
        // bound again to each new binding.
        binding = StudentDetailsBinding.inflate(inflater, container, false);
        readIntentExtras();
        setListeners();
        return binding.getRoot();
    }
    /**
     * An empty field starts the picker at the current year. Otherwise the picker starts at the
     * integer before the first "-", so "2023-2024" gives 2023. Text whose leading part is not an
     * integer makes parseInt throw NumberFormatException.
     */
    private void showMonthPicker() {
        int selectedYear;
        if (binding.studyYearInput.getText().toString().trim().isEmpty())
        {
            selectedYear = calendar.get(Calendar.YEAR);
        }
            else
        {
            selectedYear = Integer.parseInt(binding.studyYearInput.getText().toString().trim().split("-")[0]);
        }



        // The month argument is ignored by the year-only view. Each year change writes the range
        // at once, so 2024 becomes "2024-2025", while the confirm callback does nothing.
        new MonthPickerDialog.Builder(requireActivity(),
                (selectedMonth, pickedYear) -> onMonthPicked(selectedMonth, pickedYear),
                selectedYear, calendar.get(Calendar.MONTH))
                .setActivatedYear(selectedYear)
                .setTitle(getResources().getString(R.string.add_student_study_year))
                .showYearOnly()
                .setOnYearChangedListener(pickedYear -> binding.studyYearInput.setText(String.valueOf(pickedYear)+"-"+String.valueOf((pickedYear+1))))
                .build()
                .show();
    }
    /**
     * Static no-op kept only to satisfy the picker's required confirm callback.
     */
    private static void onMonthPicked(int selectedMonth, int selectedYear) {
        // the study year is set by the year listener instead
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 556 && resultCode == Activity.RESULT_OK) {
            // The camera result carries no image, so the saved cameraUri is used.
            sourceUri = cameraUri; // camera Intent capture
            if (sourceUri!= null) { // checking if Uri is not null for camera capture
                // The result returns to this fragment's onActivityResult under
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(sourceUri)
                        .setFixAspectRatio(true)
                        .start(requireActivity(), this);
            }
        }
        if (requestCode == 557) {
            if (resultCode == Activity.RESULT_OK) {
                sourceUri = data.getData(); // Gallery Intent
                if (sourceUri!= null) { // checking if data is not null
                    // start cropping the picked image
                    CropImage.activity(sourceUri)
                            .setFixAspectRatio(true)
                            .start(requireActivity(), this);

                }
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is used only in the success and error branches below.
            CropImageView.CropResult result = CropImage.getActivityResult(data); // Getting crop image
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();        //Cropped image uri
                // This is the only assignment to photoUri; the placeholder is hidden once the
                // cropped image is shown.
                photoUri = resultUri;
                binding.studentPhotoImage.setImageURI(resultUri);
                binding.photoPlaceholder.setVisibility(View.GONE);

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop error is only logged; the previous photo and photoUri stay in place.
                Exception error = result.getError();  // Getting Error Message
                String error_message = error.toString();
                Log.e("Catch","onActivityResult: "+error_message);
            }
        }

    }


}
