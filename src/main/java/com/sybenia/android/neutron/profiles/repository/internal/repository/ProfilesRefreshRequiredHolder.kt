/*
 * Keeps one Boolean flag saying whether the profiles need refreshing, persisted in
 * SharedPreferences. The PreferenceHolder read and write hooks go through a delegated property.
 * That property is backed by SharedPrefDelegate, which picks the preference accessor from the type
 * of its default value. The flag reads as true until false has been stored.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import android.content.SharedPreferences
import com.ralleria.android.neutron.commons.utils.PreferenceHolder
import com.quadafen.util.SharedPreferencesHolder
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ProfilesRefreshRequiredHolder @Inject constructor(
    override val sharedPreferences: SharedPreferences
) : PreferenceHolder<Boolean>(), SharedPreferencesHolder {
    /**
     * The default of true means a fresh install reports that a refresh is required.
     */
    private var profilesRefreshRequired by SharedPrefDelegate(
        prefs = sharedPreferences,
        key = KEY_PROFILES_REFRESH_REQUIRED,
        defaultValue = true
    )

    override fun putValueToPersistentStorage(value: Boolean) {
        profilesRefreshRequired = value
    }

    override fun getValueFromPersistentStorage(): Boolean = profilesRefreshRequired

    companion object {

        private const val KEY_PROFILES_REFRESH_REQUIRED = "profilesRefreshRequired"
    }
}

// Reads and writes the value stored under [key], choosing the preference accessor by the value's type.
private class SharedPrefDelegate(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defaultValue: Any
) : ReadWriteProperty<Any, Boolean> {

    /**
     * With the Boolean default used here, the Boolean branch runs, and getBoolean falls back to
     * that default when the key is unset.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = when (defaultValue) {
        is String -> prefs.getString(key, defaultValue) as Boolean
        is Int -> prefs.getInt(key, defaultValue) as Boolean
        is Boolean -> prefs.getBoolean(key, defaultValue)
        is Float -> prefs.getFloat(key, defaultValue) as Boolean
        is Long -> prefs.getLong(key, defaultValue) as Boolean
        else -> throw UnsupportedOperationException("Type ${Boolean::class} is not supported yet")
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        val editor = prefs.edit()
        // The value is widened to Any? so that it can be matched by type; a Boolean argument takes
        // the putBoolean branch.
        when (val newValue: Any? = value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, newValue)
            is Int -> editor.putInt(key, newValue)
            is Boolean -> editor.putBoolean(key, newValue)
            is Float -> editor.putFloat(key, newValue)
            is Long -> editor.putLong(key, newValue)
            else -> throw UnsupportedOperationException("Type ${Boolean::class} is not supported yet")
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read straight after sees the new value.
        editor.apply()
    }
}
