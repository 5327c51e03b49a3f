/*
 * Checks the launch flow and the two buttons of the main screen under Robolectric. setUp resets
 * the key-value store and the static AdsUtils flags, so each test sees the effects of the activity
 * it builds itself. The splash test checks the stored interstitial id and the ad start-up flag,
 * then steps the paused main clock around a 2 s delay. The main-screen tests cover opening
 * MyStickersActivity with its counted click, and the READ_MEDIA_IMAGES flow behind the templates
 * button. That flow is granted directly, or denied twice until a settings dialog appears.
 */
package com.brabedex.stickerdesignermaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brabedex.stickerdesignermaker.R;

import app.ads.AdCounter;
import app.ads.AdsUtils;
import app.common2.KeyValueStore;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartAndMainTest {
    private static final String MEDIA = "android.permission.READ_MEDIA_IMAGES";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        KeyValueStore.init(app);
        AdsUtils.adsEnabled = true;
        // Cleared here so the splash test can show that opening the splash sets it to true.
        AdsUtils.unityInitialized = false;
        AdsUtils.clickCountMap.clear();
    }

    @Test
    public void splashSetsUpAdsThenOpensMainAfterTwoSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID",
                app.getSharedPreferences("SharedPref", Context.MODE_PRIVATE).getString("InterstitialAdId", null));
        assertTrue(AdsUtils.unityInitialized);

        // idleFor advances the paused looper's clock. Running 1900 ms and then another 100 ms
        // shows that the main screen starts at the 2000 ms mark and not before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // After starting the main screen the splash finishes itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void templatesOpenWhenGrantedAndDenialLeadsToSettingsDialog() {
        // With the permission granted, the templates button opens the template list without
        // asking.
        shadowOf(app).grantPermissions(MEDIA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(TemplatesListActivity.class.getName(), clickTemplates(main).getComponent().getClassName());

        // A newly built activity after denyPermissions shows that the button now issues a
        // permission request instead of opening the list.
        shadowOf(app).denyPermissions(MEDIA);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        deny(main, clickTemplates(main));
        // the helper asks once more without a rationale (the denial counts as permanent)
        assertNull(ShadowDialog.getLatestDialog());
        // The second denial is expected to end in the settings dialog and not in another request.
        deny(main, shadowOf(main).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Permission needed", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("GOTO SETTINGS", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The dialog only offers to go to settings; nothing is started until its button is
        // pressed.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void collectionClickIsCountedAndOpensMyStickersFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One click on the first image should open MyStickersActivity with the extra isFromMain
        // set to the string "true".
        main.findViewById(R.id.firstImage).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MyStickersActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("true", started.getStringExtra("isFromMain"));
        // After that single click the collection counter is expected to read 2.
        assertEquals(2, ((AdCounter) AdsUtils.clickCountMap.get(AdsUtils.ClickKey.collection_click.toString())).getClickCounter());
    }

    /**
     * The framework turns a permission request into a started intent with this action. Feeding
     * back a result that carries the requested names and their grant codes reaches the activity's
     * permission callback as a denial.
     */
    private void deny(MainActivity main, Intent request) {
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {MEDIA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_DENIED}));
    }

    private Intent clickTemplates(MainActivity main) {
        main.findViewById(R.id.secondImage).performClick();
        // Idles so that work posted by the click runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }
}
