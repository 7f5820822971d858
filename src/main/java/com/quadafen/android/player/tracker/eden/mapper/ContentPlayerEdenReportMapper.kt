/*
 * Converts content playback events and user actions into Eden content reports, with one
 * toEdenReport overload per event type, chosen by the receiver. Start, end and progress reports
 * attach ContentMetadata only for PlutoTv content, through generateContentMetadataOrNull and
 * generateContentMetadata. The other reports carry the mgid and a playhead in seconds. Buffering
 * reports also add the current chapter's mgid when there is one.
 */
package com.quadafen.android.player.tracker.eden.mapper

import com.quadafen.android.player.events.data.content.ChapterData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.ContentActionEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.tracker.eden.util.getClipId
import com.quadafen.android.player.tracker.eden.util.getEpisodeId
import com.quadafen.android.player.tracker.eden.util.toSeconds
import com.quadafen.playplex.reporting.eden.ContentMetadata
import com.quadafen.playplex.reporting.reports.player.eden.ContentBufferingEndedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentBufferingStartedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentEndEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentHeartbeatEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentPauseEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentPlayEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentProgressMarkerEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentSeekEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport

/**
 * Start and end reports send no playhead, only the mgid and the metadata, which may be null.
 */
internal fun ContentEvent.Start<out ContentData>.toEdenReport(): PlayerEdenReport =
    ContentStartEdenReport(
        mgid = contentData.mgid.value,
        metadata = generateContentMetadataOrNull(sessionData, contentData, chapterData)
    )

internal fun ContentEvent.End<out ContentData>.toEdenReport(): PlayerEdenReport =
    ContentEndEdenReport(
        mgid = contentData.mgid.value,
        metadata = generateContentMetadataOrNull(sessionData, contentData, chapterData)
    )

/**
 * Play and pause reports share one shape: the mgid and the action's playback position in seconds.
 */
internal fun ContentActionEvent.Play<out ContentData>.toEdenReport(): PlayerEdenReport =
    ContentPlayEdenReport(
        mgid = contentData.mgid.value,
        playheadInSeconds = playbackPosition.toSeconds()
    )

internal fun ContentActionEvent.Pause<out ContentData>.toEdenReport(): PlayerEdenReport =
    ContentPauseEdenReport(
        mgid = contentData.mgid.value,
        playheadInSeconds = playbackPosition.toSeconds()
    )

/**
 * The reported playhead is the seek target, not the position where the seek began. Its raw value
 * is rewrapped as a ContentPlaybackPositionInMillis so the shared toSeconds extension can convert
 * it.
 */
internal fun ContentActionEvent.SeekStart<out ContentData>.toEdenReport(): PlayerEdenReport =
    ContentSeekEdenReport(
        mgid = contentData.mgid.value,
        playheadInSeconds = ContentPlaybackPositionInMillis(newPlaybackPosition.value).toSeconds(),
        isVideoPlaying = seekedWhilePlaying.value
    )

/**
 * Progress markers carry no playhead, so the report holds only the mgid and the optional metadata.
 */
internal fun ContentEvent.Progress<out ContentData>.toEdenReport(): PlayerEdenReport =
    ContentProgressMarkerEdenReport(
        mgid = contentData.mgid.value,
        metadata = generateContentMetadataOrNull(sessionData, contentData, chapterData)
    )

/**
 * Heartbeat sent on each tick with the current playhead in seconds.
 */
internal fun ContentEvent.Tick<out ContentData>.toEdenReport(): PlayerEdenReport =
    ContentHeartbeatEdenReport(
        mgid = contentData.mgid.value,
        playheadInSeconds = playbackPosition.toSeconds()
    )

/**
 * The safe calls make chapterMgid null when the event has no chapter, and the report is sent
 * anyway.
 */
internal fun ContentEvent.LoadingStarted<out ContentData>.toEdenReport(): PlayerEdenReport =
    ContentBufferingStartedEdenReport(
        streamMgid = contentData.mgid.value,
        chapterMgid = chapterData?.mgid?.value,
        playheadInSeconds = playbackPosition.toSeconds()
    )

/**
 * currentQuality is built from the video height alone, so a height of 720 is reported as "720p".
 */
internal fun ContentEvent.LoadingEnded<out ContentData>.toEdenReport(): PlayerEdenReport =
    ContentBufferingEndedEdenReport(
        streamMgid = contentData.mgid.value,
        chapterMgid = chapterData?.mgid?.value,
        playheadInSeconds = playbackPosition.toSeconds(),
        currentQuality = "${videoQualityData.height}p"
    )

// Content metadata is only attached for Pluto TV content
private fun generateContentMetadataOrNull(
    sessionData: SessionData,
    contentData: ContentData,
    chapterData: ChapterData?
): ContentMetadata? {
    // For non-Pluto content the caller's report receives a null metadata field.
    return if (contentData is PlutoTv) {
        generateContentMetadata(sessionData, contentData, chapterData)
    } else {
        null
    }
}

/**
 * Reached only through generateContentMetadataOrNull for PlutoTv content. The episode and clip ids
 * come from getEpisodeId and getClipId, and the client id comes from the session.
 */
private fun generateContentMetadata(
    sessionData: SessionData,
    contentData: ContentData,
    chapterData: ChapterData?
): ContentMetadata =
    ContentMetadata(
        episodeID = getEpisodeId(contentData),
        clipID = getClipId(contentData, chapterData),
        clientID = sessionData.clientId.value
    )
