// Stand-in for the Mux data SDK's ExoPlayer monitor (its collector can't be had here). It listens to the
// ExoPlayer it is given and keeps, in order, the view events it reports (playing, pause, buffering, ended,
// errors, data updates), together with the customer data; each goes as JSON, with the video's id and title,
// to the Mux collector stand-in: the server stand-ins' /collect/mux on this machine.
package com.mux.stats.sdk.muxstats;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.mux.stats.sdk.core.model.CustomerData;
import com.mux.stats.sdk.core.model.CustomerVideoData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MuxStatsExoPlayer {
    private static final String COLLECTOR = "http://localhost:8092/collect/mux/";
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "mux");
        thread.setDaemon(true);
        return thread;
    });
    private final String envKey;
    private final ExoPlayer player;
    private final List<String> events = new ArrayList<>();
    private CustomerData customerData;
    private boolean automaticErrorTracking = true;
    private boolean released;

    /**
     * Only playing, pause, the start of buffering, the end of playback and errors become events in
     * this stub, unlike the Mux SDK, which also reports seeks and other playback changes.
     */
    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            record(isPlaying ? "playing" : "pause");
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // A rebufferstart is never followed by a rebufferend here when buffering stops, unlike
            // the Mux SDK, which reports both.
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
            send(event);
        }
    }

    private void send(String event) {
        CustomerVideoData video = customerData == null ? null : customerData.getCustomerVideoData();
        byte[] body;
        try {
            body = new JSONObject().put("event", event).put("envKey", envKey)
                    .put("videoId", video == null ? null : video.getVideoId())
                    .put("videoTitle", video == null ? null : video.getVideoTitle())
                    .toString().getBytes();
        } catch (JSONException e) {
            return;
        }
        String type = event.split(" ")[0];
        SENDER.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(COLLECTOR + type).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (IOException e) {
                // Like the SDK, an event that can't be sent is dropped.
            }
        });
    }
}
