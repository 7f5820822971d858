/*
 * Serves as a base for property delegates that read a value from persistent storage once, cache
 * it, and write through on assignment; subclasses supply only the two storage operations.
 */
package com.ralleria.android.neutron.commons.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class PreferenceHolder<T : Any> : ReadWriteProperty<Any?, T> {

    /**
     * A nested object is a single instance, so every holder of every subclass synchronizes on this
     * same lock.
     */
    object Lock

    @Volatile
    protected var initialized = false
    protected lateinit var cachedValue: T

    protected abstract fun getValueFromPersistentStorage(): T
    protected abstract fun putValueToPersistentStorage(value: T)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        synchronized(Lock) {
            if (!initialized) {
                cachedValue = getValueFromPersistentStorage()
                initialized = true
            }
            return cachedValue
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(Lock) {
            // Storage is written first, so if it throws, the cache and the initialized flag keep
            // their previous state.
            putValueToPersistentStorage(value)
            cachedValue = value
            initialized = true
        }
    }
}
