package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the Google Mobile Ads base ad view, which no registry here serves: an empty view
 * group whose adImpl the destroy, pause and resume tasks call.
 */
public class BaseAdView extends ViewGroup {
    /**
     * Replaceable, so a different implementation can be put in.
     */
    public AdImpl adImpl = new AdImpl();

    public BaseAdView(Context context) {
        super(context);
    }

    /**
     * Unlike the real view, added children stay unplaced.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // No ad content, so there is nothing to place.
    }

    /**
     * The ad behind the view. With no ad loaded, destroy (k), pause (n) and resume (o) do nothing.
     */
    public static class AdImpl {
        public void k() {
        }

        public void n() {
        }

        public void o() {
        }
    }
}
