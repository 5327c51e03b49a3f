package com.google.android.ump;

/**
 * Stand-in for the consent form of Google's User Messaging Platform, which no registry here
 * serves; only its dismissal callback is used.
 */
public interface ConsentForm {
    /**
     * Called when the form is dismissed or was not needed; error is null on success.
     */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
