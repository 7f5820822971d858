/*
 * Backs a delegated property with the holder's SharedPreferences, choosing a typed getter or
 * putter from the runtime type of the value. Reads choose by the type of defaultValue, and writes
 * choose by the type of the value being written. remove deletes a key in its own edit.
 */
package com.quadafen.util

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Something that keeps its values in [sharedPreferences]; [sharedPref] makes a property of it
 * stored there.
 */
interface SharedPreferencesHolder {
    val sharedPreferences: SharedPreferences
}

/**
 * A property stored under [key], [defaultValue] until written. Supports String, Int, Long, Float
 * and Boolean.
 */
fun <T> SharedPreferencesHolder.sharedPref(key: String, defaultValue: T): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(sharedPreferences) {
            // The type of defaultValue picks the getter, not T. A null default or a type outside
            // the five throws IllegalArgumentException on every read.
            when (defaultValue) {
                is String -> getString(key, defaultValue)
                is Int -> getInt(key, defaultValue)
                is Long -> getLong(key, defaultValue)
                is Float -> getFloat(key, defaultValue)
                is Boolean -> getBoolean(key, defaultValue)
                else -> throw IllegalArgumentException("Unsupported type of $key")
            } as T
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val editor = sharedPreferences.edit()
            // A null value or an unsupported type throws here, before apply, so nothing is
            // written.
            when (value) {
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Boolean -> editor.putBoolean(key, value)
                else -> throw IllegalArgumentException("Unsupported type of $key")
            }
            // apply makes the change visible to later reads at once and writes it to disk in the
            // background.
            editor.apply()
        }
    }

fun SharedPreferences.remove(key: String) {
    edit().remove(key).apply()
}
