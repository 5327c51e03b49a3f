/*
 * Initialises Unity Ads and AdMob on demand, loads interstitials and banners, and decides for each
 * click whether to show a Unity interstitial before letting the caller continue. The flags
 * adsEnabled, admobLoaded and unityInitialized and the map clickCountMap are static, so every
 * instance shares them. Each load method first checks the switch and the network, then initialises
 * its SDK if needed and re-enters itself from the init callback. The click counters are created
 * only when AdMob initialisation completes, so until then showInterstitial skips ads and runs the
 * caller's action straight away. showInterstitial hands control back through ActionCallback,
 * either at once or from the Unity show listener once the ad ends or fails.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.brabedex.stickerdesignermaker.AppController;
import com.brabedex.stickerdesignermaker.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.ads.metadata.MediationMetaData;
import com.unity3d.ads.metadata.PlayerMetaData;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.common2.FileNameUtils;
import app.common2.KeyValueStore;

import java.util.HashMap;

public class AdsUtils {
    /**
     * Global switch: when false, every init and load method returns at once and showInterstitial
     * only dismisses the dialog and runs the callback.
     */
    public static boolean adsEnabled = true;
    /**
     * Set by initAdmob's completion listener; while false, loadAdmobInterstitial initialises AdMob
     * first.
     */
    public static boolean admobLoaded = false;
    /**
     * Set only on successful Unity initialisation; loadUnityInterstitial checks this flag, while
     * loadBanner asks UnityAds.isInitialized() instead.
     */
    public static boolean unityInitialized = false;
    /**
     * Shared dialog dismissed before the caller's action continues; nothing here creates it, so it
     * may be null.
     */
    public static Dialog dialog;
    /**
     * Raw map from ClickKey names (via toString) to AdCounter; showInterstitial reads it by the
     * keyName string.
     */
    public static HashMap clickCountMap = new HashMap();
    /**
     * Post-incremented on each Unity interstitial load and sent as the mediation ordinal, so the
     * first load sends 1, the next 2.
     */
    public static int interstitialOrdinal = 1;
    /**
     * Banner events are only passed on to the base listener; no state changes here.
     */
    BannerView.IListener bannerListener = new BannerView.Listener() {
        @Override
        public void onBannerLoaded(BannerView bannerView) {
            super.onBannerLoaded(bannerView);
        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
            super.onBannerFailedToLoad(bannerView, errorInfo);
        }

        @Override
        public void onBannerShown(BannerView bannerView) {
            super.onBannerShown(bannerView);
        }
    };
    /**
     * Holds the last AdMob interstitial from a successful load and is set back to null when a load
     * fails.
     */
    private InterstitialAd interstitialAd;

    /**
     * Fills the map only when it is empty, so a later AdMob init completion keeps the running
     * counts. With collectionClicks = 2, the first collection click (1 % 2 = 1) is only counted
     * and the second (2 % 2 = 0) shows an ad. save_img_local gets no entry, so that key never
     * shows an ad unless overplay is set.
     */
    public static void initClickCounters() {
        if (clickCountMap.isEmpty()) {
            clickCountMap.put(ClickKey.collection_click.toString(), new AdCounter(true, AdConstants.collectionClicks, 1));
            clickCountMap.put(ClickKey.save_card_click.toString(), new AdCounter(true, AdConstants.saveCardClicks, 1));
            clickCountMap.put(ClickKey.template_click.toString(), new AdCounter(true, AdConstants.templateClicks, 1));
            Log.w("ads", "allAdsClickCountHashMap size: " + clickCountMap.size());
            Log.w("ads", "allAdsClickCountHashMap: " + clickCountMap);
        }
    }

    /**
     * Returns silently when disabled or offline, and then the callback is never called. Success
     * sets unityInitialized before notifying; failure only reports the message through onError.
     * The third argument turns test mode off.
     */
    public static void initUnityAds(final Context context, final AdsCallback callback) {
        if (!adsEnabled) return;
        if (!FileNameUtils.isNetworkConnected(context)) return;
        UnityAds.initialize(context, "YOUR_UNITY_GAME_ID", false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {

                Log.v("AdsUtilsNew", "Unity Ads initialization complete");
                unityInitialized = true;
                callback.onComplete(true);
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                Log.e("AdsUtilsNew", "Unity Ads initialization failed: [" + error + "] " + message);
                callback.onError(message);
            }
        });
    }

    /**
     * When Unity is not ready, it initialises and re-enters from onComplete; an init error is
     * dropped, so nothing retries. Player and mediation metadata are committed before every load,
     * and the load outcome is only logged.
     */
    public static void loadUnityInterstitial(final Context context) {
        if (!adsEnabled) return;
        if (!FileNameUtils.isNetworkConnected(context)) return;

        if (!unityInitialized) {
            initUnityAds(context, new AdsCallback() {
                @Override
                public void onComplete(boolean isGood) {
                    loadUnityInterstitial(context);
                }

                @Override
                public void onError(String errorMsg) {
                }
            });
            return;
        }

        PlayerMetaData playerMetaData = new PlayerMetaData(context);
        playerMetaData.setServerId("rikshot");
        playerMetaData.commit();

        MediationMetaData mediationMetaData = new MediationMetaData(context);
        // Post-increment: this load uses the current ordinal and the next load gets one more.
        mediationMetaData.setOrdinal(interstitialOrdinal++);
        mediationMetaData.commit();

        Log.v("AdsUtilsNew", "Loading ad for " + "Interstitial_Android" + "...");

        UnityAds.load("Interstitial_Android", new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                Log.v("AdsUtilsNew", "Ad for " + placementId + " loaded");
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                Log.e("AdsUtilsNew", "Ad for " + placementId + " failed to load: [" + error + "] " + message);
            }
        });
    }

    /**
     * Does nothing when no dialog is set or it is already hidden.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Uses the application instance rather than an Activity. There is no error path: offline or
     * disabled means the callback never fires. On completion the loaded flag is set before the
     * callback runs, then the click counters are created.
     */
    public void initAdmob(final AdsCallback callback) {
        if (!adsEnabled) return;
        if (!FileNameUtils.isNetworkConnected(AppController.getInstance())) return;
        MobileAds.initialize(AppController.getInstance(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                admobLoaded = true;
                if (callback != null) {
                    callback.onComplete(true);
                }
                // Only here do the counters come into being, so showInterstitial shows ads only
                // after AdMob has initialised.
                initClickCounters();
            }
        });
    }

    /**
     * Follows the same lazy-init pattern as loadUnityInterstitial, re-entering after AdMob
     * completes. The ad unit id is read from KeyValueStore.
     */
    public void loadAdmobInterstitial() {
        if (!adsEnabled) return;
        if (!FileNameUtils.isNetworkConnected(AppController.getInstance())) return;
        if (!admobLoaded) {
            initAdmob(new AdsCallback() {
                @Override
                public void onComplete(boolean isGood) {
                    loadAdmobInterstitial();
                }

                @Override
                public void onError(String errorMsg) {

                }
            });
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        Log.d("LOGTAG", "loadAdmobInterstitialAd: false");

        Log.v("LOGTAG", "loadAdmobInterstitialAd " + KeyValueStore.getInterstitialAdId() + "...");
        InterstitialAd.load(AppController.getInstance(), KeyValueStore.getInterstitialAdId(), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed load clears the held ad and writes false under intAdsShowingKey.
                interstitialAd = null;
                KeyValueStore.putBoolean(AdConstants.intAdsShowingKey, false);
                Log.i("LOGTAG", "loadAdmobInterstitialAd : onAdFailedToLoad " + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                super.onAdLoaded(loadedAd);
                interstitialAd = loadedAd;
                Log.i("LOGTAG", "loadAdmobInterstitialAd : onAdLoaded");
            }
        });
    }

    /**
     * Only delegates to loadBanner with the same arguments.
     */
    public void showBanner(Activity activity, RelativeLayout view, boolean overplay) {
        loadBanner(activity, view, overplay);
    }

    /**
     * Example with template_click and templateClicks = 2: the counter is 1 and 1 % 2 is not 0, so
     * it becomes 2, the action runs at once and an AdMob interstitial is preloaded. On the next
     * click 2 % 2 = 0, so the counter resets to 1 and a Unity interstitial is shown, with the
     * action run from its listener. With overplay true, the network check and the counters are
     * skipped and a show is always attempted. The early branches call callback.onAction() without
     * a null check, so callers must pass a callback.
     */
    public void showInterstitial(final Activity activity, final String keyName, final ActionCallback callback, final boolean overplay) {

        if (!adsEnabled) {
            dismissDialog();
            callback.onAction();
            return;
        }

        // Offline without overplay: the action still runs and a toast tells the user there is no
        // connection.
        if (!overplay) {
            if (!FileNameUtils.isNetworkConnected(activity)) {
                dismissDialog();
                callback.onAction();
                Toast.makeText(activity, R.string.noInternet, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // An empty map means AdMob initialisation has not yet completed.
        if (!clickCountMap.isEmpty()) {

            AdCounter clickData = null;
            // With overplay, clickData stays null, so the counter is neither read nor changed.
            if (!overplay) {
                clickData = (AdCounter) clickCountMap.get(keyName);
                if (clickData != null) {
                    Log.w("AdsUtilsNew", "showAdmobRewardedVideoAd keyName : " + keyName + " isAdsEnable: " + clickData.isEnabled() + " getAdsShowCount: " + clickData.getAdsShowCount() + " getClickCounter: " + clickData.getClickCounter());
                }
            }

            if (overplay || (clickData != null && clickData.isEnabled())) {
                // The ad is shown only when the click counter is a multiple of the show count; other clicks are just counted
                if (!overplay && clickData.getClickCounter() % clickData.getAdsShowCount() != 0) {
                    clickData.setClickCounter(clickData.getClickCounter() + 1);
                    // The map already holds this same object, so the put only stores it again
                    // under the same key.
                    clickCountMap.put(keyName, clickData);
                    dismissDialog();
                    callback.onAction();
                    loadAdmobInterstitial();
                    Log.e("AdsUtilsNew", "showAdmobInterstitialAd : Ads counter increase");
                } else {
                    // Resetting to 1 starts the next cycle; with saveCardClicks = 1, every click
                    // lands here because n % 1 is always 0.
                    if (clickData != null) {
                        clickData.setClickCounter(1);
                    }

                    // The dialog is dismissed when the ad starts, but the action waits for
                    // completion or failure, and both then load the next Unity interstitial. A
                    // click on the ad is only logged.
                    UnityAds.show(
                            activity,
                            "Interstitial_Android",
                            new UnityAdsShowOptions(),
                            new IUnityAdsShowListener() {
                                @Override
                                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                                    dismissDialog();
                                    if (callback != null) {
                                        callback.onAction();
                                    }
                                    Log.e("AdsUtilsNew", "onUnityAdsShowFailure: " + error + " - " + message);
                                    loadUnityInterstitial(activity.getApplicationContext());
                                }

                                @Override
                                public void onUnityAdsShowStart(String placementId) {
                                    dismissDialog();
                                    Log.v("AdsUtilsNew", "onUnityAdsShowStart: " + placementId);
                                }

                                @Override
                                public void onUnityAdsShowClick(String placementId) {
                                    Log.v("AdsUtilsNew", "onUnityAdsShowClick: " + placementId);
                                }

                                @Override
                                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                    Log.v("AdsUtilsNew", "onUnityAdsShowComplete: " + placementId);
                                    if (callback != null) {
                                        callback.onAction();
                                    }
                                    loadUnityInterstitial(activity.getApplicationContext());
                                }
                            }
                    );
                }
                // Reads the counter back from the map to log the value after this click.
                if (clickData != null) {
                    Log.w("AdsUtilsNew", "showAdmobInterstitialAd : ClickCounter : " + ((AdCounter) clickCountMap.get(keyName)).getClickCounter());
                }
            } else {
                // Reached when the key has no counter or its counter is disabled; the action runs
                // with no ad.
                dismissDialog();
                callback.onAction();
                Log.e("AdsUtilsNew", "showAdmobInterstitialAd : Ads disabled from model");
            }
        } else {
            dismissDialog();
            callback.onAction();
            Log.e("AdsUtilsNew", "showAdmobInterstitialAd : AdsClickCountHashMap data not available");
        }
    }

    /**
     * Unlike loadUnityInterstitial, readiness is taken from the SDK's own state. A new 320x50
     * banner is built on each call and added to the given layout, so calling it twice adds two
     * banners. The overplay flag is only passed on to the retry.
     */
    public void loadBanner(final Activity activity, final RelativeLayout view, final boolean overplay) {
        if (!adsEnabled) return;
        if (!FileNameUtils.isNetworkConnected(activity)) return;
        if (!UnityAds.isInitialized()) {
            initUnityAds(activity, new AdsCallback() {
                @Override
                public void onComplete(boolean isGood) {
                    loadBanner(activity, view, overplay);
                }

                @Override
                public void onError(String errorMsg) {

                }
            });
            return;
        }
        BannerView bottomBanner = new BannerView(activity, "Banner_Android", new UnityBannerSize(320, 50));
        bottomBanner.setListener(bannerListener);
        // Centred horizontally in the layout by its RelativeLayout rule.
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bottomBanner.setLayoutParams(bannerParams);
        // The load starts before the view is attached; the listener receives the result.
        bottomBanner.load();
        view.addView(bottomBanner);
        Log.d("check debug", "loadAdmobInterstitialAd: false");
        Log.v("check debug", "loadAdmobInterstitialAd " + KeyValueStore.getInterstitialAdId() + "...");

    }

    /**
     * Keys for clickCountMap, used by their toString names.
     */
    public enum ClickKey {
        collection_click,
        save_card_click,
        template_click,
        save_img_local,
    }

    /**
     * Completion hook for SDK initialisation; onError carries the SDK's message.
     */
    public interface AdsCallback {
        public void onError(String errorMsg);

        public void onComplete(boolean isGood);
    }
}
