/*
 * Shows a portrait splash, asks the consent platform for updated consent information, and then
 * runs initializations once the consent form is closed, not needed or the update fails.
 * initializations stores ad ids and flags in KeyValueStore, copies the stored app id into the
 * application meta-data, starts Unity ads and opens MainActivity two seconds later.
 * consentInformation is set in requestConsent and read by the later callbacks, so requestConsent
 * must run before them.
 */
package com.brabedex.stickerdesignermaker.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.AdsUtils;
import app.common2.FileConstants;
import app.common2.KeyValueStore;

import viewbinding.ActivitySplashBinding;

public class SplashActivity extends AppCompatActivity {
    private ConsentInformation consentInformation;

    /**
     * Reached from either the form path or the failure path; the two-second timer starts without
     * waiting for the Unity setup.
     */
    private void initializations() {
        Log.d("debug check", "initializations: false");
        Log.d("debug check", "initializations: " + KeyValueStore.isDebugMode());
        FileConstants.packageName = "com.example.photoapp";
        KeyValueStore.init(this);
        KeyValueStore.putString("AdmobAppId", "YOUR_ADMOB_APP_ID");
        KeyValueStore.putString("OpenAdId", "YOUR_OPEN_AD_UNIT_ID");
        KeyValueStore.putString(FileConstants.bannerAdIdKey, "YOUR_AD_UNIT_ID");
        KeyValueStore.putString("InterstitialAdId", "YOUR_INTERSTITIAL_AD_UNIT_ID");
        KeyValueStore.putString("IsAdmobIntShow", "true");
        KeyValueStore.putString(FileConstants.isOpenAdsShowingKey, "true");
        String appId = KeyValueStore.getString("AdmobAppId");
        if (!appId.isEmpty()) {
            try {
                // A null metaData throws NullPointerException, which is caught and only logged
                // along with a missing package.
                getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData
                        .putString("com.google.android.gms.ads.APPLICATION_ID", appId);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("TAG", "Failed to load meta-data, NameNotFound: " + e.getMessage());
            } catch (NullPointerException e) {
                Log.e("TAG", "Failed to load meta-data, NullPointer: " + e.getMessage());
            }
        }
        E2.d_2.o(this);
        // After 2000 ms the main screen opens and this one finishes.
        new Handler(Looper.getMainLooper()).postDelayed(() -> startMainActivity(), 2000L);
        AdsUtils.initUnityAds(this, new AdsUtils.AdsCallback() {
            @Override
            public void onError(String message) {}

            @Override
            public void onComplete(boolean success) {
                // The interstitial is loaded once setup reports completion, whatever the success
                // flag; errors are ignored.
                AdsUtils.loadUnityInterstitial(SplashActivity.this);
            }
        });
    }

    private void requestConsent() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, params, () -> onConsentInfoUpdateSuccess(), error -> onConsentInfoUpdateFailure(error));
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so back from MainActivity does not
        // return here.
        finish();
    }

    private void onConsentFormDismissed(FormError error) {
        if (error != null) {
            Log.w("consentInformation", String.format("%s: %s", Integer.valueOf(error.getErrorCode()), error.getMessage()));
        }
        if (isPrivacyOptionsRequired()) {
            // Asks for the options menu to be rebuilt when privacy options are required.
            invalidateOptionsMenu();
        }
        Log.d("TAG", "consentInformation: " + consentInformation.canRequestAds());
        initializations();
    }

    private void onConsentInfoUpdateSuccess() {
        // The form is shown only when the platform requires it; the callback runs in either case
        // and continues to initializations.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, error -> onConsentFormDismissed(error));
    }

    private void onConsentInfoUpdateFailure(FormError error) {
        // A failed update is only logged, and start-up goes on without updated consent
        // information.
        Log.w("ConsentRequest", String.format("%s: %s", Integer.valueOf(error.getErrorCode()), error.getMessage()));
        initializations();
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());
        requestConsent();
    }
}
