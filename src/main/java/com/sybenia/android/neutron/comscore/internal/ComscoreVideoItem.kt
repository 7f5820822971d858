/*
 * Immutable snapshot of a video's metadata: content id, length, station, publisher, program,
 * genre, numeric content type, optional airing and publish dates, and episode details.
 */
package com.sybenia.android.neutron.comscore.internal

import com.quadafen.playplex.date.DateModel

internal data class ComscoreVideoItem(
    val mgid: String,
    val length: Long,
    val stationTitle: String,
    val publisherName: String,
    val programTitle: String,
    val comscoreGenre: String,
    val comscoreContentType: Int,
    val airingDate: DateModel?,
    val publishDate: DateModel?,
    val episodeTitle: String?,
    val episodeNumber: String,
    val seasonNumber: String,
    val isEpisode: Boolean
)
