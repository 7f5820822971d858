/*
 * Keeps the user's interactive sounds setting in the injected SharedPreferences under a fixed key,
 * through SharedPreferencesDelegate.
 */
package com.ralleria.android.neutron.commons.audio

import android.content.SharedPreferences
import com.quadafen.util.SharedPreferencesHolder
import javax.inject.Inject

class AudioConfigStorage @Inject constructor(
    override val sharedPreferences: SharedPreferences
) : SharedPreferencesHolder {
    /**
     * Reads true until a value has been stored.
     */
    var interactiveSoundsSettingEnabled by SharedPreferencesDelegate(
        sharedPreferences,
        "AudioConfigStorage.interactiveSoundsSettingEnabled",
        true
    )
}
