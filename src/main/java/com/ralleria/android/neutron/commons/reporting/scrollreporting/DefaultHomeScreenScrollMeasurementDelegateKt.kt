/*
 * Shifts a set of module indices after the module at the given index is removed, for example
 * turning {3,4,5} into {2,3,4} when index 1 is removed.
 */
@file:JvmName("DefaultHomeScreenScrollMeasurementDelegateKt")

package com.ralleria.android.neutron.commons.reporting.scrollreporting

internal fun Set<Int>.minusIndex(index: Int) = when {
    index < minOrNull() ?: 0 -> map { it - 1 }
    contains(index) -> minusMax()
    else -> this
}.toSet()

private fun Set<Int>.minusMax(): Set<Int> = maxOrNull()?.let { minus(it) } ?: this
