package com.brabedex.stickerdesignermaker.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.common2.FileConstants;
import app.sticker.ui.TemplatePagerAdapter;
import viewbinding.ActivityDetailsBinding;

/**
 * Takes the school details, then the student details, for the selected template.
 */
public class DetailsActivity extends AppCompatActivity {
    private ActivityDetailsBinding binding;

    /**
     * Called by the school form once its values are stored; moves on to the student form.
     */
    public void onSchoolDetailsAdded() {
        // Page 1 is the student form. The school values are already in StickerDataHolder when this
        // runs.
        binding.viewPager.setCurrentItem(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // selectedTemplateName must be set before this screen starts.
        binding.titleView.setText(FileConstants.selectedTemplateName);
        // Page 0 is the school form and page 1 the student form.
        binding.viewPager.setAdapter(new TemplatePagerAdapter(this, true));
    }
}
