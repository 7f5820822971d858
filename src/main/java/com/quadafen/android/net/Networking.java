/*
 * Classifies the device's active network by asking ConnectivityManager for that network's
 * capabilities.
 */
package com.quadafen.android.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.quadafen.net.ConnectionType;

/**
 * The network the device is connected by now.
 */
public final class Networking {
    private Networking() {
    }

    /**
     * Wifi (or ethernet), Cellular, or None when there is no network with internet access.
     */
    public static ConnectionType getCurrentConnectionType(Context context) {
        final ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return ConnectionType.None;
        }
        final Network network = manager.getActiveNetwork();
        final NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        // A network without the internet capability counts as no connection, even when it is
        // connected.
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return ConnectionType.None;
        }
        // Cellular wins when a network reports both cellular and other transports.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return ConnectionType.Cellular;
        }
        // Every network with internet that is not cellular ends here, so a VPN-only or Bluetooth
        // network also comes out as Wifi.
        return ConnectionType.Wifi;
    }
}
