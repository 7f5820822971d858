/*
 * Range helpers: hasValidRange rejects empty ranges or any -1 bound, e.g. -1..3.
 */
package com.ralleria.android.neutron.modulesapi.reporting

val singleItemIndexRange = 0..0

fun IntRange.hasValidRange() = first != -1 && last != -1 && !isEmpty()
