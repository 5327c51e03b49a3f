package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads initialization status, which no registry here serves. The app
 * does not read it, so it holds nothing.
 */
public class InitializationStatus {
}
