/*
 * Sends navigation-clicked reports for track and caption UI actions. initialize collects player
 * events, keeps the latest content mgid, and turns audio or subtitle selection events into
 * reports. The public click methods send their reports directly. Every report takes its page path
 * and content ref from the stored mgid, so any report sent before the first event has no mgid.
 */
package com.quadafen.android.player.tracks.report

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.TrackEvent
import com.quadafen.android.player.events.data.tracks.TrackData
import com.quadafen.playplex.reporting.eden.ContentMetadata
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class TrackReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter,
) {

    /**
     * The event collector writes this, and every report reads it; it stays null until the first
     * event arrives.
     */
    private var mgid: String? = null

    /**
     * collect suspends until the flow completes, so this call does not return while events keep
     * coming. The mgid is updated before each event is handled, so a selection report carries that
     * event's content.
     */
    suspend fun initialize(events: Flow<Event<ContentData>>) {
        events.collect { event ->
            this.mgid = event.contentData.mgid.value

            when (event) {
                is TrackEvent.AudioTrackSelected -> audioSelected(event.trackData)
                is TrackEvent.SubtitleTrackSelected -> subtitleSelected(event.trackData)
                else -> Unit
            }
        }
    }

    suspend fun onCloseClicked() = sendNavigationClickedEvent("x-close")

    suspend fun onBackPressed() = sendNavigationClickedEvent("back")

    suspend fun onCloseCaptionsButtonClicked() = sendNavigationClickedEvent("closed-captions")

    private suspend fun audioSelected(trackData: TrackData) {
        val selectedAudioTrack = trackData.selectedAudioTrack
        // Targets the settings entity. The language is null when no audio track or language is
        // selected, and then the report carries no metadata.
        sendNavigationClickedEvent("audio-language", SETTINGS, selectedAudioTrack?.language?.value)
    }

    private suspend fun subtitleSelected(trackData: TrackData) {
        val selectedSubtitleTrack = trackData.selectedSubtitleTrack
        sendNavigationClickedEvent("subtitle-language", SETTINGS, selectedSubtitleTrack?.language?.value)
    }

    private suspend fun sendNavigationClickedEvent(
        itemClicked: String,
        navigationTargetEntity: String? = null,
        language: String? = null,
    ) {
        // The report is fired on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO) {
            navigationClickedReporter.fireNavigationClickedReport(
                pageView = EdenPageData(
                    viewPath = "content/player/${mgid ?: ""}",
                    contentRef = mgid,
                ),
                elementRef = UiElement.NavigationItem(
                    targetEntity = navigationTargetEntity,
                    itemClicked = itemClicked,
                ),
                metadata = language?.let { ContentMetadata(null, it) },
            )
        }
    }

    private companion object {
        const val SETTINGS = "settings"
    }
}
