package app.sticker.ui;

import app.fragments.SchoolDetailsFragment;
import app.fragments.StudentDetailsFragment;

import o0.a_2;

/**
 * Pager with exactly two pages, school details and student details, and both receive the same
 * fullVersion flag.
 */
public class TemplatePagerAdapter extends a_2 {

    private boolean fullVersion;

    public TemplatePagerAdapter(androidx.fragment.app.g_2 fm, boolean fullVersion) {
        super(fm);
        this.fullVersion = fullVersion;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public androidx.fragment.app.f_2 z(int position) {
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
