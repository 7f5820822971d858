/*
 * Converts API playhead data into the domain Playhead. Seconds are copied unchanged and lastUpdate
 * goes through the injected UniversalDateMapper. A null input returns null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.PlayheadAPI
import com.quadafen.playplex.domain.model.universalitem.Playhead
import javax.inject.Inject

class PlayheadMapper @Inject constructor(
    private val universalDateMapper: UniversalDateMapper
){

    fun map(playheadAPI: PlayheadAPI?): Playhead? {
        return playheadAPI?.let {
            Playhead(
                seconds = it.seconds,
                lastUpdate = universalDateMapper.map(it.lastUpdate)
            )
        }
    }
}
