/*
 * Holds the per-trigger click thresholds and the preference key for the interstitial-showing flag.
 */
package app.ads;

public abstract class AdConstants {
    public static String intAdsShowingKey = "isIntAdsShowing";
    public static int saveCardClicks = 1;
    public static int collectionClicks = 2;
    public static int templateClicks = 2;

}
