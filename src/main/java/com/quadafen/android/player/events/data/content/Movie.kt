/*
 * Describes a movie as an immutable content record.
 */
package com.quadafen.android.player.events.data.content

/**
 * Besides mgid and genres, only duration is required; seriesMGID, franchiseId and publishDate are
 * optional extras.
 */
data class Movie (
        override val mgid: ContentMGID,
        override val title: ContentTitle?,
        val duration: ContentDurationInMillis,
        override val rating: ContentRating?,
        override val genres: List<ContentGenre>,
        override val airDate: ContentAirDateInMillis?,
        override val description: ContentDescription?,
        val seriesMGID: ContentSeriesMGID?,
        val franchiseId: FranchiseId?,
        val publishDate: ContentPublishDate?,
) : GenericContentData
