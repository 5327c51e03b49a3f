package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Unity Ads SDK, which no registry here serves: initialization completes at once,
 * but there is no ad server, so every load and show fails through its listener.
 */
public final class UnityAds {
    private static boolean initialized;

    private UnityAds() {
    }

    /**
     * Marks the SDK initialized and reports completion at once; the game id and test mode are
     * ignored.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Reports no fill for the placement, since no ad server answers.
     */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener != null) {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId);
        }
    }

    /**
     * Reports a show failure, since no ad was ever loaded.
     */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        if (listener != null) {
            // Even before initialize this reports NOT_READY, where Unity Ads reports
            // NOT_INITIALIZED.
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "No ad loaded for placement " + placementId);
        }
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
    }

    public enum UnityAdsLoadError {
        INTERNAL_ERROR,
        NO_FILL,
    }

    public enum UnityAdsShowError {
        NOT_INITIALIZED,
        NOT_READY,
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED,
    }
}
