/*
 * Turns a programme-guide envelope into EpgItems. A null envelope, data block or schedule list
 * gives an empty list. Each kept entry takes its air time from the shared toDateModel and its
 * images from ImageMapper, and a missing duration becomes 0 minutes.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.EpgEnvelopeApi
import com.quadafen.playplex.domain.model.EpgItem
import javax.inject.Inject

class EpgMapper @Inject constructor() {
    /**
     * Programmes without an air time are left out.
     */
    fun map(envelope: EpgEnvelopeApi?): List<EpgItem> = envelope?.data?.onAirSchedules.orEmpty().mapNotNull { item ->
        toDateModel(item.airTime)?.let { airTime ->
            EpgItem(
                airTime = airTime,
                durationInMinutes = item.duration ?: 0,
                images = ImageMapper.map(item.images),
                episodeNumber = item.episodeNumber,
                seasonNumber = item.seasonNumber,
                seriesTitle = item.seriesTitle,
                episodeTitle = item.episodeTitle
            )
        }
    }
}
