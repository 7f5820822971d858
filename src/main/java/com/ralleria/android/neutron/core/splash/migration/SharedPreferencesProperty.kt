/*
 * Property delegate that reads and writes one SharedPreferences key. It chooses the typed getter
 * from the runtime type of the default value, and the typed putter from the runtime type of the
 * assigned value. String, Int, Boolean, Float and Long are supported; other types throw
 * UnsupportedOperationException. Writes go through an editor committed with apply, and assigning
 * null removes the key.
 */
package com.ralleria.android.neutron.core.splash.migration

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferencesProperty<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defaultValue: T
) :
    ReadWriteProperty<Any, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T = with(prefs) {
        // The default selects the getter, so a null default falls to the else branch and throws
        // even when T is a supported type.
        val res: Any = when (defaultValue) {
            is String -> getString(key, defaultValue)
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
            is Int -> getInt(key, defaultValue)
            is Boolean -> getBoolean(key, defaultValue)
            is Float -> getFloat(key, defaultValue)
            is Long -> getLong(key, defaultValue)
            else -> throw UnsupportedOperationException("Type ${Boolean::class} is not supported yet")
        }
        // Unchecked cast that holds only when T matches the runtime type of the default.
        res as T
    }


    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        prefs.edit().apply {
            with(value) {
                when (this) {
                    // After removal, a later read returns the default value again.
                    null -> remove(key)
                    is String -> putString(key, this)
                    is Int -> putInt(key, this)
                    is Boolean -> putBoolean(key, this)
                    is Float -> putFloat(key, this)
                    is Long -> putLong(key, this)
                    else -> throw UnsupportedOperationException("Type ${Boolean::class} is not supported yet")
                }
            }
        }.apply()
    }
}
