package com.unity3d.services.banners;

/**
 * Stand-in for the Unity Ads banner error, which no registry here serves: just the message.
 */
public class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
