/*
 * Declares what the Youbora adapters read from a data handler: placeholder values for unset
 * fields, one fixed reported version string, a nested view of content metadata, and playhead and
 * bitrate setters that take a PropertyProvider, paired with getters.
 */
package com.quadafen.android.player.plugin.youbora;

import android.os.Build;

import com.quadafen.util.PropertyProvider;

interface DataHandler {
    String UNSET_STRING = "unknown";
    int UNSET_INTEGER = -1;

    String VERSION = "6.6.5-146.107.2";

    interface Content {

        String getId();

        String getTitle();

        Double getEndPosition();

        boolean isLive();

        String getType();

        String getBrand();

        String getAppName();
    }

    Double getDuration();

    /**
     * Joins a fixed prefix with the device's Android release string, so the value differs from
     * device to device.
     */
    default String getPlayerVersion() {
        return "146.107.2-" + Build.VERSION.RELEASE;
    }

    default String getPlayerName() {
        return "VMNVideoPlayer";
    }

    String getResource();

    void setPlayheadPosition(PropertyProvider props);

    Double getPlayhead();

    void setBitrate(PropertyProvider props);

    Long getBitrate();
}
