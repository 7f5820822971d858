/*
 * Maps a property onto one SharedPreferences key, picking the typed getter or putter from a
 * runtime type. Reads dispatch on the default value and writes on the value assigned, so only
 * String, Int, Boolean, Float and Long work.
 */
package com.ralleria.android.neutron.commons.audio

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * To provide an alternative to set/getInt etc. based on the type of the value
 * inside the application
 */
class SharedPreferencesDelegate<T> constructor(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defaultValue: T
) : ReadWriteProperty<Any, T> {

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // A default of any other type, or a null default, throws UnsupportedOperationException on
        // every read.
        val res: Any = when (defaultValue) {
            is String -> prefs.getString(key, defaultValue)!!
            is Int -> prefs.getInt(key, defaultValue)
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            else -> throw UnsupportedOperationException("Type ${Boolean::class} is not supported yet")
        }
        return res as T
    }

    /**
     * Changes are committed with apply, which updates the in-memory values at once and writes to
     * disk in the background.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
        with(prefs.edit()) {
            when (value) {
                // Assigning null removes the key, so the next read returns the default again.
                null -> remove(key)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                else -> throw UnsupportedOperationException("Type ${Boolean::class} is not supported yet")
            }
        }.apply()
}
