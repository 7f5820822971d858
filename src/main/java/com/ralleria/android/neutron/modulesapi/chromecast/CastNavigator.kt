/*
 * Contract for sending a video with an optional playlist, or a series item, to a cast target, plus
 * a connection check.
 */
package com.ralleria.android.neutron.modulesapi.chromecast

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface CastNavigator {
    /**
     * The playlist defaults to an empty list when only one video is passed.
     */
    fun cast(videoItem: VideoItem, playlist: List<VideoItem> = emptyList())

    fun cast(seriesItem: UniversalItem)

    fun isConnected(): Boolean

    companion object {
        /**
         * No-op fallback: both cast calls ignore their input and isConnected always reports false.
         */
        val DEFAULT: CastNavigator = object : CastNavigator {
            override fun cast(videoItem: VideoItem, playlist: List<VideoItem>) {}
            override fun cast(seriesItem: UniversalItem) {}
            override fun isConnected() = false
        }
    }
}
