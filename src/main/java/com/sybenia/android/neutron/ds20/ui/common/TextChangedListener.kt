/*
 * Functional interface, so a lambda can implement it; it receives one String.
 */
package com.sybenia.android.neutron.ds20.ui.common

fun interface TextChangedListener {
    fun afterTextChanged(text: String)
}
