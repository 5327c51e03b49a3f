package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.brabedex.stickerdesignermaker.R;

public final class ActivityDetailsBinding {
    private final LinearLayout rootView;
    public final TextView titleView;
    public final ViewPager2 viewPager;

    private ActivityDetailsBinding(LinearLayout rootView, TextView titleView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDetailsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_details, null, false));
    }

    public static ActivityDetailsBinding bind(View rootView) {
        return new ActivityDetailsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.titleView), rootView.findViewById(R.id.viewPager));
    }
}
