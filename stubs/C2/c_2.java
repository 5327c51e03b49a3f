package C2;

import android.app.Activity;

/**
 * Stand-in for the obfuscated consent information of Google's User Messaging Platform, which no
 * registry here serves: updates succeed at once, ads may be requested and no privacy options are
 * required.
 */
public class c_2 {
    /**
     * Requests a consent information update; it succeeds at once.
     */
    public void a(Activity activity, d_2 params, OnUpdateSuccessListener onSuccess, OnUpdateFailureListener onFailure) {
        onSuccess.onUpdateSuccess();
    }

    /**
     * Whether ads can be requested.
     */
    public boolean b() {
        return true;
    }

    /**
     * The privacy options requirement status.
     */
    public c_3 c() {
        return c_3.NOT_REQUIRED;
    }

    /**
     * Privacy options requirement status.
     */
    public enum c_3 {
        UNKNOWN,
        REQUIRED,
        NOT_REQUIRED,
    }

    public interface OnUpdateSuccessListener {
        void onUpdateSuccess();
    }

    public interface OnUpdateFailureListener {
        void onUpdateFailure(e_2 error);
    }
}
