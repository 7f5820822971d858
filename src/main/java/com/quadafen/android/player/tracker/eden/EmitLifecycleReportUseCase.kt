/*
 * Turns a stream of player events into player reports sent to a flow collector, and keeps just
 * enough state between calls to fill later reports. Each call to invoke handles one event. Session
 * creation emits a burst of navigation, player, stream and content-play reports. Track loads emit
 * stream info again when the track data changes, and progress events only update the stored
 * position. Closing or destroying the player emits the closing and orientation reports. Stored
 * track data and playback position carry over from one event to the next, so events must reach one
 * instance in the order the player produces them.
 */
package com.quadafen.android.player.tracker.eden

import com.sybenia.shared.android.device.DeviceInfo
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.GamePreroll
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.LifecycleEvent
import com.quadafen.android.player.events.data.event.TrackEvent
import com.quadafen.android.player.events.data.tracks.TrackData
import com.quadafen.android.player.tracker.eden.mapper.generateContentPlayEdenReport
import com.quadafen.android.player.tracker.eden.mapper.generateNavigationFullScreenEdenReport
import com.quadafen.android.player.tracker.eden.mapper.generateNavigationOpenEdenReport
import com.quadafen.android.player.tracker.eden.mapper.generateNavigationViewOrientationChangedEdenReport
import com.quadafen.android.player.tracker.eden.mapper.generatePlayerClosedEdenReport
import com.quadafen.android.player.tracker.eden.mapper.generatePlayerInfoEdenReport
import com.quadafen.android.player.tracker.eden.mapper.generatePlayerStreamInfoEdenReport
import com.quadafen.android.player.tracker.eden.mapper.generatePlayerStreamSessionInfoEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

class EmitLifecycleReportUseCase @Inject constructor(
    private val appContentContextHolder: AppContentContextHolder,
    private val deviceInfo: DeviceInfo
) {

    /**
     * Last track data seen from a non-preroll track load. It stays null until the first such load
     * and is passed into the stream info report built at session creation.
     */
    private var currentTrackData: TrackData? = null
    /**
     * Last known playback position, set by progress events and by session creation. While it is
     * null, a track change updates the stored track data but emits no stream info report.
     */
    private var contentPlaybackPosition: ContentPlaybackPositionInMillis? = null
    /**
     * Recomputed on every read, so the device counts as mobile exactly when it does not report
     * running on TV.
     */
    private val isMobile: Boolean
        get() = !deviceInfo.isRunningOnTv

    /**
     * Anything outside these three event kinds returns before the when, so unrelated events never
     * touch the stored state.
     */
    private fun getCanHandle(event: Event<ContentData>) =
        event is LifecycleEvent || event is TrackEvent.Loaded || event is ContentEvent.Progress

    suspend operator fun invoke(
        collector: FlowCollector<PlayerEdenReport>,
        event: Event<ContentData>
    ) {
        // Only lifecycle events, track loads and progress updates get past this check.
        if (!getCanHandle(event)) return

        // The else branch catches lifecycle events other than the four handled here; they pass the
        // filter but produce no report.
        when (event) {
            is LifecycleEvent.PlayerCreated -> handlePlayerCreated(event, collector)
            is LifecycleEvent.SessionCreated -> handleSessionCreated(event, collector)
            is TrackEvent.Loaded -> handleTracksLoaded(event, collector)
            is ContentEvent.Progress -> contentPlaybackPosition = event.playbackPosition
            is LifecycleEvent.SessionClosed -> collector.emit(event.generatePlayerClosedEdenReport())
            is LifecycleEvent.PlayerDestroyed -> handlePlayerDestroyed(event, collector)
            else -> {}
        }
    }

    private suspend fun handlePlayerCreated(
        playerCreated: LifecycleEvent.PlayerCreated<ContentData>,
        collector: FlowCollector<PlayerEdenReport>
    ) {
        // On TV, no navigation reports are emitted at player creation.
        if (!isMobile) {
            return
        }

        // The orientation change report always goes out before the full screen report.
        collector.emit(
            playerCreated.generateNavigationViewOrientationChangedEdenReport()
        )
        collector.emit(
            playerCreated.generateNavigationFullScreenEdenReport()
        )
    }

    private suspend fun handleSessionCreated(
        created: LifecycleEvent.SessionCreated<ContentData>,
        collector: FlowCollector<PlayerEdenReport>
    ) {
        // Reports go out in a fixed order: navigation open (tagged with the guid of the current
        // app content context), player info, stream info, the optional session info, and content
        // play last.
        collector.emit(
            created.generateNavigationOpenEdenReport(appContentContextHolder.context.guid)
        )
        collector.emit(created.generatePlayerInfoEdenReport())
        // Uses whatever track data an earlier load stored, which is still null if tracks have not
        // loaded yet, together with the position carried by the event itself.
        collector.emit(
            generatePlayerStreamInfoEdenReport(
                sessionData = created.sessionData,
                contentData = created.contentData,
                currentTrackData = currentTrackData,
                contentPlaybackPosition = created.playbackPosition
            )
        )

        val contentData = created.contentData
        val sessionData = created.sessionData
        // Only PlutoTv content gets the stream session info report.
        if (contentData is PlutoTv) {
            collector.emit(
                generatePlayerStreamSessionInfoEdenReport(
                    contentData = contentData,
                    sessionData = sessionData,
                )
            )
        }

        // The position is stored before content play is reported, so a later track load can emit
        // stream info even if no progress event has arrived.
        contentPlaybackPosition = created.playbackPosition
        collector.emit(created.generateContentPlayEdenReport())
    }

    private suspend fun handleTracksLoaded(
        event: TrackEvent.Loaded<ContentData>,
        collector: FlowCollector<PlayerEdenReport>
    ) {
        // Game preroll loads are ignored and do not overwrite the stored track data, so a preroll
        // cannot change what later stream info reports carry. Example: loading equal track data
        // twice emits at most one report, because the second comparison finds them equal.
        if (currentTrackData != event.trackData && event.contentData !is GamePreroll) {
            currentTrackData = event.trackData
            // With no known position, the new track data is stored without emitting anything.
            contentPlaybackPosition?.let {
                collector.emit(
                    generatePlayerStreamInfoEdenReport(
                        sessionData = event.sessionData,
                        contentData = event.contentData,
                        currentTrackData = currentTrackData,
                        contentPlaybackPosition = it
                    )
                )
            }
        }
    }

    private suspend fun handlePlayerDestroyed(
        playerDestroyed: LifecycleEvent.PlayerDestroyed<ContentData>,
        collector: FlowCollector<PlayerEdenReport>
    ) {
        // Mirrors player creation: only mobile devices emit the closing orientation report.
        if (isMobile) {
            collector.emit(
                playerDestroyed.generateNavigationViewOrientationChangedEdenReport()
            )
        }
    }
}
