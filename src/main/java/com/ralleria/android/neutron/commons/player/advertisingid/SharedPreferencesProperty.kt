/*
 * Property delegate over one SharedPreferences key. On read it picks the typed getter from the
 * default value's runtime type, and on write it picks the putter from the assigned value's type.
 * Only String, Int, Boolean, Float and Long are handled; any other type throws
 * UnsupportedOperationException.
 */
package com.ralleria.android.neutron.commons.player.advertisingid

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class SharedPreferencesProperty<T>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T
) : ReadWriteProperty<Any, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // If the stored value's type differs from the default's type, SharedPreferences throws
        // ClassCastException.
        return when (defaultValue) {
            is String -> preferences.getString(key, defaultValue) ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            is Int -> preferences.getInt(key, defaultValue)
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is Float -> preferences.getFloat(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            else -> throw UnsupportedOperationException("Type ${String::class} is not supported yet")
        } as T
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        with(preferences.edit()) {
            when (value) {
                // Assigning null removes the key, so the next read returns the default.
                null -> remove(key)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                else -> throw UnsupportedOperationException("Type ${String::class} is not supported yet")
            }
            // apply writes to disk asynchronously, but reads in this process see the value at
            // once.
            apply()
        }
    }
}
