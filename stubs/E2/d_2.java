package E2;

import android.content.Context;

/**
 * Stand-in for the ads SDK start-up class that SplashActivity calls, which no registry
 * here serves: there is nothing to start.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * Starts the SDK; the stand-in starts nothing.
     */
    public static void o(Context context) {
    }
}
