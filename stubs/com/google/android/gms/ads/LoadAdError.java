package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads load error, which no registry here serves: it carries the
 * error message.
 */
public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
