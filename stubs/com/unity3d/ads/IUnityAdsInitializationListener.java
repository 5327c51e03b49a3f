package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads initialization listener, which no registry here serves.
 */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
