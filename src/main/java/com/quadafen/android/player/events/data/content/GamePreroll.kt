package com.quadafen.android.player.events.data.content

/**
 * A game pre-roll video; same fields as Other.
 */
data class GamePreroll(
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
