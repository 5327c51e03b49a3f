package com.unity3d.ads.metadata;

import android.content.Context;

/**
 * Stand-in for the Unity Ads player metadata, which no registry here serves. The server id is kept
 * but commit sends it nowhere.
 */
public class PlayerMetaData {
    private String serverId;

    public PlayerMetaData(Context context) {
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    /**
     * Stores nothing: there is no SDK storage behind this stand-in.
     */
    public void commit() {
    }
}
