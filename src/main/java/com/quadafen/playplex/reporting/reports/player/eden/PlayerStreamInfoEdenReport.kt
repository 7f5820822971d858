/*
 * A snapshot of stream details at a playhead position: the episode, server-side ad and thumbnail
 * preview flags, plus optional CDN vendor and track metadata.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.eden.AudioTrackMetadata
import com.quadafen.playplex.reporting.eden.TextTrackMetadata
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class PlayerStreamInfoEdenReport(
    val mgid: String,
    val playheadInSeconds: Int,
    val isEpisode: Boolean,
    val serverSideAd: Boolean,
    val thumbnailPreview: Boolean,
    val cdnVendor: String?,
    val textTrack: TextTrackMetadata?,
    val audioTrack: AudioTrackMetadata?
) : PlayerEdenReport {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
