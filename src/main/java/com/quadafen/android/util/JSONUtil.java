package com.quadafen.android.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSONUtil {

    private JSONUtil() {
    }

    /**
     * Parses a JSON object; null or empty text gives an empty object.
     *
     * @throws IllegalArgumentException if text is not a JSON object
     */
    public static JSONObject fromString(String text) {
        if (text == null || text.isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON object", e);
        }
    }
}
