package com.unity3d.services.banners;

/**
 * Stand-in for the Unity Ads banner size, which no registry here serves: width and height in dp.
 */
public class UnityBannerSize {
    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
