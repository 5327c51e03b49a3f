package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads initialization listener, which no registry here serves.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
