/*
 * Describes a channel-based content item under the ContentData contract, requiring channel, clip
 * and episode identifiers alongside the shared metadata.
 */
package com.quadafen.android.player.events.data.content

/**
 * Unlike Other, it carries no duration and implements ContentData rather than GenericContentData.
 */
data class PlutoTv(
    val channelId: PlutoChannelId,
    val clipId: ClipID,
    val episodeId: EpisodeID,
    override val mgid: ContentMGID,
    override val title: ContentTitle?,
    override val rating: ContentRating?,
    override val genres: List<ContentGenre>,
    override val airDate: ContentAirDateInMillis?,
    override val description: ContentDescription?
): ContentData
