/*
 * Maps a nullable closing-credits duration payload to its domain form, copying isCalculated,
 * milliseconds and timecode as received; null input gives null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.ClosingCreditsTimeDurationAPI
import com.quadafen.playplex.domain.model.universalitem.ClosingCreditsTimeDuration
import javax.inject.Inject

class ClosingCreditsTimeDurationMapper @Inject constructor() {
    fun map(closingCreditsTimeDurationAPI: ClosingCreditsTimeDurationAPI?): ClosingCreditsTimeDuration? {
        return closingCreditsTimeDurationAPI?.let {
            // Arguments are positional, so their order must match the domain constructor's
            // parameter order.
            ClosingCreditsTimeDuration(closingCreditsTimeDurationAPI.isCalculated,
                closingCreditsTimeDurationAPI.milliseconds, closingCreditsTimeDurationAPI.timecode)
        }
    }
}
