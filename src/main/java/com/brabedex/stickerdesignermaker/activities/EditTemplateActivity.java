/*
 * Builds the label editor. onCreate draws the label from StickerDataHolder and the template name
 * held in FileConstants, then lists five edit functions; a selection either fills the shared
 * options list with templates, fonts or colours, or opens a details form in the fragment
 * container. The forms call back into onSchoolDetailsEdited or onStudentDetailsEdited, which
 * remove the form and redraw the label from the updated holder. Font and colour picks only restyle
 * the four text views, while a template pick changes the selected name and redraws. Saving copies
 * the label view into a bitmap, stores it and opens PrintViewActivity with the result.
 */
package com.brabedex.stickerdesignermaker.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.brabedex.stickerdesignermaker.R;
import com.brabedex.stickerdesignermaker.model.AllDetailsModel;
import com.brabedex.stickerdesignermaker.model.EditTemplatesFunctionsModel;
import com.brabedex.stickerdesignermaker.model.FontsModel;
import com.brabedex.stickerdesignermaker.model.StickersDataModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.common.ResourceIds;
import app.common2.ColorUtils;
import app.common2.FileConstants;
import app.common2.FileNameUtils;
import app.common2.ImageSaver;
import app.common2.KeyValueStore;
import app.common2.StickerDataHolder;
import app.fragments.SchoolDetailsFragment;
import app.fragments.StudentDetailsFragment;
import app.sticker.ui.ColorAdapter;
import app.sticker.ui.FontAdapter;
import app.sticker.ui.FunctionAdapter;
import app.sticker.ui.TemplateListAdapter;
import viewbinding.ActivityEditTemplateBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the label for the selected template with the entered details, lets the template, the
 * details, the font and the text colour change, and saves the label for the print sheet.
 */
public class EditTemplateActivity extends AppCompatActivity {

    /**
     * Tags each entry of the function bar; onFunctionSelected switches on it to choose the option
     * list or form to show.
     */
    public enum EditFunction {
        TEMPLATE,
        SCHOOL_DETAILS,
        STUDENT_DETAILS,
        FONT,
        COLOR
    }

    private ActivityEditTemplateBinding binding;
    /**
     * Colour list read from the school name text before any change; the reset swatch gives it back
     * to all four texts.
     */
    private ColorStateList defaultTextColor;

    /**
     * The four text views that font and colour picks apply to; the logo and photo images are not
     * included.
     */
    private TextView[] labelTexts() {
        return new TextView[]{binding.schoolNameText, binding.schoolInfoText, binding.studentNameText, binding.studentInfoText};
    }

    /**
     * Draws the selected template's background and the details held in StickerDataHolder.
     */
    private void showLabel() {
        // The background is read from the templates folder in internal storage as the name plus
        // the png extension; if that file cannot be decoded, decodeFile returns null and the image
        // view is cleared.
        File background = new File(getFilesDir(), FileConstants.templatesFolderName + File.separator
                + FileConstants.selectedTemplateName + FileConstants.pngExtension);
        binding.templateImage.setImageBitmap(BitmapFactory.decodeFile(background.getAbsolutePath()));
        AllDetailsModel details = StickerDataHolder.getInstance().allDetails;
        binding.schoolLogo.setImageURI(details.getSchoolLogo());
        binding.studentPhoto.setImageURI(details.getStudentPhoto());
        binding.schoolNameText.setText(details.getSchoolName());
        binding.schoolInfoText.setText(details.getSchoolAddress() + "\n" + details.getSchoolContactNo());
        binding.studentNameText.setText(details.getStudentName());
        // Class-division, roll number, subject and year share one view on two lines; Java string
        // concatenation turns a null value into the text null.
        binding.studentInfoText.setText(details.getStudentStdDiv() + "  Roll No: " + details.getRollNo() + "\n"
                + details.getSubject() + "  " + details.getStudentStudyYear());
    }

    private void showTemplates() {
        // The template list is stored as JSON under TEMPLATE_LIST; with no stored value Gson
        // returns null, which becomes an empty list below.
        ArrayList<StickersDataModel> templates = new Gson().fromJson(KeyValueStore.getString("TEMPLATE_LIST"),
                new TypeToken<ArrayList<StickersDataModel>>() {}.getType());
        TemplateListAdapter adapter = new TemplateListAdapter(this);
        adapter.useAltLayout = true;
        // A pick changes the shared selected name, so screens that read FileConstants later see it
        // too, then redraws the label with the new background.
        adapter.setTemplates(templates == null ? new ArrayList<>() : templates, (position, templateName) -> {
            FileConstants.selectedTemplateName = templateName;
            showLabel();
        });
        adapter.selectTemplate(FileConstants.selectedTemplateName);
        // All three option lists share this one recycler; each call swaps the adapter, so only the
        // most recently chosen list is shown.
        binding.optionsRecycler.setAdapter(adapter);
        binding.optionsRecycler.setVisibility(View.VISIBLE);
    }

