/*
 * Triggers app channel and watch-next syncing, and updates one episode's watch-next entry with
 * playback position and session length.
 */
package com.ralleria.android.neutron.modulesapi.channel

interface ChannelsController {

    fun syncAppChannels()
    fun syncWatchNextPrograms()
    fun updateWatchNextChannelProgram(
        episodeId: String,
        playbackPosition: Int,
        sessionLength: Int
    )

}
