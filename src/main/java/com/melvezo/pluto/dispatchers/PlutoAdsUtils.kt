/*
 * Turns player ad pods, ads and prepared content into the event and metadata objects that the
 * player's event API reports. Pod start and end events and ad start, progress, play and end events
 * each go through one private builder for their kind, so each event of a kind is filled the same
 * way. buildAdEventMetaData gathers content and stream-session fields into one VideoItemData,
 * which callers pass as the data argument of the event builders. buildChapterEventMetaData wraps
 * the first chapter of the content and reuses that same metadata as its parent. Only the clock
 * reading taken while building ad events varies between calls with the same inputs.
 */
package com.melvezo.pluto.dispatchers

import com.melvezo.pluto.data.PlutoVideoItemMetadata
import com.melvezo.pluto.gateway.LiveChapter
import com.melvezo.pluto.util.Clock
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import com.quadafen.android.player.api.video.event.data.AdData
import com.quadafen.android.player.api.video.event.data.AdPodData
import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.android.player.model.Beacon
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.StreamSession
import com.quadafen.util.time.TimePosition

import java.util.concurrent.TimeUnit

/**
 * Only the started event carries the caller's joinedInTheMiddle flag; the ended event below leaves
 * it at the builder's default of false.
 */
fun AdPod.toAdPodStartedEvent(data: VideoItemData, contentPosition: Long, joinedInTheMiddle: Boolean): AdPodEvent =
    toAdPodEvent(type = AdPodEvent.Type.POD_STARTED, data = data, contentPosition = contentPosition, joinedInTheMiddle = joinedInTheMiddle)

fun AdPod.toAdPodEndedEvent(data: VideoItemData, contentPosition: Long): AdPodEvent =
    toAdPodEvent(type = AdPodEvent.Type.POD_ENDED, data = data, contentPosition = contentPosition)

/**
 * Like the pod builders, only the start event passes joinedInTheMiddle; progress, play and end
 * events all report false.
 */
fun Ad.toAdStartEvent(clock: Clock, adPod: AdPod, data: VideoItemData, joinedInTheMiddle: Boolean) =
    adEvent(clock = clock, type = AdEvent.Type.STARTED, adPod = adPod, data = data, joinedInTheMiddle = joinedInTheMiddle)

fun Ad.toAdProgressEvent(clock: Clock, adPod: AdPod, data: VideoItemData) =
    adEvent(clock = clock, type = AdEvent.Type.PROGRESS, adPod = adPod, data = data)

fun Ad.toAdPlayEvent(clock: Clock, adPod: AdPod, data: VideoItemData) =
    adEvent(clock = clock, type = AdEvent.Type.PLAY, adPod = adPod, data = data)

fun Ad.toAdEndEvent(clock: Clock, adPod: AdPod, data: VideoItemData) =
    adEvent(clock = clock, type = AdEvent.Type.ENDED, adPod = adPod, data = data)

/**
 * Optional content fields are turned into nulls through orNull(). A missing live chapter gives
 * episodeId and chapterId the literal text "null", not a Kotlin null, and chapterMGIDs is always
 * an empty list. resumePlaybackEnabled parses the optional text with toBoolean(), so anything
 * other than "true" in any case, or an absent value, gives false.
 */
fun buildAdEventMetaData(
    data: PreparedContentItem.Data,
    chapter: LiveChapter?,
    streamSession: StreamSession
): VideoItemData = PlutoVideoItemMetadata(
    title = data.getContentItem().title.orNull(),
    contentType = data.getContentItem().contentType,
    clientId = streamSession.clientId,
    sessionId = streamSession.sessionId,
    channelId = streamSession.channelId,
    channelName = data.getContentItem().channelName,
    episodeId = chapter?.episodeId ?: "null",
    chapterId = chapter?.chapterId ?: "null",
    tmsEpisodeId = data.getContentItem().tmsEpisodeId.orNull(),
    chapterCount = data.getContentItem().chaptersCount,
    chapterMGIDs = emptyList(),
    mgid = data.getContentItem().mgid,
    isPlaylist = data.getContentItem().isPlaylist,
    cdn = data.getContentItem().cdn,
    videoDescriptor = data.getPreparedContentItem().session.videoItem.videoDescriptor ?: "",
    durationInSeconds = data.getContentItem().expectedDurationInSeconds.orNull(),
    authRequired = data.getContentItem().isAuthRequired,
    resumePlaybackEnabled = data.getContentItem().enableResumePlayback.orNull()?.toBoolean() ?: false,
    contentItem = data.getContentItem()
)

/**
 * Builds a fresh ChapterData whose parent is a new ad-event metadata object from the same
 * arguments, so chapter and ad events share the same content and session fields.
 */
