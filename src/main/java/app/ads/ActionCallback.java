package app.ads;

/**
 * The action that runs once the interstitial flow hands control back.
 */
public interface ActionCallback {
    /**
     * Runs even when no ad is shown, ads are off, or the device is offline.
     */
    void onAction();
}
