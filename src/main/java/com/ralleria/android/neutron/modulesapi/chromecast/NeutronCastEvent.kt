/*
 * Closed set of cast events: connection and video updates carry a VideoItem, playlist updates
 * carry a list, and disconnection is a stateless singleton.
 */
package com.ralleria.android.neutron.modulesapi.chromecast

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

sealed class NeutronCastEvent {
    class NeutronCastPlayerConnected(val videoItem: VideoItem) : NeutronCastEvent()
    class NeutronCastPlayerVideoUpdated(val videoItem: VideoItem) : NeutronCastEvent()
    class NeutronCastPlaylistVideoUpdated(val videoItems: List<VideoItem>) : NeutronCastEvent()
    object NeutronCastPlayerDisconnected : NeutronCastEvent()
}
