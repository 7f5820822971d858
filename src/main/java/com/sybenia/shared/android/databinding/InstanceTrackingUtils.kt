package com.sybenia.shared.android.databinding

import android.view.View
import androidx.annotation.IdRes

inline fun <V : View, Instance> V.trackInstance(
        newInstance: Instance,
        @IdRes instanceResId: Int,
        onDetached: V.(Instance) -> Unit = {},
        onAttached: V.(Instance) -> Unit = {}
) {

    // The previous value comes back while the new one is stored in its place.
    val previousInstance = ListenerUtil.trackListener<Instance>(this, instanceResId, newInstance)

    // Identity check: an equal but distinct object still counts as a change and triggers detach
    // and attach.
    if (previousInstance !== newInstance) {
        if (previousInstance != null) {
            onDetached(previousInstance)
        }
        if (newInstance != null) {
            onAttached(newInstance)
        }
    }
}

inline fun <V : View, Instance> V.trackValue(
        newValue: Instance,
        @IdRes valueResId: Int,
        onDetached: V.(Instance) -> Unit = {},
        onAttached: V.(Instance) -> Unit = {}
) {

    val previousValue = ListenerUtil.trackListener<Instance>(this, valueResId, newValue)

    // Equality check, unlike trackInstance: an equal value causes no callbacks.
    if (previousValue != newValue) {
        if (previousValue != null) {
            onDetached(previousValue)
        }
        if (newValue != null) {
            onAttached(newValue)
        }
    }
}

fun <Value> View.setTrackedValue(@IdRes valueResId: Int, value: Value) {

    ListenerUtil.trackListener<Value>(this, valueResId, value)
}

/**
 * Returns the value tracked with @param valueResId if it exists or null.
 */
fun <Value> View.getTrackedValue(@IdRes valueResId: Int): Value? {

    // Reading puts null in the slot, so a found value is written back below.
    val existingValue = ListenerUtil.trackListener<Value?>(this, valueResId, null)

    existingValue?.also {
        ListenerUtil.trackListener<Value>(this, valueResId, it)
    }

    return existingValue
}

fun <Value> View.onTrackedValue(newValue: Value, @IdRes instanceResId: Int, onNextValue: (Value) -> Unit) {
    val previousValue = ListenerUtil.trackListener<Value>(this, instanceResId, newValue)

    // A null never replaces the stored value; it is put back, and a non-null stored value is
    // passed to onNextValue again.
    if (newValue == null) {
        ListenerUtil.trackListener<Value>(this, instanceResId, previousValue)
        if (previousValue != newValue) {
            onNextValue(previousValue)
        }
    } else if (previousValue != newValue) {
        onNextValue(newValue)
    }
}

/**
 * Runs the provided [onInstance] block with the instance associated with [instanceResId].
 *
 * If an instance already exists, it will be reused, otherwise [provideNewInstance] will be
 * invoked, and the resulting instance will be tracked using the [instanceResId] and provided to
 * the onInstance block that follows this call.
 */
inline fun <V : View, Instance> V.onTrackedInstance(
        @IdRes instanceResId: Int,
        provideNewInstance: V.() -> Instance,
        onInstance: (Instance) -> Unit
) {

    // Reads the current slot without a new value; a new instance is made only when the slot is
    // empty.
    val instance = ListenerUtil.trackListener<Instance?>(this, instanceResId)
            ?: provideNewInstance()

    // Stores the instance so later calls reuse it.
    ListenerUtil.trackListener(this, instanceResId, instance)

    onInstance(instance)
}

/**
 * Runs the provided [onNextValue] block with the value associated with
 * [instanceResId], if there exists a first value for the provided tracker.
 *
 */
fun <Value> View.onTrackedValue(@IdRes instanceResId: Int, onNextValue: (Value) -> Unit) {
    // Reading clears the slot, so the value is restored on the next line.
    val firstValue = ListenerUtil.trackListener<Value?>(this, instanceResId, null)

    ListenerUtil.trackListener(this, instanceResId, firstValue)

    firstValue?.also {
        onNextValue(it)
    }
}
