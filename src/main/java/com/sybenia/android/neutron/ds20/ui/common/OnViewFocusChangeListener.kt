/*
 * Functional interface, so a lambda can implement it; it receives one Boolean focus flag.
 */
package com.sybenia.android.neutron.ds20.ui.common

fun interface OnViewFocusChangeListener {
    fun onChange(hasFocus: Boolean)
}
