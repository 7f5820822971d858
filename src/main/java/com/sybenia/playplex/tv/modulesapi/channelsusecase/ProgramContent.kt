package com.sybenia.playplex.tv.modulesapi.channelsusecase

import android.net.Uri

/**
 * What a launcher program shows of a movie or an episode.
 */
data class ProgramContent(
    val internalId: String,
    val title: String,
    val shortDescription: String,
    val description: String,
    val rating: String,
    val durationMillis: Long,
    val intentUri: Uri?,
    val posterUri: Uri?,
    val live: Boolean,
    val releaseDate: Long,
    val programType: ProgramType = ProgramType.EPISODE,
    val seasonNumber: Int = 0,
    val episodeNumber: Int = 0,
    val episodeTitle: String = "",
    val posterAspectRatio: ProgramPosterAspectRatio = ProgramPosterAspectRatio.IMAGE_16_9,
)
