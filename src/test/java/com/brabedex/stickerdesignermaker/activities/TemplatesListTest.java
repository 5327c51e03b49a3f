/*
 * Tests TemplatesListActivity under Robolectric: listing the bundled templates, and opening
 * DetailsActivity for the one that was picked. setUp resets the static ad counters and
 * FileConstants.selectedTemplateName, then opens the activity. By the time the first test runs,
 * that has copied three thumbnails into files/Thumbnails, shown three rows and stored the list as
 * JSON under TEMPLATE_LIST. Picking a row records the template name and starts DetailsActivity,
 * provided a network is active. The tests change the activity's public templateZipModels list to
 * point a template at another file or URI.
 */
package com.brabedex.stickerdesignermaker.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brabedex.stickerdesignermaker.R;
import com.brabedex.stickerdesignermaker.model.StickersDataModel;

import app.ads.AdsUtils;
import app.common2.FileConstants;
import app.common2.KeyValueStore;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TemplatesListTest {
    private TemplatesListActivity activity;

    @Before
    public void setUp() {
        KeyValueStore.init(RuntimeEnvironment.getApplication());
        AdsUtils.adsEnabled = true;
        AdsUtils.clickCountMap.clear();
        AdsUtils.initClickCounters();
        // selectedTemplateName is static; resetting it means a later check sees only the name set
        // by the current pick.
        FileConstants.selectedTemplateName = "";
        activity = Robolectric.buildActivity(TemplatesListActivity.class).setup().get();
        // Loading the list posts work, so the looper is run before the rows are looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(int position) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // findViewHolderForAdapterPosition returns only rows that are laid out; the three rows
        // here fit, so positions 0 to 2 are present.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertOpensDetailsWith(String template) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(template, FileConstants.selectedTemplateName);
    }

    @Test
    public void listsAssetThumbnailsAndPickOpensDetailsForThatTemplate() {
        String[] thumbs = new File(activity.getFilesDir(), "Thumbnails").list();
        Arrays.sort(thumbs);
        assertArrayEquals(new String[]{"classic.png", "ocean.png", "stars.png"}, thumbs);
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // getChildCount counts the laid-out rows, one per template.
        assertEquals(3, recycler.getChildCount());
        // The stored list is JSON text, so a template name appears in quotes.
        assertTrue(KeyValueStore.getString("TEMPLATE_LIST").contains("\"stars\""));

        // first template click is only counted; the second reaches the ad, whose show fails
        pick(1);
        assertOpensDetailsWith("ocean");
        pick(2);
        assertOpensDetailsWith("stars");
    }

    @Test
    public void pickOpensOnlyTheTemplateOfThatName() throws Exception {
        // classic_blue shares its start with classic. Picking classic must open exactly one
        // details screen for classic, which shows the match is on the whole name.
        File longer = new File(activity.getFilesDir(), "Templates/classic_blue.zip");
        Files.copy(new File(activity.getFilesDir(), "Templates/classic.zip").toPath(), longer.toPath());
        activity.templateZipModels.add(new StickersDataModel("classic_blue.zip", "classic_blue", longer.toURI().toString()));
        pick(0);
        assertOpensDetailsWith("classic");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlinePickShowsNoInternetAndOpensNothing() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        pick(0);
        assertEquals(activity.getString(R.string.noInternetMessage), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void missingTemplateIsDownloadedAndUnzippedBeforeDetailsOpen() throws Exception {
        File templates = new File(activity.getFilesDir(), "Templates");
        File zip = new File(templates, "classic.zip");
        File remote = new File(activity.getCacheDir(), "remote-classic.zip");
        // The zip is copied out before the local zip and its extracted png are deleted. That
        // forces a fetch, and the model's URL is pointed at the copy's file URI.
        Files.copy(zip.toPath(), remote.toPath());
        assertTrue(zip.delete() && new File(templates, "classic.png").delete());
        activity.templateZipModels.replaceAll(m -> m.getFileNameWithOutExtension().equals("classic")
                ? new StickersDataModel("classic.zip", "classic", remote.toURI().toString()) : m);

        pick(0);
        // The fetch runs off the main thread and reports back through the looper, so the test
        // sleeps and idles in turns, at most 250 times 20 ms, until something starts.
        for (int i = 0; i < 250 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertOpensDetailsWith("classic");
        // Both the zip and its extracted classic.png must be back before details open.
        assertTrue(zip.exists() && new File(templates, "classic.png").exists());
    }
}
