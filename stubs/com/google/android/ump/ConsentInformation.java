package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for the consent information of Google's User Messaging Platform, which no registry
 * here serves: updates succeed at once, ads may be requested and no privacy options are required.
 */
public class ConsentInformation {
    /**
     * Requests a consent information update; it succeeds at once.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Params are ignored and onFailure is never called, unlike the real SDK.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    /**
     * Whether ads can be requested.
     */
    public boolean canRequestAds() {
        return true;
    }

    /**
     * The privacy options requirement status.
     */
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    /**
     * Privacy options requirement status.
     */
    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN,
        REQUIRED,
        NOT_REQUIRED,
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
