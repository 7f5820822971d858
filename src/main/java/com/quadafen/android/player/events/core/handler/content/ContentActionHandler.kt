/*
 * Maps player events to content play, pause and seek events. Events are dropped while the player
 * reports an ad pod. Otherwise PlaybackActionHandler classifies each event, and the resulting
 * action is combined with the current session and content data and a playback position from
 * TimeHandler. The finished event goes out through one reused EmitDistinct instance. On seek end,
 * TimeHandler's content time is updated before the event reads it.
 */
package com.quadafen.android.player.events.core.handler.content

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.core.VideoMetadataContainer
import com.quadafen.android.player.events.core.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.core.handler.time.TimeHandler
import com.quadafen.android.player.events.data.content.ContentSeekedWhilePlaying
import com.quadafen.android.player.events.data.content.GenericContentData
import com.quadafen.android.player.events.data.event.ContentActionEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.shared.handler.action.PlaybackAction
import com.quadafen.android.player.events.shared.handler.action.PlaybackActionHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class ContentActionHandler @Inject constructor(
    private val uvpApiWrapper: UVPAPIWrapper,
    private val playbackActionHandler: PlaybackActionHandler,
    private val videoMetadataContainer: VideoMetadataContainer,
    private val timeHandler: TimeHandler
) {

    /**
     * Shared by all calls, so the same EmitDistinct instance sees every content action this
     * handler emits.
     */
    private val emitDistinct = ContentActionEmitDistinct()

    suspend fun onEvent(
        collector: FlowCollector<Event<GenericContentData>>,
        uvpEvent: UVPEvent
    ) {
        // Content actions are not reported while an ad pod is playing
        if (uvpApiWrapper.isInAdPod()) return

        // A null action means the event is not a playback action, and nothing is emitted.
        playbackActionHandler.onEvent(uvpEvent)?.let {
            // As a when expression without else, this must cover every PlaybackAction kind. Each
            // branch builds a non-null event, so the nullable type only widens the declared
            // result.
            val contentActionEvent: ContentActionEvent<GenericContentData>? = when (it) {
                is PlaybackAction.Play -> {
                    ContentActionEvent.Play(
                        type = it.actionType,
                        sessionData = videoMetadataContainer.data.sessionData,
                        contentData = videoMetadataContainer.data.contentData,
                        playbackPosition = timeHandler.getCurrentContentTime()
                    )
                }
                is PlaybackAction.Pause -> {
                    ContentActionEvent.Pause(
                        type = it.actionType,
                        sessionData = videoMetadataContainer.data.sessionData,
                        contentData = videoMetadataContainer.data.contentData,
                        playbackPosition = timeHandler.getCurrentContentTime()
                    )
                }
                is PlaybackAction.SeekStart -> {
                    // For seek start, playbackPosition is still the pre-seek time while
                    // newPlaybackPosition carries the target, so a seek from 30 to 90 reports 30
                    // and 90.
                    ContentActionEvent.SeekStart(
                        type = it.actionType,
                        seekedWhilePlaying = ContentSeekedWhilePlaying(it.isPlaying),
                        sessionData = videoMetadataContainer.data.sessionData,
                        contentData = videoMetadataContainer.data.contentData,
                        playbackPosition = timeHandler.getCurrentContentTime(),
                        newPlaybackPosition = it.newPosition
                    )
                }
                is PlaybackAction.SeekEnd -> {
                    // The content time is updated before it is read below, so SeekDone's
                    // playbackPosition reflects the seek target. Reading it first would carry the
                    // time from before the seek.
                    timeHandler.updateContentTimeWhenSeeking(it.newPosition)
                    ContentActionEvent.SeekDone(
                        type = it.actionType,
                        seekedWhilePlaying = ContentSeekedWhilePlaying(it.isPlaying),
                        sessionData = videoMetadataContainer.data.sessionData,
                        contentData = videoMetadataContainer.data.contentData,
                        playbackPosition = timeHandler.getCurrentContentTime()
                    )
                }
            }
            contentActionEvent?.let { event ->
                emitDistinct.invoke(collector, event)
            }
        }
    }

    private class ContentActionEmitDistinct : EmitDistinct<ContentActionEvent<GenericContentData>>()
}
