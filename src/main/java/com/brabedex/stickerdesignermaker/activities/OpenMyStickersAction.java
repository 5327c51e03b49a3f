/*
 * Callback handed to MainActivity's interstitial call; when onAction runs, it opens
 * MyStickersActivity from the stored activity with the string extra isFromMain set to "true".
 */
package com.brabedex.stickerdesignermaker.activities;

import android.content.Intent;

import app.ads.ActionCallback;

class OpenMyStickersAction implements ActionCallback {

    final MainActivity activity;

    OpenMyStickersAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(activity, MyStickersActivity.class);
        intent.putExtra("isFromMain", "true");
        activity.startActivity(intent);
    }
}
