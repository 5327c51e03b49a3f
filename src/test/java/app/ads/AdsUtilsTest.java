/*
 * Robolectric tests of AdsUtils.showInterstitial through the shared AppController.adsManager. Each
 * test resets the static enable flag and the click counter map, then checks that the action
 * callback runs in every case and how the per-key counter moves. Counted clicks move the counter
 * up to the show count and back, while unknown keys, disabled ads and offline use leave it
 * unchanged, with a toast when offline.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.brabedex.stickerdesignermaker.AppController;

import app.common2.KeyValueStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsUtilsTest {
    private Activity activity;
    private int actions;
    /**
     * Counts how many times the interstitial flow handed control back.
     */
    private final ActionCallback action = () -> actions++;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeyValueStore.init(activity);
        AdsUtils.adsEnabled = true;
        // The counter map is static and would carry counts over from other tests, so it is cleared
        // and rebuilt.
        AdsUtils.clickCountMap.clear();
        AdsUtils.initClickCounters();
    }

    private AdCounter counter(AdsUtils.ClickKey key) {
        return (AdCounter) AdsUtils.clickCountMap.get(key.toString());
    }

    @Test
    public void countedClickRunsActionThenShowCountGoesToAdAndResets() {
        String key = AdsUtils.ClickKey.collection_click.toString();
        AppController.adsManager.showInterstitial(activity, key, action, false);
        assertEquals(1, actions);
        // After one counted click the counter reads 2.
        assertEquals(2, counter(AdsUtils.ClickKey.collection_click).getClickCounter());

        // the second click reaches the show count: the ad is asked for (none to show) and the action still runs
        AppController.adsManager.showInterstitial(activity, key, action, false);
        // Runs tasks posted to the main looper so the ad path can finish and call the action.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, actions);
        // Reaching the show count puts the counter back at 1.
        assertEquals(1, counter(AdsUtils.ClickKey.collection_click).getClickCounter());
    }

    @Test
    public void unknownKeyAdsOffAndOfflineRunTheAction() {
        // This key has no counter here, so the action runs without any counting.
        AppController.adsManager.showInterstitial(activity, AdsUtils.ClickKey.save_img_local.toString(), action, false);
        assertEquals(1, actions);

        AdsUtils.adsEnabled = false;
        AppController.adsManager.showInterstitial(activity, AdsUtils.ClickKey.template_click.toString(), action, false);
        assertEquals(2, actions);
        // With ads disabled the counter is left at 1, so disabled clicks do not count toward the
        // next ad.
        assertEquals(1, counter(AdsUtils.ClickKey.template_click).getClickCounter());

        AdsUtils.adsEnabled = true;
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the flow treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        AppController.adsManager.showInterstitial(activity, AdsUtils.ClickKey.template_click.toString(), action, false);
        assertEquals(3, actions);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // The offline path runs the action without counting the click.
        assertEquals(1, counter(AdsUtils.ClickKey.template_click).getClickCounter());
    }
}
