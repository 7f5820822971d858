/*
 * Wraps shared preferences to hold a single boolean crash flag under a fixed key; reads return
 * false when the key was never written, and writes go through an editor saved with apply().
 */
package com.ralleria.android.neutron.core.exception

import android.content.SharedPreferences
import com.quadafen.util.SharedPreferencesHolder
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AppCrashedStorage @Inject constructor(
    override val sharedPreferences: SharedPreferences
) : SharedPreferencesHolder {

    // Persisted in shared preferences so the flag survives the crash
    var wasAppCrashed: Boolean by object : ReadWriteProperty<Any, Boolean> {
        // getValue and setValue ignore thisRef and property and always use this captured prefs, so
        // any instance built on the same preferences sees the same flag.
        private val prefs = sharedPreferences

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            prefs.getBoolean("AppCrashedStorage.wasAppCrashed", false)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            prefs.edit().putBoolean("AppCrashedStorage.wasAppCrashed", value).apply()
        }
    }
}
