/*
 * Groups one episode's metadata into an immutable data class, each field typed by its own wrapper
 * so that mismatched values fail to compile.
 */
package com.quadafen.android.player.events.data.content

/**
 * Only mgid, duration and genres are required, and genres may be empty.
 */
data class Episode(
    override val mgid: ContentMGID,
    override val title: ContentTitle?,
    val duration: ContentDurationInMillis,
    override val rating: ContentRating?,
    override val genres: List<ContentGenre>,
    override val airDate: ContentAirDateInMillis?,
    override val description: ContentDescription?,
    val seriesMGID: ContentSeriesMGID?,
    val franchiseId: FranchiseId?,
    val seasonNumber: SeasonNumber?,
    val episodeNumber: EpisodeNumber?,
    val episodeTitle: EpisodeTitle?,
    val seriesTitle: SeriesTitle?,

    val parentTitle: ContentParentTitle?,
    val publishDate: ContentPublishDate?
) : GenericContentData
