/*
 * A property delegate that stores one value in SharedPreferences under a fixed key. The runtime
 * type of defaultValue chooses the getter and the runtime type of the assigned value chooses the
 * setter, so only String, Int, Boolean, Float and Long are handled.
 */
package com.ralleria.android.neutron.core.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPrefDelegate<T>(private val prefs: SharedPreferences,
                            private val key: String, private val defaultValue: T) :
    ReadWriteProperty<Any, T> {

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // A null default matches no branch and throws, so reads need a non-null default.
        return when(defaultValue) {
            is String -> prefs.getString(key, defaultValue) as String
            is Int  -> prefs.getInt(key,defaultValue)
            is Boolean  -> prefs.getBoolean(key,defaultValue)
            is Float  -> prefs.getFloat(key,defaultValue)
            is Long -> prefs.getLong(key,defaultValue)
            else -> {
                throw UnsupportedOperationException("Type ${String::class} is not supported yet")
            }
        } as T
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        when (value) {
            // Assigning null deletes the key, so the next read returns defaultValue.
            null -> editor.remove(key)
            is String  -> editor.putString(key,value)
            is Int -> editor.putInt(key,value)
            is Boolean -> editor.putBoolean(key,value)
            is Float -> editor.putFloat(key,value)
            is Long -> editor.putLong(key,value)
            else -> {
                throw UnsupportedOperationException("Type ${String::class} is not supported yet")
            }
        }
        // apply writes to disk asynchronously, but the next read through prefs already sees the
        // new value.
        editor.apply()
    }
}
