/*
 * Home screen that inflates the ImageGuideBinding layout, loads a banner into its relativeLayout
 * and wires two buttons. secondImage starts an AdLoader permission request with request code 2100,
 * then opens TemplatesListActivity when the listener reports a grant or shows a settings dialog
 * when it does not. firstImage shows an interstitial keyed by collection_click and hands it an
 * OpenMyStickersAction, which opens MyStickersActivity. The platform's permission result is passed
 * back to AdLoader through onRequestPermissionsResult.
 */
package com.brabedex.stickerdesignermaker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brabedex.stickerdesignermaker.AppController;

import app.ads.AdsUtils;
import app.common2.AdLoader;
import viewbinding.ImageGuideBinding;

public class MainActivity extends AppCompatActivity {

    private ImageGuideBinding binding;

    /**
     * Resets the click counters before the banner is placed into binding.relativeLayout, so
     * binding must already be inflated when this runs.
     */
    private void loadBannerAd() {
        AdsUtils.initClickCounters();
        AppController.adsManager.loadBanner(MainActivity.this, binding.relativeLayout, true);
    }


    private void setupClickListeners() {
        binding.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The template list only opens once the storage permission is granted.
                AdLoader.getInstance()
                        .setRequestCode(2100)
                        .setPermissions(new AdLoader().getRequiredPermissions())
                        .setShowRationale(true)
                        .setRationaleCallback(this::onShowRationale)
                        .setListener(this::onPermissionResult)
                        .requestPermissions(MainActivity.this);
            }

            // Belongs to the anonymous listener, so this::onPermissionResult resolves here and
            // MainActivity.this supplies the context for the intent and the dialog.
            private void onPermissionResult(boolean granted) {
                if (granted) {
                    startActivity(new Intent(MainActivity.this, TemplatesListActivity.class));
                } else {
                    AdLoader.showSettingsDialog(MainActivity.this);
                }
            }

            private void onShowRationale(AdLoader.AdRequest2.AdResult result) {
                AdLoader.showRationaleDialog(MainActivity.this, result);
            }
        });

        // The collection button goes through an interstitial and does not ask for the permission.
        binding.firstImage.setOnClickListener(this::onCollectionClick);
    }


    /**
     * Passes false and the collection_click key along with the action, so MyStickersActivity is
     * started by the callback's onAction rather than directly here.
     */
    private void onCollectionClick(View view) {
        AppController.adsManager.showInterstitial(
                MainActivity.this,
                AdsUtils.ClickKey.collection_click.toString(),
                new OpenMyStickersAction(MainActivity.this),
                false
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both calls below dereference binding, so they must come after it is inflated and set as
        // content.
        loadBannerAd();
        setupClickListeners();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the activity and the raw request code, permissions and grant results to AdLoader,
        // which was given request code 2100 when the request started.
        AdLoader.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Closes this activity and those below it in the task, so back leaves the app instead of
        // returning to a screen such as MyStickersActivity.
        finishAffinity();
    }
}
