/*
 * Describes the track button as either hidden or shown with live and subtitle flags.
 */
package com.quadafen.android.player.tracks.viewmodel.button

internal sealed interface ButtonState {
    data class Visible(val live: Boolean, val subtitlesEnabled: Boolean) : ButtonState
    object Invisible : ButtonState
}
