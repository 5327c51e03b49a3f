package com.google.android.ump;

/**
 * Stand-in for the consent request parameters of Google's User Messaging Platform, which no
 * registry here serves. The app builds them without options, so they hold nothing.
 */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
