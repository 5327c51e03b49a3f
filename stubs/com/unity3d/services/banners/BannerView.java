package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Stand-in for the Unity Ads banner view, which no registry here serves: an empty layout whose
 * load reports no fill to its listener, since no ad server answers.
 */
public class BannerView extends RelativeLayout {
    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Reports no fill at once; the view stays empty whatever size was asked for.
     */
    public void load() {
        if (listener != null) {
            listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for placement " + placementId));
        }
    }

    /**
     * Banner events; the app only uses these three.
     */
    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerShown(BannerView bannerView);
    }

    /**
     * A listener that ignores every event, for subclasses to override what they need.
     */
    public static class Listener implements IListener {
        @Override
        public void onBannerLoaded(BannerView bannerView) {
        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        }

        @Override
        public void onBannerShown(BannerView bannerView) {
        }
    }
}
