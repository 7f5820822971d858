/*
 * Holds the metadata for one playable video as a single immutable value, where every property has
 * a default, so callers can set only the fields they know by name. Changes are made through the
 * generated copy(), and equality compares every property, not just mgid.
 */
package com.quadafen.android.player.model

import java.io.Serializable

/**
 * Java serialization writes every property, so each non-null rating or list value must itself be
 * serializable at runtime, or writing fails with NotSerializableException.
 */
data class VMNVideoItem(

    // -- Basic info --
    val mgid: String? = null,
    val title: String? = null,

    // -- Reporting & metadata --
    val reportingTitle: String? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: String? = null,
    val episodeAiringOrder: Int? = null,
    val airDate: Long? = null,
    val publishDate: Long? = null,

    // -- Franchise --
    val franchise: String? = null,
    val franchiseId: String? = null,

    // -- Streaming --
    val videoServiceUrl: String? = null,
    val videoOverlayRecUrl: String? = null,
    val closingCreditsTimeInMillis: Long? = null,
    val showRatingOverlay: Boolean = false,

    // -- Content classification --
    val rating: VMNRating? = null,
    val videoDescriptor: String? = null,
    val streamType: VMNStreamType = VMNStreamType.OTHER,
    val genres: List<String> = emptyList(),
    val category: List<String> = emptyList(),

    val durationInMillis: Long = 0L,
    val digitalExclusive: Boolean? = null,

    val channelId: String? = null,
    val channelName: String? = null,

    val parentTitle: String? = null,

    val isSimulcast: Boolean = false,
    val isEpisode: Boolean = false,
    val isMovie: Boolean = false,
    val isClip: Boolean = false,
    val isPlutoTvLive: Boolean = false,
    val isGamePreroll: Boolean = false,

    // -- Series --
    val seriesMgid: String? = null,

    val description: String? = null,
    val posterUrl: String? = null

) : Serializable
