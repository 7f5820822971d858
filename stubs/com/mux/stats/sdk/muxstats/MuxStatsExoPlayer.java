// Stand-in for the Mux data SDK's ExoPlayer monitor. It listens to the ExoPlayer it is given and
// keeps, in order, the view events it would report (playing, pause, buffering, ended, errors,
// data updates), together with the customer data; nothing is sent anywhere.
package com.mux.stats.sdk.muxstats;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.mux.stats.sdk.core.model.CustomerData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MuxStatsExoPlayer {
    private final String envKey;
    private final ExoPlayer player;
    private final List<String> events = new ArrayList<>();
    private CustomerData customerData;
    private boolean automaticErrorTracking = true;
    private boolean released;

    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            record(isPlaying ? "playing" : "pause");
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_BUFFERING) {
                record("rebufferstart");
            } else if (state == Player.STATE_ENDED) {
                record("ended");
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            if (automaticErrorTracking) {
                record("error " + error.errorCode + " " + error.getMessage());
            }
        }
    };

    public MuxStatsExoPlayer(Context context, String envKey, ExoPlayer player, CustomerData customerData) {
        this.envKey = envKey;
        this.player = player;
        this.customerData = customerData;
        player.addListener(listener);
        record("viewstart");
    }

    public void error(MuxErrorException exception) {
        record("error " + exception.getCode() + " " + exception.getMessage());
    }

    public void release() {
        if (!released) {
            released = true;
            player.removeListener(listener);
            record("viewend");
        }
    }

    public void setAutomaticErrorTracking(boolean enabled) {
        automaticErrorTracking = enabled;
    }

    public CustomerData getCustomerData() {
        return customerData;
    }

    public void updateCustomerData(CustomerData customerData) {
        this.customerData = customerData;
        record("dataupdate");
    }

    public String getEnvKey() {
        return envKey;
    }

    /** The view events recorded so far, oldest first. */
    public synchronized List<String> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    private synchronized void record(String event) {
        if (!released || "viewend".equals(event)) {
            events.add(event);
        }
    }
}
