/*
 * Declares the navigation contract for starting playback from a series item, a single video (as
 * VideoItem or UniversalItem) or a list of items shown as a collection. The single-video entry
 * points share the deeplink, restart-from-beginning, playhead and sign-in parameters. Each also
 * takes an optional callback that receives an Intent and does nothing by default.
 */
package com.ralleria.android.neutron.modulesapi.player

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface PlayerNavigator {
    fun showFirstEpisodeFromSeriesItem(
        seriesItem: UniversalItem,
        fromDeeplink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit = {}
    )

    fun showVideo(
        videoItem: VideoItem,
        fromDeeplink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        successfulSignIn: SuccessfulSignIn? = null,
        videoIntentCustomizer: (Intent) -> Unit = {}
    )

    /**
     * Unlike the VideoItem overload, playheadPosition defaults to 0L here, so callers may leave it
     * out.
     */
    fun showVideo(
        videoUniversalItem: UniversalItem,
        fromDeeplink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long = 0L,
        successfulSignIn: SuccessfulSignIn? = null,
        videoIntentCustomizer: (Intent) -> Unit = {}
    )

    fun showVideoCollection(videoItems: List<UniversalItem>)
}
