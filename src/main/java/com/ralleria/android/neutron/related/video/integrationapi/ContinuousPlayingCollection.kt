package com.ralleria.android.neutron.related.video.integrationapi

import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.related.video.PlayingCollection
import com.quadafen.playplex.reporting.Tracker

/**
 * The videos the player plays one after another, starting from the screen's first video. With
 * looping off, playback ends after the last one.
 */
class ContinuousPlayingCollection private constructor(
    val initialVideoItemProvider: InitialVideoItemProvider,
    val tracker: Tracker,
    val loops: Boolean
) : PlayingCollection {

    companion object {
        fun noLoopPlayingCollection(
            initialVideoItemProvider: InitialVideoItemProvider,
            tracker: Tracker
        ): ContinuousPlayingCollection = ContinuousPlayingCollection(initialVideoItemProvider, tracker, loops = false)
    }
}
