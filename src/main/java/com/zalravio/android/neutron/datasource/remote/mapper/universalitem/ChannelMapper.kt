/*
 * Maps a nullable API channel to the domain Channel by copying mgid and name; a null channel maps
 * to null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.ChannelAPI
import com.quadafen.playplex.domain.model.universalitem.Channel
import javax.inject.Inject

class ChannelMapper @Inject constructor() {
    fun map(channelAPI: ChannelAPI?): Channel? {
        return channelAPI?.let {
            Channel(channelAPI.mgid, channelAPI.name)
        }
    }
}
