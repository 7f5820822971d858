/*
 * Contract for opening playback of one UniversalItem or a list, with defaults so callers pass only
 * the options they need, such as playhead position, sign-in result, deep-link flag or an Intent
 * customizer.
 */
package com.ralleria.android.neutron.modulesapi.chromecast

import android.content.Intent
import android.os.Bundle
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface VideoPlaybackNavigator {
    fun showCollection(items: List<UniversalItem>, navId: String? = null)

    fun showItem(
        item: UniversalItem,
        successfulSignIn: SuccessfulSignIn? = null,
        navId: String? = null,
        fromDeepLink: Boolean = false,
        forcePlaybackFromBeginning: Boolean = false,
        playheadPosition: Long = 0,
        extra: Bundle? = null,
        videoIntentCustomizer: (Intent) -> Unit = {},
    )

    companion object {
        // Compile-time constant keys, so every side that reads or writes these values uses
        // identical strings.
        const val VIDEO_PLAYBACK_CURRENT_SEASON = "video_playback_current_season"
        const val VIDEO_PLAYBACK_RESULT = "video_playback_result"
    }
}
