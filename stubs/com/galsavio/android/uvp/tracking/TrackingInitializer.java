// Stand-in for the UVP player engine's tracking helper that sorts a tracker's parameters into the
// context, config and data maps its configuration is processed with.
package com.galsavio.android.uvp.tracking;

import java.util.Map;

public final class TrackingInitializer {
    private TrackingInitializer() {
    }

    /**
     * Entries named "context.x" or "config.x" go to those maps as "x"; every other entry goes to
     * data. The player id is put into data as "playerId".
     */
    public static void initParamMaps(String playerId, Map<String, ?> parameterMap, Map<String, Object> config,
                                     Map<String, Object> context, Map<String, Object> data) {
        data.put("playerId", playerId);
        if (parameterMap == null) return;
        for (Map.Entry<String, ?> entry : parameterMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) continue;
            if (key.startsWith("context.")) {
                context.put(key.substring("context.".length()), value);
            } else if (key.startsWith("config.")) {
                config.put(key.substring("config.".length()), value);
            } else {
                data.put(key, value);
            }
        }
    }
}
