/*
 * Single-method fun interface; a Kotlin lambda can stand in for GenericEventListener.
 */
package com.sybenia.android.neutron.ds20.ui.common

fun interface GenericEventListener {
    fun onEventOccurred()
}
