/*
 * Maps a VideoItem's type to a target-entity string and returns null for any type not listed.
 */
package com.ralleria.android.neutron.modulesapi.player

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType

fun VideoItem.getEdenTargetEntity(): String? =
    when (videoType) {
        VideoType.CLIP -> "video-clip"
        VideoType.EPISODE -> "episode"
        VideoType.MOVIE -> "movie"
        // A stream is "livestream" only when it is live and not a simulcast. Non-live streams, and
        // streams where isPlutoTvLive() is true or the descriptor is "simulcast", yield
        // "channel-simulcast".
        VideoType.STREAM -> {
            if (isLive && !isChannelSimulcastVideoDescriptor) {
                "livestream"
            } else {
                "channel-simulcast"
            }
        }
        else -> null
    }

private val VideoItem.isChannelSimulcastVideoDescriptor: Boolean
    get() = isPlutoTvLive() || videoDescriptor == "simulcast"