    private void showFonts() {
        ArrayList<FontsModel> fonts = new ArrayList<>();
        fonts.add(new FontsModel(R.font.dejavu_sans, "Sans"));
        fonts.add(new FontsModel(R.font.dejavu_serif, "Serif"));
        fonts.add(new FontsModel(R.font.dejavu_sans_mono, "Mono"));
        FontAdapter adapter = new FontAdapter(this);
        adapter.setFonts(fonts, position -> {
            for (TextView text : labelTexts()) {
                // Each pick resolves the font resource again and applies it to all four texts.
                text.setTypeface(ResourcesCompat.getFont(this, fonts.get(position).getFont()));
            }
        });
        binding.optionsRecycler.setAdapter(adapter);
        binding.optionsRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Entry 0 is the reset icon, which restores the default text colour; the rest are colours.
     */
    private void showColors() {
        ArrayList<Integer> colors = new ArrayList<>();
        // The reset entry holds a drawable id rather than a colour and is told apart only by being
        // at position 0.
        colors.add(R.drawable.ic_color_reset);
        colors.addAll(ColorUtils.getColorPalette());
        ColorAdapter adapter = new ColorAdapter(this);
        adapter.setColorData(colors, position -> {
            for (TextView text : labelTexts()) {
                if (position == 0) {
                    text.setTextColor(defaultTextColor);
                } else {
                    // Position p shows palette entry p - 1 because the reset entry sits in front
                    // of the palette.
                    text.setTextColor(colors.get(position));
                }
            }
        });
        binding.optionsRecycler.setAdapter(adapter);
        binding.optionsRecycler.setVisibility(View.VISIBLE);
    }

    private void showForm(Fragment form) {
        binding.flContainer.setVisibility(View.VISIBLE);
        // Replace keeps at most one form in the container, so switching between the school and
        // student forms drops the previous one.
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.resourceId, form).commit();
    }

    private void closeForm() {
        // The form is looked up rather than kept in a field, so a call with no form attached still
        // hides the container and redraws.
        Fragment form = getSupportFragmentManager().findFragmentById(ResourceIds.resourceId);
        if (form != null) {
            getSupportFragmentManager().beginTransaction().remove(form).commit();
        }
        binding.flContainer.setVisibility(View.GONE);
        // Redraws from StickerDataHolder so that values saved by the form appear on the label.
        showLabel();
    }

    public void onSchoolDetailsEdited() {
        closeForm();
    }

    public void onStudentDetailsEdited() {
        closeForm();
    }

    private void onFunctionSelected(int position, EditFunction function) {
        switch (function) {
            case TEMPLATE:
                showTemplates();
                break;
            case SCHOOL_DETAILS:
                showForm(new SchoolDetailsFragment(false));
                break;
            case STUDENT_DETAILS:
                showForm(new StudentDetailsFragment(false));
                break;
            case FONT:
                showFonts();
                break;
            case COLOR:
                showColors();
                break;
        }
    }

    /**
     * Draws the label into a bitmap, saves it through ImageSaver and opens the print sheet with
     * the saved file and the first sheet size.
     */
    private void saveLabel() {
        View label = binding.labelView;
        // The bitmap takes the view's laid-out size, which is only non-zero after layout;
        // createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(label.getWidth(), label.getHeight(), Bitmap.Config.ARGB_8888);
        label.draw(new Canvas(bitmap));
        new ImageSaver(this, bitmap).setListener((uri, fileName, uri2) -> {
            // A null first URI means the save did not produce a file, so the user gets a toast and
            // no print screen opens.
            if (uri == null) {
                Toast.makeText(this, "Label not saved", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, PrintViewActivity.class);
            intent.putExtra("bIMAGE_URI", uri.toString());
            intent.putExtra("bIMAGE_URI_NAME", fileName);
            // The first size item is sent as JSON so the print screen starts with that size.
            intent.putExtra("bSIZE_ITEM_CLASS", new Gson().toJson(FileNameUtils.getSizeItems().get(0)));
            startActivity(intent);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Captured before showLabel or any colour pick, so it holds the layout's own colours.
        defaultTextColor = binding.schoolNameText.getTextColors();
        showLabel();
        ArrayList<EditTemplatesFunctionsModel> functions = new ArrayList<>();
        functions.add(new EditTemplatesFunctionsModel("Template", R.drawable.ic_template, EditFunction.TEMPLATE));
        functions.add(new EditTemplatesFunctionsModel("School", R.drawable.ic_school, EditFunction.SCHOOL_DETAILS));
        functions.add(new EditTemplatesFunctionsModel("Student", R.drawable.ic_student, EditFunction.STUDENT_DETAILS));
        functions.add(new EditTemplatesFunctionsModel("Font", R.drawable.ic_font, EditFunction.FONT));
        functions.add(new EditTemplatesFunctionsModel("Colour", R.drawable.ic_color, EditFunction.COLOR));
        FunctionAdapter functionAdapter = new FunctionAdapter(this);
        // The adapter passes each selection back with its position; only the function value
        // decides what is shown.
        functionAdapter.setFunctions(functions, this::onFunctionSelected);
        binding.functionRecycler.setAdapter(functionAdapter);
        binding.backButton.setOnClickListener(view -> finish());
        binding.saveButton.setOnClickListener(view -> saveLabel());
    }
}
