/*
 * Describes live simulcast content as an immutable record.
 */
package com.quadafen.android.player.events.data.content

/**
 * Only mgid and genres are non-null; unlike Movie there is no duration field.
 */
data class LiveSimulcast(
        override val mgid: ContentMGID,
        override val title: ContentTitle?,
        override val rating: ContentRating?,
        override val genres: List<ContentGenre>,
        override val airDate: ContentAirDateInMillis?,
        override val description: ContentDescription?
) : GenericContentData
