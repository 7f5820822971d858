/*
 * Contract for opening player screens, either for a list of items or for one item with start
 * options, an optional sign-in result, extras and a lambda run on an Intent.
 */
package com.quadafen.playplex.tv.modulesapi.player

import android.content.Intent
import android.os.Bundle
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface TvPlayerNavigator {

    fun showCollection(universalItems: List<UniversalItem>)

    /**
     * With the defaults, a plain call does not force a restart, passes playhead 0 and no sign-in
     * or extras, and the Intent customizer does nothing.
     */
    fun showItem(universalItem: UniversalItem,
                 forcePlaybackFromBeginning: Boolean = false,
                 playheadPosition: Long = 0,
                 successfulSignIn: SuccessfulSignIn? = null,
                 extra: Bundle? = null,
                 intentCustomizer: Intent.() -> Unit = {})

    companion object {
        const val VIDEO_PLAYBACK_CURRENT_CONTENT = "video_playback_current_episode"
        const val VIDEO_PLAYBACK_CURRENT_SEASON = "video_playback_current_season"
    }
}
