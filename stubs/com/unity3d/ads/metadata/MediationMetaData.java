package com.unity3d.ads.metadata;

import android.content.Context;

/**
 * Stand-in for the Unity Ads mediation metadata, which no registry here serves. The ordinal is kept
 * but commit sends it nowhere.
 */
public class MediationMetaData {
    private int ordinal;

    public MediationMetaData(Context context) {
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    /**
     * Stores nothing: there is no SDK storage behind this stand-in.
     */
    public void commit() {
    }
}
