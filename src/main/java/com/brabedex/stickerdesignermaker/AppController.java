package com.brabedex.stickerdesignermaker;

import android.app.Application;

import app.ads.AdsUtils;

/**
 * The application named in the manifest; holds the one AdsUtils instance the screens share.
 */
public class AppController extends Application {
    /**
     * Created when the class loads, not in onCreate, so it is usable before the application
     * instance is set.
     */
    public static AdsUtils adsManager = new AdsUtils();
    private static AppController instance;

    /**
     * Returns null until onCreate has run.
     */
    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
