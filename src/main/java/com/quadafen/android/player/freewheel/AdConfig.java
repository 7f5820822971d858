package com.quadafen.android.player.freewheel;

import com.quadafen.android.freewheel.impl.FWAdManager;

import java.io.Serializable;
import java.util.Map;

/**
 * FreeWheel settings for one content item, read from its player configuration.
 */
public interface AdConfig extends Serializable {

    String getGroup();

    int getNetworkId();

    /** Ad server address and player profile for this group and network. */
    FWAdManager.AdUserSystem getUserSystem();

    String getSiteSection();

    /** Whether asset ids are sent in the shortened, shared form of the mgid. */
    boolean useSharedMgid();

    boolean isUserTrackingAllowed();

    boolean isAmazonA9Enabled();

    /** The device's advertising id, or null when it may not be sent. */
    String getAdvertisingId();

    /** How long after an ad no further ads play, in milliseconds. */
    long getTimeSinceLastAd();

    /** Extra key/values sent with each ad request. */
    Map<String, String> getAdKeyValuesMap();
}
