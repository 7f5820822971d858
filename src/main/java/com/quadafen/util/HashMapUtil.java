/*
 * Converts a map with arbitrary values into a new String-to-String map with the same keys, using
 * String.valueOf on each value. A null input yields null instead of an empty map.
 */
package com.quadafen.util;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class HashMapUtil {

    private HashMapUtil() {
        // hide constructor
    }

    @Nullable
    public static HashMap<String, String> objectToStringHashmap(@Nullable final HashMap<String, Object> tokens) {
        if (tokens == null) {
            return null;
        }
        final HashMap<String, String> result = new HashMap<>();
        for (final Map.Entry<String, Object> token : tokens.entrySet()) {
            try {
                // String.valueOf turns a null value into the text "null", so null values stay in
                // the result as that string instead of being dropped.
                result.put(token.getKey(), String.valueOf(token.getValue()));
            } catch (final ClassCastException ignore) {
            }
        }
        return result;

    }

}
