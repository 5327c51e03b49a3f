package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads show options, which no registry here serves. The app passes it empty,
 * so it holds nothing.
 */
public class UnityAdsShowOptions {
}