fun buildChapterEventMetaData(data: PreparedContentItem.Data, liveChapter: LiveChapter?, streamSession: StreamSession): ChapterData {
    // Always reads chapter index 0, whatever liveChapter holds; liveChapter only feeds the
    // parent's episode and chapter ids.
    val chapter = data.getContentItem().getChapter(0)

    return object : ChapterData {
        override val mgid: MGID = chapter.mgid
        override val title: String? = chapter.title.orNull()
        override val airDate: String? = chapter.airDate.orNull()
        override val ownerOrg: String? = chapter.ownerOrg.orNull()
        override val artist: String? = chapter.artist.orNull()
        override val linearPubDate: String? = chapter.linearPubDate.orNull()
        override val contentType: String? = chapter.contentType.orNull()
        override val contentDescriptor: String? = chapter.contentDescriptor.orNull()
        override val isDigitalExclusive: Boolean? = chapter.isDigitalExclusive.orNull()
        override val beacons: Set<Beacon> = chapter.beacons
        override val customFieldsData: Map<String, String> = chapter.customFieldsData
        override val mediaGroupSchemeCategories: Map<String, String> = chapter.mediaGroupSchemeCategories
        override val franchise: String = chapter.franchise.orElse("")
        override val seasonN: String = chapter.seasonN.orElse("")
        override val episodeN: String = chapter.episodeN.orElse("")
        override val expectedDurationInSeconds: Float? = chapter.expectedDurationInSeconds.orNull()
        override val isLive: Boolean = chapter.isLive
        override val parent: VideoItemData = buildAdEventMetaData(data, liveChapter, streamSession)
        // Both positions are the chapter interval's offsets from TimePosition.ZERO, in
        // milliseconds.
        override val startPosition: Long = TimePosition.timeBetween(TimePosition.ZERO, chapter.interval.start, TimeUnit.MILLISECONDS)
        override val endPosition: Long = TimePosition.timeBetween(TimePosition.ZERO, chapter.interval.end, TimeUnit.MILLISECONDS)
    }
}

/**
 * Pod duration is the seconds between the pod interval's start and end, and adCount is the number
 * of ads in the pod.
 */
private fun AdPod.toAdPodEvent(
    type: AdPodEvent.Type,
    data: VideoItemData,
    contentPosition: Long,
    joinedInTheMiddle: Boolean = false
) = AdPodEvent(
    type = type,
    adPodData = AdPodData(
        id = id,
        durationInSeconds = TimePosition.secondsBetween(interval.start, interval.end),
        adPodType = adType(),
        adCount = ads.size
    ),
    currentContentPosition = contentPosition,
    joinedInTheMiddle = joinedInTheMiddle,
    metadata = data
)

/**
 * Pod data here is built with the same fields and formulas as toAdPodEvent uses, so ad and pod
 * events describe a pod identically.
 */
private fun Ad.adEvent(
    clock: Clock,
    type: AdEvent.Type,
    adPod: AdPod,
    data: VideoItemData,
    joinedInTheMiddle: Boolean = false
) =
    run {
        // adIndexInPod is the first ad in the pod with this ad's id, so duplicate ids give the
        // earliest position and an ad not in the pod gives -1. adPlayhead subtracts the ad's
        // start, taken in milliseconds from zero, from clock.now(): a reading of 125000 with an ad
        // starting at 120000 gives 5000.
        AdEvent(type = type,
            adData =
            AdData(
                id = id,
                adIndexInPod = adPod.ads.indexOfFirst { ad -> ad.id == this.id },
                unit = unit,
                duration = interval.durationIn(TimeUnit.MILLISECONDS),
                creativeId = creativeId,
                clickThroughUrl = clickthroughUrl
            ),
            podData =
            AdPodData(
                id = adPod.id,
                durationInSeconds = TimePosition.secondsBetween(adPod.interval.start, adPod.interval.end),
                adPodType = adPod.adType(),
                adCount = adPod.ads.size
            ),
            adPlayhead = clock.now() - TimePosition.timeBetween(TimePosition.ZERO, this.interval.start, TimeUnit.MILLISECONDS),
            joinedInTheMiddle = joinedInTheMiddle,
            videoItem = data
        )
    }

/**
 * Pre-roll, mid-roll and post-roll map to their event counterparts; any other pod type is reported
 * as TYPE_UNSET.
 */
fun AdPod.adType(): AdPodData.AdPodType = when (adType) {
    AdPod.Type.PRE_ROLL -> AdPodData.AdPodType.PRE_ROLL
    AdPod.Type.MID_ROLL -> AdPodData.AdPodType.MID_ROLL
    AdPod.Type.POST_ROLL -> AdPodData.AdPodType.POST_ROLL
    else -> AdPodData.AdPodType.TYPE_UNSET
}
