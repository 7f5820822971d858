/*
 * Groups three integer values for color, size and font into one comparable value.
 */
package com.ralleria.android.neutron.commons.utils

data class LegalTextStyle(val color: Int, val size: Int, val font: Int)
