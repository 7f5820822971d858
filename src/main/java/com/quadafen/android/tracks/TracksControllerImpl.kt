/*
 * Keeps an observable map of audio and text tracks in step with the player's track events, and
 * sends the user's track picks back to the legacy player handler. Each TrackEvent collected in
 * init replaces the cached TrackData, may report a selection, then rebuilds the map published
 * through availableTracksSignal. The getters build Track values from that same cached TrackData.
 * Selection listeners launch on the controller's own scope, so close stops both event collection
 * and later selections, while hold and release just toggle the lock flag and tell the player
 * adapter.
 */
package com.quadafen.android.tracks

import com.quadafen.android.player.events.data.event.TrackEvent
import com.quadafen.android.player.events.data.tracks.AudioTrackId
import com.quadafen.android.player.events.data.tracks.SubtitleTrackId
import com.quadafen.android.player.events.data.tracks.TrackData
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import com.quadafen.android.player.tracks.MediaControlsEventListener
import com.quadafen.android.player.tracks.Track
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.concurrent.SignallingReference
import com.quadafen.functional.Consumer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TracksControllerImpl(
    coroutineDispatcher: CoroutineDispatcher,
    private val reportHandler: ReportHandler,
    private val trackPlayerAdapter: TrackPlayerAdapter,
    private val trackResourceProvider: TrackResourceProvider,
    private val legacyPlayerHandler: LegacyPlayerHandler,
) : TrackController {

    /**
     * SupervisorJob keeps one failing child, such as a selection call that throws, from cancelling
     * the scope and with it the event collection.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + coroutineDispatcher)

    /**
     * Given to the off track and to every subtitle Track built here, so picking any of them
     * forwards its aviaTrackId to the player on the scope rather than on the caller's thread.
     */
    private val textSelectionListener = Track.SelectionListener { item ->
        coroutineScope.launch {
            legacyPlayerHandler.setSubtitleTrack(item.aviaTrackId)
        }
    }
    private val audioSelectionListener = Track.SelectionListener { item ->
        coroutineScope.launch {
            legacyPlayerHandler.setAudioTrack(item.aviaTrackId)
        }
    }

    private val offTextValue = trackResourceProvider.getStringById(R.string.player_captions_off)
    private val defaultTextValue =
        trackResourceProvider.getStringById(R.string.player_default_string)
    /**
     * One shared off entry, reused in defaultTracks, in toTrackMap and in toTrack, so every text
     * list points at the same instance.
     */
    private val offTrack: Track = Track.createOffTrack(offTextValue, textSelectionListener)
    /**
     * Published before any track event arrives: text offers only the off option and audio offers
     * nothing.
     */
    private val defaultTracks: Map<Track.Type, List<Track>> = mapOf(
        Track.Type.TEXT to listOf(offTrack),
        Track.Type.AUDIO to listOf(),
    )

    private val availableTracksSignal =
        SignallingReference<Map<Track.Type, List<Track>>>(defaultTracks)

    override fun isLocked(): Boolean = locked

    private var locked = false

    /**
     * Null until the first TrackEvent; while null, every getter returns Track.EMPTY.
     */
    private var trackData: TrackData? = null

    init {
        // Keep the track state in sync with the player's track events.
        legacyPlayerHandler.getEvents { wrapperEvents ->
            coroutineScope.launch {
                // collectLatest lets a newer event take over from one that is still being handled.
                wrapperEvents.collectLatest { event ->
                    if (event is TrackEvent) {
                        // Stored before the reports below, so getCurrentTrack already reads the
                        // selection carried by this event.
                        trackData = event.trackData
                        // Loaded events only refresh state; audio and subtitle selection events
                        // also report the newly selected track to reportHandler.
                        if (event !is TrackEvent.Loaded) {
                            when (event) {
                                is TrackEvent.AudioTrackSelected -> {
                                    reportHandler.trackSelected(
                                        Track.Type.AUDIO,
                                        getCurrentTrack(Track.Type.AUDIO)
                                    )
                                }
                                is TrackEvent.SubtitleTrackSelected -> {
                                    reportHandler.trackSelected(
                                        Track.Type.TEXT,
                                        getCurrentTrack(Track.Type.TEXT)
                                    )
                                }
                                else -> {}
                            }
                        }
                        // Runs for every TrackEvent, Loaded included, so the published map and
                        // listener names always follow the latest TrackData.
                        initializeTracks(event.trackData)
                    }
                }
            }
        }
    }

    override fun notifyChanges(consumer: Consumer<Map<Track.Type, List<Track>>>) {
        availableTracksSignal.notify(true, consumer)
    }

    override fun getCurrentTrack(type: Track.Type): Track {
        return when (type) {
            Track.Type.AUDIO -> {
                // The index is the selected track's position in audioTracks, for example 1 when
                // the list is [en, fr] and fr is selected; indexOf gives -1 if the track is
                // missing from the list, and 0 is used only when the list is null.
                trackData?.selectedAudioTrack?.let {
                    (trackData?.audioTracks?.indexOf(trackData?.selectedAudioTrack) ?: 0).let { currentIndex ->
                        it.toTrack(
                            defaultLabel = defaultTextValue,
                            listener = audioSelectionListener,
                            trackResourceProvider = trackResourceProvider,
                            isSelected = true,
                            index = currentIndex
                        )
                    }
                }
            }
            Track.Type.TEXT -> {
                trackData?.selectedSubtitleTrack?.let {
                    (trackData?.subtitleTracks?.indexOf(trackData?.selectedSubtitleTrack) ?: 0).let { currentIndex ->
                        it.toTrack(
                            offTrack = offTrack,
                            defaultLabel = defaultTextValue,
                            listener = textSelectionListener,
                            trackResourceProvider = trackResourceProvider,
                            isSelected = true,
                            index = currentIndex
                        )
                    }
                }
            }
        } ?: Track.EMPTY
    }

    override fun getDefaultVideoLanguageSubtitles(): Track {
        // Takes the first subtitle track flagged default and marks it selected only when it equals
        // the current selection. The index is the position of the selected subtitle, not of the
        // default one: with [en(default), de] and de selected, the result is en with isSelected
        // false and index 1.
        return trackData?.subtitleTracks?.firstOrNull { it.isDefault.value }?.let {
            trackData?.selectedSubtitleTrack.let { selectedSubtitle ->
                if (it == selectedSubtitle) {
                    true
                } else {
                    false
                }
            }.let { isSelected ->
                val selectedIndex =
                    trackData?.subtitleTracks?.indexOf(trackData?.selectedSubtitleTrack) ?: 0
                it.toTrack(
                    offTrack = offTrack,
                    defaultLabel = defaultTextValue,
                    listener = textSelectionListener,
                    trackResourceProvider = trackResourceProvider,
                    isSelected = isSelected,
                    index = selectedIndex
                )
            }
        } ?: Track.EMPTY
    }

    override fun getDefaultVideoLanguageAudio(): Track {
        // Works like the subtitle version, but when no audio track is flagged default it falls
        // back to the currently selected audio track instead of EMPTY.
        return trackData?.audioTracks?.firstOrNull { it.isDefault.value }?.let {
            trackData?.selectedAudioTrack.let { selectedAudio ->
                if (it == selectedAudio) {
                    true
                } else {
                    false
                }
            }.let { isSelected ->
                val selectedIndex =
                    trackData?.audioTracks?.indexOf(trackData?.selectedAudioTrack) ?: 0
                it.toTrack(
                    defaultLabel = defaultTextValue,
                    listener = audioSelectionListener,
                    trackResourceProvider = trackResourceProvider,
                    isSelected = isSelected,
                    index = selectedIndex
                )
            }
        } ?: getCurrentTrack(Track.Type.AUDIO)
    }

    override fun attachMediaControlsEventListeners(listeners: List<MediaControlsEventListener>) {
        reportHandler.attachListeners(listeners)
    }

    override fun hold() {
        // The flag is set before the adapter is told, so isLocked already returns true while
        // onHold runs.
        locked = true
        trackPlayerAdapter.onHold()
    }

    override fun release() {
        locked = false
        trackPlayerAdapter.onRelease()
    }

    override fun close() {
        // Cancels event collection and any pending selection launches; the scope cannot be
        // restarted, so the controller is unusable afterwards.
        coroutineScope.cancel()
    }

    private fun initializeTracks(trackData: TrackData) {
        availableTracksSignal.set(
            trackData.toTrackMap(
                offTrack,
                defaultTextValue,
                audioSelectionListener,
                textSelectionListener,
                trackResourceProvider
            )
        )
        // Subtitles turned off are reported as an empty name. Audio is reported as it is, which
        // gives EMPTY's analyticsName when no audio track is selected.
        val textTrack = getCurrentTrack(Track.Type.TEXT)
        reportHandler.notifyListeners(
            if (textTrack.isOff()) "" else textTrack.analyticsName,
            getCurrentTrack(Track.Type.AUDIO).analyticsName
        )
    }
}
