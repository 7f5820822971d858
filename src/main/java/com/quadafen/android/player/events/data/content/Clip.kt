/*
 * Groups the fields that describe one clip into an immutable data class, so equals, hashCode and
 * copy cover every constructor field.
 */
package com.quadafen.android.player.events.data.content

/**
 * Only mgid, duration and genres are non-null; every other field may be null. Members marked
 * override satisfy GenericContentData; the rest belong to Clip alone.
 */
public data class Clip(
    override val mgid: ContentMGID,
    override val title: ContentTitle?,
    val duration: ContentDurationInMillis,
    override val rating: ContentRating?,
    override val genres: List<ContentGenre>,
    override val airDate: ContentAirDateInMillis?,
    override val description: ContentDescription?,
    val videoDescriptor: VideoDescriptor?,
    val seriesMGID: ContentSeriesMGID?,
    val franchiseId: FranchiseId?,
    val publishDate: ContentPublishDate?,
    val episodeNumber: EpisodeNumber?,
    val seasonNumber: SeasonNumber?,
    val parentTitle: ContentParentTitle?,
) : GenericContentData
