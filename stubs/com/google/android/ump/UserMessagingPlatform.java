package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the entry point of Google's User Messaging Platform (consent SDK), which no
 * registry here serves: there is never a consent form to show.
 */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /**
     * Returns the consent information.
     */
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    /**
     * Loads and shows the consent form if one is required. None ever is, so the listener is called
     * at once with a null error.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
