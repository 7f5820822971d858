package com.sybenia.shared.kotlin.properties

import kotlin.reflect.KProperty

/**
 * One setValue call on a delegated property, kept to be applied later.
 */
internal data class PropertyEvent<ThisRef, Value>(val thisRef: ThisRef, val property: KProperty<*>, val value: Value)
