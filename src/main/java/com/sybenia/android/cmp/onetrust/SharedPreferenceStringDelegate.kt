/*
 * Property delegate that keeps a String in SharedPreferences. Reads choose a getter by the runtime
 * type of the default value, which OneTrust passes as a String. Writes choose a putter by the
 * runtime type of the assigned value.
 */
package com.sybenia.android.cmp.onetrust

import android.content.SharedPreferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * String property backed by an entry in [prefs]; a null value removes the entry.
 */
internal class SharedPreferenceStringDelegate(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defaultValue: Any
) : ReadWriteProperty<Any, Any?> {

    /**
     * With a String default, getString returns the stored text, or the default when the key is
     * missing.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        with(prefs) {
            return when (defaultValue) {
                is String -> getString(key, defaultValue) as String
                is Int -> getInt(key, defaultValue) as String
                is Boolean -> getBoolean(key, defaultValue) as String
                is Float -> getFloat(key, defaultValue) as String
                is Long -> getLong(key, defaultValue) as String
                else -> throw UnsupportedOperationException("Type ${String::class} is not supported yet")
            }
        }
    }

    /**
     * Assigning null removes the key, so the next read returns the default. Writes go through
     * apply(), and an unsupported type throws before anything is written.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        with(prefs.edit()) {
            when (value) {
                null -> {
                    remove(key)
                }
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                else -> throw UnsupportedOperationException("Type ${String::class} is not supported yet")
            }
        }.apply()
    }
}
