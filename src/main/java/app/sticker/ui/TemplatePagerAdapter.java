package app.sticker.ui;

import app.fragments.SchoolDetailsFragment;
import app.fragments.StudentDetailsFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pager with exactly two pages, school details and student details, and both receive the same
 * fullVersion flag.
 */
public class TemplatePagerAdapter extends FragmentStateAdapter {

    private boolean fullVersion;

    public TemplatePagerAdapter(FragmentActivity fm, boolean fullVersion) {
        super(fm);
        this.fullVersion = fullVersion;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new SchoolDetailsFragment(fullVersion);
            case 1:
                return new StudentDetailsFragment(fullVersion);
            // Positions outside 0 and 1 fall back to the school page rather than returning null.
            default:
                return new SchoolDetailsFragment(fullVersion);
        }
    }
}
