/*
 * Mutable per-trigger record used by AdsUtils.showInterstitial: whether ads apply, the show
 * interval, and the running click count.
 */
package app.ads;

public class AdCounter {

    private boolean enabled = false;
    /**
     * Interval between ads; showInterstitial takes the counter modulo this value, so it must stay
     * non-zero.
     */
    private int adsShowCount = 1;
    /**
     * Starts at 1 and is reset to 1 after each ad, so an ad is due whenever it is a multiple of
     * adsShowCount.
     */
    private int clickCounter = 1;

    public AdCounter(boolean enabled, int adsShowCount, int clickCounter) {
        this.setEnabled(enabled);
        this.setAdsShowCount(adsShowCount);
        this.setClickCounter(clickCounter);
    }

    public int getAdsShowCount() {
        return this.adsShowCount;
    }

    public int getClickCounter() {
        return this.clickCounter;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAdsShowCount(int adsShowCount) {
        this.adsShowCount = adsShowCount;
    }

    public void setClickCounter(int clickCounter) {
        this.clickCounter = clickCounter;
    }
}
