package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads internal error reporter, which no registry here serves: it
 * only logs the error, under the tag "Ads" with the label as the message.
 */
public final class yo {
    private yo() {
    }

    /**
     * Returns a reporter; it keeps no state, so the context is not used.
     */
    public static yo c(Context context) {
        return new yo();
    }

    /**
     * Logs the error with the label that names the failed call.
     */
    public void a(Throwable error, String label) {
        Log.e("Ads", label, error);
    }
}
