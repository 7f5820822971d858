/*
 * Forwards playback setup and teardown to the engine API held by AviaApi, passing the injected
 * PlayerId with each call so the engine acts on the current screen's player. PlayerId is
 * activity-retained and AviaApi is a singleton, so all wrappers of one screen address the same
 * player. Each method is a single pass-through call, and this class keeps no state and enforces no
 * call order.
 */
package com.quadafen.android.player.avia.wrapper.player

import android.view.View
import android.view.ViewGroup
import com.galsavio.android.uvp.player.dao.BaseResourceConfiguration
import com.quadafen.android.player.avia.wrapper.data.AviaApi
import com.quadafen.android.player.avia.wrapper.data.PlayerId
import javax.inject.Inject

class AviaPlayerInitializer @Inject constructor(private val aviaApi: AviaApi,
                                                private val playerId: PlayerId) {

    fun addResourcesToPlaylist(configuration: BaseResourceConfiguration) {
        aviaApi.value.addResourcesToPlaylist(playerId.value, configuration)
    }

    fun clearResourcesFromPlaylist() {
        aviaApi.value.clearResourcesFromPlaylist(playerId.value)
    }

    fun playResources() {
        aviaApi.value.playResources(playerId.value)
    }

    /**
     * The * spread passes the vararg array on as separate arguments; Kotlin will not hand over the
     * array itself as a vararg.
     */
    fun setHttpVersion(vararg httpVersions: String?) {
        aviaApi.value.setHttpVersion(playerId.value, *httpVersions)
    }

    fun unload() {
        aviaApi.value.unload(playerId.value)
    }

    fun setBufferingTimeout(timeoutInSeconds: Long) {
        aviaApi.value.setBufferingTimeout(playerId.value, timeoutInSeconds)
    }

    fun destroy() {
        aviaApi.value.destroy(playerId.value)
    }


    fun setVideoSurface(playerSurface: View) {
        aviaApi.value.setVideoSurface(playerId.value, playerSurface)
    }

    fun setAdUiContainer(viewGroup: ViewGroup) {
        aviaApi.value.setAdContainer(playerId.value, viewGroup)
    }

    fun setMaximumBitrateForLowEndTV(bitrate: Long) {
        aviaApi.value.setMaximumBitrate(playerId.value, bitrate)
    }
}
