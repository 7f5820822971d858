/*
 * Converts a raw PlutoSessionResponse into ContentSessionData, replacing missing strings with
 * empty ones and missing times or durations with 0. Time strings go through
 * dateTimeProxy.transform, and the snapshot is stamped with dateTimeProxy.now(). Ads in the ad
 * break are laid end to end from the pod start. Each ad's tracking events become beacons timed
 * from that ad's start.
 */
package tech.priralin.videogateway.common.pluto.session

import kotlin.ranges.LongRange
import tech.priralin.videogateway.common.pluto.Ad
import tech.priralin.videogateway.common.pluto.Beacon
import tech.priralin.videogateway.common.pluto.Clip
import tech.priralin.videogateway.common.pluto.DateTimeProxy
import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.PlutoSessionResponse
import tech.priralin.videogateway.common.pluto.PlutoStreamInfo
import tech.priralin.videogateway.common.pluto.PlutoStreamSession
import tech.priralin.videogateway.common.pluto.StreamInfo
import tech.priralin.videogateway.common.pluto.TrackingEvent

internal class SessionDataMapper(private val dateTimeProxy: DateTimeProxy) {

    fun toContentSessionData(plutoSessionResponse: PlutoSessionResponse) = ContentSessionData(
        nextUpdate = nextUpdate(plutoSessionResponse),
        adPod = adPod(plutoSessionResponse),
        plutoContents = plutoChapters(plutoSessionResponse),
        streamSession = streamSession(plutoSessionResponse),
        currentTimeInMillis = dateTimeProxy.now()
    )

    private fun adPod(response: PlutoSessionResponse): PlutoAdPod {
        val adBreak = response.adBreak
        val adPodStartTime = dateTimeProxy.longValue(adBreak?.startTime)
        val ads = buildAds(adPodStartTime, adBreak?.ads)
        // With no ad break, or no break duration, the end is 0.
        val adPodEndTime = adBreak?.adBreakDuration?.let { adPodStartTime + it } ?: 0L

        return PlutoAdPod(LongRange(adPodStartTime, adPodEndTime), ads)
    }

    private fun streamSession(response: PlutoSessionResponse) =
        PlutoStreamSession(
            response.id.orEmpty(),
            response.cdn.orEmpty(),
            response.version.orEmpty(),
            asPlutoStreamInfo(response.streamInfo),
            response.marketingRegion.orEmpty(),
            response.streamStartOffsetFromStartOfEpisode ?: 0L
        )

    private fun asPlutoStreamInfo(streamInfo: StreamInfo?) = PlutoStreamInfo(
        streamInfo?.streamType.orEmpty(),
        streamInfo?.streamId.orEmpty()
    )

    /**
     * Returns null rather than an empty list when the response has no clips, and
     * ContentSessionData keeps that null.
     */
    private fun plutoChapters(response: PlutoSessionResponse) =
        response.clips?.map { mapToPlutoChapter(it) }

    private fun mapToPlutoChapter(clip: Clip): PlutoContent {
        // Missing clip times become 0, so a clip with neither time gets the range 0..0.
        val startTime = clip.startTime?.let { dateTimeProxy.transform(it) } ?: 0L
        val endTime = clip.endTime?.let { dateTimeProxy.transform(it) } ?: 0L

        return PlutoContent(
            clip.name.orEmpty(),
            clip.language.orEmpty(),
            clip.rating.orEmpty(),
            clip.genre.orEmpty(),
            clip.summary.orEmpty(),
            clip.clipId.orEmpty(),
            clip.episodeId.orEmpty(),
            clip.timelineId.orEmpty(),
            startTime,
            LongRange(startTime, endTime)
        )
    }

    private fun buildAds(adPodStartTime: Long, ads: List<Ad>?): List<PlutoAd> =
        ads?.let { toAdInstance(it, adPodStartTime) } ?: emptyList()

    private fun buildBeacons(events: List<TrackingEvent>, startTime: Long, adDuration: Long) =
        events.mapNotNull { event ->
            event.getBeaconType()?.let {
                // The milestone offset for this ad's duration is added to the ad's start, which
                // puts beacon times on the same timeline as the pod. Events with no recognised
                // type are dropped by mapNotNull.
                Beacon(it, event.url, it.milestoneOffset(adDuration) + startTime)
            }
        }

    /**
     * 0 when the response gives no next update time.
     */
    private fun nextUpdate(response: PlutoSessionResponse) =
        response.nextUpdate?.let { dateTimeProxy.transform(it) } ?: 0L

    /**
     * Each ad starts where the previous one ends; every ad start time is moved back by 1 millisecond.
     */
    private fun toAdInstance(ads: List<Ad>, adPodStartTime: Long): List<PlutoAd> {
        var nextStartTime = adPodStartTime
        return ads.map { thisAd ->
            val adDuration = thisAd.duration ?: 0L
            // Example: for a pod start of 10000 and ads of 5000 and 3000 ms, the first ad gets
            // start 9999 and range 9999..14999. The second gets start 14999 and range
            // 14999..17999. An ad with no duration counts as 0 ms, so the next ad shares its
            // start.
            val plutoAd = toAdInstance(thisAd, nextStartTime - 1)
            // The running start advances by the unshifted duration, so the 1 ms shift does not add
            // up across ads.
            nextStartTime += adDuration
            plutoAd
        }
    }

    private fun toAdInstance(ad: Ad, startTime: Long): PlutoAd {
        val adDuration = ad.duration ?: 0L
        // LongRange includes its end, so consecutive ads share their boundary millisecond.
        val range = LongRange(startTime, startTime + adDuration)
        return PlutoAd(
            ad.id.orEmpty(),
            ad.url.orEmpty(),
            ad.type.orEmpty(),
            range,
            ad.trackingEvents?.let { buildBeacons(it, startTime, adDuration) } ?: emptyList()
        )
    }
}
