package com.ralleria.android.neutron.player.mediator.accessibility

import androidx.annotation.StringRes
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import javax.inject.Inject

/**
 * The text that screen readers announce for the play/pause control after a player event; 0 for
 * events that do not change it.
 */
class PlayerAccessibilityIdProvider @Inject constructor() {

    @StringRes
    fun provideAccessibilityResourceId(event: VideoPlayerEvent): Int = when (event) {
        is OnPlay -> R.string.player_accessibility_playing
        is OnStop -> R.string.player_accessibility_paused
        else -> 0
    }
}
