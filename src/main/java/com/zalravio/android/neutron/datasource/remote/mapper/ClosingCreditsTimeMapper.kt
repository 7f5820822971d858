/*
 * Turns the feed's closing-credits timing into the domain value, copying its milliseconds and
 * calculated flag; a missing block gives null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.ClosingCreditsTimeDurationAPI
import com.quadafen.playplex.domain.model.ClosingCreditsTime
import javax.inject.Inject

class ClosingCreditsTimeMapper @Inject constructor() {
    fun fromApiModel(api: ClosingCreditsTimeDurationAPI?): ClosingCreditsTime? =
        api?.let { ClosingCreditsTime(it.milliseconds, it.isCalculated) }
}
