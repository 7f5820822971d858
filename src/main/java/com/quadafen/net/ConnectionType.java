package com.quadafen.net;

/**
 * The kind of network the device is connected by.
 */
public enum ConnectionType {
    Wifi,
    Cellular,
    None
}
