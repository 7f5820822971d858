/*
 * Stores string values by key in a private SharedPreferences file whose name is given at
 * construction, and returns an empty Optional for a key with no stored value.
 */
package com.quadafen.player;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.quadafen.functional.Optional;

public class SharedPreferencesDataStore implements DataStore {

    private final SharedPreferences prefs;

    public SharedPreferencesDataStore(Application application, String name) {
        this.prefs = application.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public void putValue(String key, String value) {
        if (prefs == null) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // apply changes the in-memory map at once and writes to disk in the background, so a
        // getValue that follows already sees the new value.
        editor.apply();
    }

    @Override
    public Optional<String> getValue(String key) {
        if (prefs == null) return Optional.empty();
        return Optional.ofNullable(prefs.getString(key, null));
    }
}
