/*
 * Singleton that subscribes to the cast events bus once, when it is created, and keeps the video
 * of the latest NeutronCastPlayerVideoUpdated event. Events sent before that subscription are not
 * seen.
 */
package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.modulesapi.chromecast.CastPlaybackFromPlayerScreen
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEvent
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the last video that the player screen announced on the cast events bus.
 */
@Singleton
class CastPlaybackFromPlayerScreenImpl @Inject constructor(
    neutronCastEventsBus: NeutronCastEventsBus
) : CastPlaybackFromPlayerScreen {

    /**
     * Volatile, so a value written on the subscription's thread is seen by readers on other
     * threads.
     */
    @Volatile
    private var lastVideoItem: VideoItem? = null

    override val currentVideoItem: VideoItem?
        get() = lastVideoItem

    init {
        // The subscription is never disposed and lasts as long as the singleton.
        neutronCastEventsBus.asObservable()
            .ofType(NeutronCastEvent.NeutronCastPlayerVideoUpdated::class.java)
            .subscribe { lastVideoItem = it.videoItem }
    }
}
