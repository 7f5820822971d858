package com.quadafen.playplex.domain.model

import com.quadafen.playplex.date.DateModel

/**
 * One programme of a live channel's schedule.
 */
data class EpgItem(
    val airTime: DateModel,
    val durationInMinutes: Long = 0,
    val images: List<Image> = emptyList(),
    val episodeNumber: String? = null,
    val seasonNumber: Int? = null,
    val seriesTitle: String? = null,
    val episodeTitle: String? = null
)
