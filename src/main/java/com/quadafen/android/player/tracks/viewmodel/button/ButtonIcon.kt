package com.quadafen.android.player.tracks.viewmodel.button

import com.quadafen.android.player.tracks.implementation.R

/**
 * The caption button's icon: live or on-demand, captions on or off; none while invisible.
 */
internal fun buttonIcon(state: ButtonState): Int = when (state) {
    is ButtonState.Visible -> when {
        state.live && state.subtitlesEnabled -> R.drawable.cc_live_active
        state.live -> R.drawable.cc_live_inactive
        state.subtitlesEnabled -> R.drawable.ic_closed_captions_on
        else -> R.drawable.ic_closed_captions_off
    }
    ButtonState.Invisible -> 0
}
