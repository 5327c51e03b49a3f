package C2;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the obfuscated entry point of Google's User Messaging Platform (consent SDK), which
 * no registry here serves: there is never a consent form to show.
 */
public final class f_2 {
    private f_2() {
    }

    /**
     * Returns the consent information.
     */
    public static c_2 a(Context context) {
        return new c_2();
    }

    /**
     * Loads and shows the consent form if one is required. None ever is, so the listener is called
     * at once with a null error.
     */
    public static void b(Activity activity, OnFormDismissedListener listener) {
        listener.onFormDismissed(null);
    }

    /**
     * Called when the form is dismissed or was not needed; error is null on success.
     */
    public interface OnFormDismissedListener {
        void onFormDismissed(e_2 error);
    }
}
