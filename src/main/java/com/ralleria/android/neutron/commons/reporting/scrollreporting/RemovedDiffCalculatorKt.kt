/*
 * Returns null for an empty list and the list itself otherwise, so callers can branch with ?. and
 * ?:.
 */
@file:JvmName("RemovedDiffCalculatorKt")

package com.ralleria.android.neutron.commons.reporting.scrollreporting

internal fun <T> List<T>.nullForEmpty(): List<T>? {
    return if (isEmpty()) {
        null
    } else {
        this
    }
}
