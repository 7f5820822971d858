/*
 * Wraps a shared-preferences data store and forwards every DataStore call to it; it also names the
 * preferences file used for track storage.
 */
package com.quadafen.android.player.events.shared.handler.track

import com.quadafen.player.DataStore
import com.quadafen.player.SharedPreferencesDataStore

class TrackDataStore(private val dataStore: SharedPreferencesDataStore) : DataStore by dataStore {
    companion object {
        const val PREFS_NAME = "trackStoragePrefs"
    }
}
