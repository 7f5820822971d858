/*
 * Models one track-picker row. Equality covers the constructor values, including the listener, but
 * not isSelected. Every assignment of true to isSelected, even a repeated one, calls the listener.
 */
package com.quadafen.android.player.controls.tracks

import kotlin.properties.Delegates

data class TrackItem(
    val text: String?,
    val state: State?,
    val isInitSelected: Boolean,
    private val selectionListener: () -> Unit) {
    // Notifies the listener whenever this item becomes selected.
    var isSelected: Boolean by Delegates.observable(isInitSelected){_,_,newValue-> if (newValue) selectionListener() }

    enum class State {
        Active,
        Disable
    }
}
