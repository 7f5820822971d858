package com.sybenia.shared.core

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * The value of a branch that does nothing.
 */
val doNothing: Unit = Unit

/**
 * Makes a `when` used as a statement exhaustive: `when (x) { ... }.makeExhaustive`.
 */
val <T> T.makeExhaustive: T
    get() = this

/**
 * A lazy value without synchronization, for values used on one thread only.
 */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun Any?.instanceOf(type: Class<*>): Boolean = type.isInstance(this)

infix fun <T> Iterable<T>.doesNotContain(element: T): Boolean = !contains(element)

@JvmName("iterableDoesNotContain")
fun <T> doesNotContain(elements: Iterable<T>, element: T): Boolean = elements.doesNotContain(element)

@OptIn(ExperimentalContracts::class)
fun <T> Collection<T>?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || isEmpty()
}

fun <T> Collection<T>.isNotEmpty(): Boolean = !isEmpty()

object NullObjectsUtil {
    @JvmStatic
    fun anyNotNull(vararg values: Any?): Boolean = values.any { it != null }
}
