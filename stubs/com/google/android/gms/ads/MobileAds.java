package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads SDK entry point, which no registry here serves:
 * initialization completes at once.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // The listener is called synchronously here; the real SDK calls it after setup.
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
