/*
 * Holds metadata for a content item under the GenericContentData contract; beyond the shared
 * fields it requires a duration and may carry franchise, publish date, episode, season and parent
 * title.
 */
package com.quadafen.android.player.events.data.content

/**
 * As a data class, equality, hashCode and copy() use all twelve constructor properties.
 */
data class Other(
    override val mgid: ContentMGID,
    override val title: ContentTitle?,
    val duration: ContentDurationInMillis,
    override val rating: ContentRating?,
    override val genres: List<ContentGenre>,
    override val airDate: ContentAirDateInMillis?,
    override val description: ContentDescription?,
    val franchiseId: FranchiseId?,
    val publishDate: ContentPublishDate?,
    val episodeNumber: EpisodeNumber?,
    val seasonNumber: SeasonNumber?,
    val parentTitle: ContentParentTitle?
) : GenericContentData
