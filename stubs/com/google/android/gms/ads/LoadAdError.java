package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads load error, which no registry here serves. c() is the message
 * getter under the name the app calls.
 */
public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
