/*
 * Single-method fun interface, so a Kotlin lambda can serve as ClickListener.
 */
package com.sybenia.android.neutron.ds20.ui.common

fun interface ClickListener {
    fun onClick()
}
