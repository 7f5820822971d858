/*
 * Property delegates that hold their value only through a weak reference. weak wraps a given value
 * in a WeakProperty. weakLazy rebuilds its value with the initializer whenever the referent was
 * never set or has been collected.
 */
@file:JvmName("WeakPropertyKt")

package com.sybenia.shared.kotlin.properties

import java.lang.ref.WeakReference

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> weak(value: T) = WeakProperty(value)

inline fun <T> weakLazy(crossinline initializer: () -> T) = object : ReadWriteProperty<Any, T> {
    var weakReference: WeakReference<T> = WeakReference<T>(null)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        weakReference = WeakReference<T>(value)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        var value = weakReference.get()
        // A null result from the initializer is also treated as missing, so it is recomputed on
        // every read.
        if (value == null) {
            value = initializer()
            // The fresh value is held only weakly and can be collected again once callers drop it.
            setValue(thisRef, property, value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
