/*
 * Maps a nullable API duration to the domain Duration, copying milliseconds and timecode
 * unchanged; a null duration maps to null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.DurationAPI
import com.quadafen.playplex.domain.model.universalitem.Duration
import javax.inject.Inject

class DurationMapper @Inject constructor() {
    fun map(durationAPI: DurationAPI?): Duration? {
        return durationAPI?.let {
            Duration(durationAPI.milliseconds, durationAPI.timecode)
        }
    }
}
