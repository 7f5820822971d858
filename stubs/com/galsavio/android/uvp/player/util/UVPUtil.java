// Stand-in for the UVP player engine's utilities: firePing sends a tracking ping (GET, or POST
// with a body) and keeps the URLs it was sent.
package com.galsavio.android.uvp.player.util;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UVPUtil {
    private static final List<String> FIRED_PINGS = Collections.synchronizedList(new ArrayList<>());

    private UVPUtil() {
    }

    public static void firePing(String playerId, boolean asyncFlag, boolean postFlag, String postBody,
                                String urlStr, Map<String, String> requestProperties) {
        FIRED_PINGS.add(urlStr);
        Runnable ping = () -> send(postFlag, postBody, urlStr, requestProperties);
        if (asyncFlag) {
            new Thread(ping, "uvp-ping").start();
        } else {
            ping.run();
        }
    }

    /** The URLs pinged so far, oldest first. */
    public static List<String> getFiredPings() {
        synchronized (FIRED_PINGS) {
            return new ArrayList<>(FIRED_PINGS);
        }
    }

    private static void send(boolean post, String body, String urlStr, Map<String, String> properties) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urlStr).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (properties != null) {
                for (Map.Entry<String, String> entry : properties.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
                }
            }
            connection.getResponseCode();
        } catch (Exception ignored) {
            // A ping that cannot be delivered is dropped.
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
