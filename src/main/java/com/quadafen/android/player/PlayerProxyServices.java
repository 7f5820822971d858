package com.quadafen.android.player;

import com.quadafen.concurrent.SignallingFuture;

/**
 * Checks whether the viewer's connection goes through a proxy or VPN before content loads.
 */
public interface PlayerProxyServices {
    /** Resolves to false when no proxy is found; fails with PROXY_DETECTION_ERROR when one is. */
    SignallingFuture<Boolean> preparedProxyDetection();
}
