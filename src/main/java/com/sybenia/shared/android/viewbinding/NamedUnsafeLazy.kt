/*
 * Lazily computes a property value from its own delegate and the property's name, caching it until
 * reset. provideDelegate records the name, so initialisation only works after delegation.
 */
package com.sybenia.shared.android.viewbinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class NamedUnsafeLazy<out T>(private val initialize: (lazy: NamedUnsafeLazy<T>, propertyName: String) -> T) :
    ReadOnlyProperty<Any?, T> {
    /**
     * Holding the sentinel rather than null lets a computed null stay cached.
     */
    private var _value: Any? = UNINITIALISED
    val initialized get() = _value != UNINITIALISED
    private lateinit var propertyName: String

    /**
     * Unsynchronised, so concurrent first reads may each run initialize.
     */
    fun getValue(): T = if (!initialized) {
        val typedValue = initialize(this, propertyName)
        _value = typedValue
        typedValue
    } else {
        @Suppress("UNCHECKED_CAST")
        _value as T
    }

    /**
     * The next read runs initialize again.
     */
    fun reset() {
        _value = UNINITIALISED
    }

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): T = getValue()

    operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): NamedUnsafeLazy<T> {
        propertyName = property.name
        return this
    }
}

fun <T> namedUnsafeLazy(initialize: (lazy: NamedUnsafeLazy<T>, propertyName: String) -> T) =
    NamedUnsafeLazy(initialize)
