/*
 * Collects a school logo, name, address and contact number, and writes them into the shared
 * StickerDataHolder details. Tapping the logo, or the add-logo view that forwards its click, opens
 * a source dialog. A camera result (request 556) or a gallery result (557) is sent to the crop
 * activity, and only a successful crop sets logoUri and shows the image. Save checks the logo and
 * then each field in order, stopping at the first failure. On success it stores the values and
 * notifies the host activity, which must be DetailsActivity when fromDetails is true and
 * EditTemplateActivity otherwise.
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
import com.brabedex.stickerdesignermaker.activities.DetailsActivity;
import com.brabedex.stickerdesignermaker.activities.EditTemplateActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import app.common2.StickerDataHolder;
import viewbinding.SchoolDetailsBinding;

public class SchoolDetailsFragment extends Fragment {
    private SchoolDetailsBinding binding;
    /**
     * MediaStore entry created before the camera starts; the camera writes the photo into it, and
     * it is read back on result 556 because the capture result intent does not carry the image.
     */
    private Uri cameraUri;
    /**
     * Last image handed to the cropper, from either the camera or the gallery.
     */
    private Uri sourceUri;
    /**
     * Set only by a successful crop; while it is null, save stops at the logo check.
     */
    private Uri logoUri;
    /**
     * Chooses which host activity the save handler casts to. The no-argument constructor, which
     * the system uses when it re-creates a fragment, leaves it at true.
     */
    private boolean fromDetails = true;


    public SchoolDetailsFragment() {
    }
    public SchoolDetailsFragment(boolean fromDetails) {
        this.fromDetails = fromDetails;
    }

    /**
     * Inserts an empty MediaStore row to get a target URI for EXTRA_OUTPUT. Any exception along
     * the way is printed, and the camera is not started.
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
     * The click handler matches items by their label text, so renaming an entry in the array needs
     * the same change in the comparisons.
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
    /**
     * Uses ACTION_GET_CONTENT for any image type, wrapped in a chooser; the picked item comes back
     * under request 557 as the intent's data URI.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Choose from Gallery"), 557);
    }
    private void setListeners() {
        binding.logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImageSourceDialog();
            }
        });

        // Forwards to the logo image so that both views share one handler.
        binding.addLogoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.logoImage.performClick();
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The logo is checked first, then name, address and contact in order; only the
                // first failing field gets an error and focus.
                if (logoUri == null) {
                    Toast.makeText(requireActivity(), "School logo required", Toast.LENGTH_SHORT).show();
                } else {
                    if (binding.schoolNameInput.getText().toString().isEmpty()) {
                        binding.schoolNameInput.setError(getString(R.string.add_school_name));
                        binding.schoolNameInput.requestFocus();
                    }
                    else if (binding.schoolNameInput.getText().toString().length() > 30) {
                        binding.schoolNameInput.setError(getString(R.string.add_school_name_max_length));
                        binding.schoolNameInput.requestFocus();
                    }
                    else if (binding.schoolAddressInput.getText().toString().isEmpty()) {
                        binding.schoolAddressInput.setError(getString(R.string.add_school_address));
                        binding.schoolAddressInput.requestFocus();
                    }
                    else if (binding.schoolContactInput.getText().toString().isEmpty()) {
                        binding.schoolContactInput.setError(getString(R.string.add_school_contact));
                        binding.schoolContactInput.requestFocus();
                    }
                    else if (binding.schoolContactInput.getText().length() < 10) {
                        binding.schoolContactInput.requestFocus();
                        Toast.makeText(requireActivity(), "Please add 10 digit contact number ", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // The four values are written only after every check has passed.
                        StickerDataHolder.getInstance().allDetails.setSchoolLogo(logoUri);
                        StickerDataHolder.getInstance().allDetails.setSchoolName(binding.schoolNameInput.getText().toString());
                        StickerDataHolder.getInstance().allDetails.setSchoolAddress(binding.schoolAddressInput.getText().toString());
                        StickerDataHolder.getInstance().allDetails.setSchoolContactNo(binding.schoolContactInput.getText().toString());
                        // If the host is not the expected activity type, the cast throws
                        // ClassCastException before the toast is shown.
                        if(fromDetails) {
                            ((DetailsActivity) requireActivity()).onSchoolDetailsAdded();
                        }
                        else {
                            ((EditTemplateActivity) requireActivity()).onSchoolDetailsEdited();
                        }
                        Toast.makeText(requireActivity(), "School details added.", Toast.LENGTH_SHORT).show();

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
        // Passes attachToRoot as false because the fragment manager attaches the returned view. A
        // new binding is created each time the view is created, and the listeners are bound to it
        // again.
        binding = SchoolDetailsBinding.inflate(inflater, container, false);
        setListeners();
        return binding.getRoot();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result carries no image data, so the image location comes from cameraUri.
        if (requestCode == 556 && resultCode == Activity.RESULT_OK) {
            sourceUri = cameraUri; // camera Intent capture
            if (sourceUri!= null) { // checking if Uri is not null for camera capture
                // start(activity, this) sends the crop result back to this fragment under
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE, which is handled below.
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
        // The crop result is read from the returned intent and is used only in the success and
        // error branches.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data); // Getting crop image
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();        //Cropped image uri
                // This is the only place that sets logoUri; the placeholder is hidden once an
                // image is shown.
                logoUri = resultUri;
                binding.logoImage.setImageURI(resultUri);
                binding.logoPlaceholder.setVisibility(View.GONE);

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop error is only logged; logoUri and the image keep their previous values.
                Exception error = result.getError();  // Getting Error Message
                String error_message = error.toString();
                Log.e("Catch","onActivityResult: "+error_message);
            }
        }

    }
}
