/*
 * Looks up text by resource id; a method reference such as context::getString implements it.
 */
package com.quadafen.android.tracks

fun interface TrackResourceProvider {
    fun getStringById(id: Int): String
}
