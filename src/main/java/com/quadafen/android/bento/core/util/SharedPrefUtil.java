/*
 * Wraps Bento's private "bento_prefs" shared preferences in a lazily created singleton, with
 * writes going through setValue.
 */
package com.quadafen.android.bento.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quadafen.android.bento.core.BentoCache;

/**
 * Bento's own shared preferences.
 */
public class SharedPrefUtil {

    private static final String PREFS_NAME = "bento_prefs";
    private static SharedPrefUtil instance;

    private final SharedPreferences preferences;

    SharedPrefUtil(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized SharedPrefUtil instance() {
        if (instance == null) {
            // Needs BentoCache's app context to be set first, or this call throws on the null
            // context.
            instance = new SharedPrefUtil(BentoCache.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
        }
        return instance;
    }

    public void setValue(String key, long value) {
        // apply returns at once and writes to disk in the background, without reporting failure.
        preferences.edit().putLong(key, value).apply();
    }

}
