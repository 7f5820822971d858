/*
 * Backs a nullable Boolean property with one SharedPreferences entry reached through the holder.
 * Reading gives null when the key is absent and the stored Boolean otherwise; writing null removes
 * the entry, and writing a value stores it with putBoolean. The reified helpers choose a typed
 * getter from the requested type, though this class only reads Booleans.
 */
package com.ralleria.android.neutron.commons.featureflags

import android.content.SharedPreferences
import androidx.core.content.edit
import com.quadafen.util.SharedPreferencesHolder
import com.quadafen.util.remove
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPrefNullableProperty(
    private val holder: SharedPreferencesHolder,
    private val key: String
) : ReadWriteProperty<Any, Boolean?> {

    /**
     * Supplies the fallback for each supported type; any other type, such as Double, throws.
     */
    private inline fun <reified T : Any> defaultValue(): T = when (T::class) {
        String::class -> "" as T
        Int::class -> 0 as T
        Boolean::class -> false as T
        Float::class -> 0F as T
        Long::class -> 0L as T
        else -> throw IllegalArgumentException("Default value not found for type ${T::class}")
    }

    private inline fun <reified T : Any> SharedPreferences.get(key: String): T =
        when (val default = defaultValue<T>()) {
            is String -> getString(key, default) as T
            is Int -> getInt(key, default) as T
            is Boolean -> getBoolean(key, default) as T
            is Float -> getFloat(key, default) as T
            is Long -> getLong(key, default) as T
            else -> {
                throw UnsupportedOperationException("Type ${T::class} is not supported yet")
            }
        }

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean? {
        // If the key holds a non-Boolean, getBoolean throws ClassCastException here, before
        // contains is checked.
        val value: Boolean = holder.sharedPreferences.get(key)

        // contains separates a stored false from an absent key, which getBoolean alone reports
        // identically as false.
        return if (holder.sharedPreferences.contains(key)) {
            value
        } else {
            null
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean?) {
        if (value == null) {
            holder.sharedPreferences.remove(key)
        } else {
            holder.sharedPreferences.edit {
                putBoolean(key, value)
            }
        }
    }
}

/**
 * A Boolean? property stored under [key]: null until written, and writing null removes it.
 */
fun SharedPreferencesHolder.sharedPrefNullable(key: String) = SharedPrefNullableProperty(this, key)
