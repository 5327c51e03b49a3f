/*
 * Tests the AdLoader permission flow, which is set up through a builder chain on the instance from
 * getInstance and advanced by the static onRequestPermissionsResult, along with
 * FileNameUtils.stripExtension. The cases are: all permissions already granted ends at once with
 * true; a denial with the rationale flag asks through the rationale callback and retries once; a
 * denial without it retries once silently and then reports false; a partial grant fails; and
 * results for another request code are ignored. Outcomes and rationale requests go into lists so
 * their counts and order can be checked.
 */
package app.common2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Common2RulesTest {
    private static final String MEDIA = "android.permission.READ_MEDIA_IMAGES";
    /**
     * Single-entry result array for a one-permission request that was refused.
     */
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED};

    private Activity activity;
    private final List<Boolean> outcomes = new ArrayList<>();
    private final List<AdLoader.AdRequest2.AdResult> rationales = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void startRound() {
        // The static result handler reaches the callbacks set on this getInstance object; a
        // separate AdLoader is only used to supply the required permissions list.
        AdLoader.getInstance().setRequestCode(2100)
                .setPermissions(new AdLoader().getRequiredPermissions())
                .setShowRationale(true)
                .setRationaleCallback(rationales::add)
                .setListener(outcomes::add)
                .requestPermissions(activity);
    }

    @Test
    public void allGrantedCompletesWithoutSystemRequest() {
        // With the media permission already granted, the listener gets true during
        // requestPermissions and no system request is made.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        startRound();
        assertEquals(List.of(true), outcomes);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void deniedWithRationaleAsksThenRetriesOnce() {
        // This flag sends the first denial to the rationale callback instead of straight to a
        // retry.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MEDIA, true);
        startRound();
        assertEquals(2100, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The first denial goes to the rationale callback and holds back the outcome until that
        // callback is answered.
        AdLoader.onRequestPermissionsResult(activity, 2100, new String[]{MEDIA}, DENIED);
        assertEquals(1, rationales.size());
        assertEquals(List.of(), outcomes);

        Object firstRequest = shadowOf(activity).getLastRequestedPermission();
        // Answering true issues a new system request, which assertNotSame detects as a different
        // recorded request.
        rationales.get(0).onResult(true);
        assertNotSame(firstRequest, shadowOf(activity).getLastRequestedPermission());
        // The second denial ends the round with false without asking for a rationale again.
        AdLoader.onRequestPermissionsResult(activity, 2100, new String[]{MEDIA}, DENIED);
        assertEquals(1, rationales.size());
        assertEquals(List.of(false), outcomes);
    }

    @Test
    public void permanentDenialRetriesWithoutAskingThenFails() {
        // No rationale flag is set, so the first denial retries without asking and the second
        // reports false.
        startRound();
        AdLoader.onRequestPermissionsResult(activity, 2100, new String[]{MEDIA}, DENIED);
        AdLoader.onRequestPermissionsResult(activity, 2100, new String[]{MEDIA}, DENIED);
        assertEquals(0, rationales.size());
        assertEquals(List.of(false), outcomes);
    }

    @Test
    public void oneOfTwoDeniedWithoutRetryFails() {
        // No request code or rationale option is set; the result below is delivered with code 100,
        // and that single call already ends the round.
        AdLoader.getInstance().setPermissions(new ArrayList<>(List.of(
                        AdLoader.Permission.READ_MEDIA_IMAGES, AdLoader.Permission.CAMERA)))
                .setListener(outcomes::add)
                .requestPermissions(activity);
        AdLoader.onRequestPermissionsResult(activity, 100, new String[]{MEDIA, "android.permission.CAMERA"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(List.of(false), outcomes);
    }

    @Test
    public void resultForAnotherRequestCodeIsIgnored() {
        startRound();
        // Code 99 does not match the 2100 set by startRound, so nothing is reported and the round
        // stays open for the matching result.
        AdLoader.onRequestPermissionsResult(activity, 99, new String[]{MEDIA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of(), outcomes);
        AdLoader.onRequestPermissionsResult(activity, 2100, new String[]{MEDIA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of(true), outcomes);
    }

    @Test
    public void stripExtensionDropsFromTheLastDot() {
        // Only the part from the last dot onward is dropped; a name without a dot, or null, gives
        // the empty string rather than the input.
        assertEquals("a.b", FileNameUtils.stripExtension("a.b.png"));
        assertEquals("", FileNameUtils.stripExtension(".png"));
        assertEquals("", FileNameUtils.stripExtension("noext"));
        assertEquals("", FileNameUtils.stripExtension(null));
    }
}
