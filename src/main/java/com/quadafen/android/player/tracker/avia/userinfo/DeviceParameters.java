package com.quadafen.android.player.tracker.avia.userinfo;

/**
 * What the trackers are told about the app, the device and its connection.
 */
public interface DeviceParameters {

    String getAppVersion();

    String getOsName();

    String getOsVersion();

    String getDeviceBrand();

    String getDeviceModel();

    String getDeviceCode();

    String getDeviceName();

    String getDeviceType();

    String getScreenSize();

    String getConnectionType();
}
