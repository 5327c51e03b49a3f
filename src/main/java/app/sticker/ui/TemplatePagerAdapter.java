/*
 * Backs a ViewPager2 that builds a fresh school details or student details fragment for each page
 * it requests.
 */
package app.sticker.ui;

import app.fragments.SchoolDetailsFragment;
import app.fragments.StudentDetailsFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pager with exactly two pages, school details and student details, and both receive the same
 * fromDetails flag.
 */
public class TemplatePagerAdapter extends FragmentStateAdapter {

    private boolean fromDetails;

    public TemplatePagerAdapter(FragmentActivity activity, boolean fromDetails) {
        super(activity);
        this.fromDetails = fromDetails;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new SchoolDetailsFragment(fromDetails);
            case 1:
                return new StudentDetailsFragment(fromDetails);
            // Positions other than 0 and 1 fall back to the school page, although getItemCount
            // limits the requests to 0 and 1.
            default:
                return new SchoolDetailsFragment(fromDetails);
        }
    }
}
