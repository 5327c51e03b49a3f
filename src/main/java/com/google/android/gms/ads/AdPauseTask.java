/*
 * Runs n() on the given view's adImpl as a Runnable, so the call can be handed to any thread or
 * executor.
 */
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.yo;

public final class AdPauseTask implements Runnable {
    public final BaseAdView baseAdView;

    public AdPauseTask(BaseAdView adView) {
        this.baseAdView = adView;
    }

    @Override
    public final void run() {
        BaseAdView adView = this.baseAdView;
        try {
            adView.adImpl.n();
        } catch (IllegalStateException e) {
            yo.c(adView.getContext()).a(e, "BaseAdView.pause");
        }
    }
}
