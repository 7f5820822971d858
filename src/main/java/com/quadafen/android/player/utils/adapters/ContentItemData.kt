/*
 * Bundles everything the player needs about one content item: titles, live, movie and playlist
 * flags, time-keyed segments, chapters, duration, DRM, ad and channel metadata. The class only
 * carries data; its one derived value is the duration in seconds.
 */
package com.quadafen.android.player.utils.adapters

import com.quadafen.android.player.model.ClipDescriptor
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.util.time.TimePosition
import java.net.URI
import java.util.NavigableMap

/**
 * Being a data class, equality, hashCode and copy cover every constructor property; callers may
 * omit those with defaults. Because segments is a NavigableMap, its entries are kept sorted by
 * TimePosition.
 */
data class ContentItemData(
    val isLive: Boolean,
    val isMovie: Boolean,
    val id: String,
    val videoTitle: String?,
    val seriesTitle: String?,
    val episodeTitle: String?,
    val ima: Ima? = null,
    val segments: NavigableMap<TimePosition, out ClipDescriptor>,
    val chapters: List<ChapterData>,
    val duration: Long,
    val appName: String,
    val isPlaylist: Boolean,
    val isSeekable: Boolean,
    val isFullEpisode: Boolean,
    val contentMgid: MGID,
    val isAuthRequired: Boolean,
    val endPosition: PlayheadPosition?,
    val contentType: VMNContentItem.Type,
    val source: URI?,
    val sessionToken: String? = null,
    val cdn: String,
    val contentPosition: Long,
    val franchise: String?,
    val franchiseId: String?,
    val contentTypeLiteral: String?,
    val thumbnailsUlr: String?,
    val drmData: DrmData?,
    val digitalExclusive: Boolean? = null,
    val channelId: String? = null,
    val channelName: String? = null,
    val pauseAdUrl: String? = null,
    val plutoStitcherURL: String? = null,
    val seasonNumber: Int?,
    val episodeAiringOrder: Int?,
    val genres: List<String>,
    val fwAdResourceConfigData: FWAdResourceConfigData? = null
) {
    /**
     * Divides the millisecond duration by 1000 as a float, so 90500 gives 90.5. It is recomputed
     * on each read and, being declared in the body, stays out of equals and copy.
     */
    val durationInSeconds: Float
        get() = duration / 1000f
}
