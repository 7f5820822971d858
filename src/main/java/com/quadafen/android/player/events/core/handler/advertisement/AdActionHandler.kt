/*
 * When the player is inside an ad pod, turns each player event into a play or pause ad action
 * event and emits it to the collector. The event carries the session, content, current chapter,
 * pod and ad data plus the ad and pod times. The playback action handler classifies the event, and
 * seek actions or unclassified events emit nothing. Missing pod or ad data ends the call silently.
 */
package com.quadafen.android.player.events.core.handler.advertisement

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.core.MicaDataContainer
import com.quadafen.android.player.events.core.VideoMetadataContainer
import com.quadafen.android.player.events.core.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.core.handler.time.TimeHandler
import com.quadafen.android.player.events.core.util.generatePodData
import com.quadafen.android.player.events.core.util.generateVideoAdData
import com.quadafen.android.player.events.data.event.AdActionEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.content.GenericContentData
import com.quadafen.android.player.events.shared.handler.action.PlaybackAction
import com.quadafen.android.player.events.shared.handler.action.PlaybackActionHandler

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

class AdActionHandler @Inject constructor(
    private val uvpApiWrapper: UVPAPIWrapper,
    private val playbackActionHandler: PlaybackActionHandler,
    private val videoMetadataContainer: VideoMetadataContainer,
    private val micaDataContainer: MicaDataContainer,
    private val timeHandler: TimeHandler
) {
    /**
     * One instance is reused for every event this handler receives, and it gets the collector with
     * each emitted event.
     */
    private val emitDistinct = AdActionEmitDistinct()

    /**
     * Declared on FlowCollector so emitted events go to the caller's flow, which is the this
     * passed at the end.
     */
    suspend fun FlowCollector<Event<out GenericContentData>>.onEvent(
        uvpEvent: UVPEvent
    ) {
        // This check comes before the playbackActionHandler call, so that handler never sees
        // events received outside an ad pod.
        if (!uvpApiWrapper.isInAdPod()) return
        val podData = uvpApiWrapper.generatePodData() ?: return
        val data = uvpApiWrapper.generateVideoAdData() ?: return
        // The chapter is looked up by content time, not ad time.
        val currentChapter = micaDataContainer.getChapterAt(timeHandler.getCurrentContentTime())
        // This is called once the pod and ad data exist, even if the resulting action is then
        // dropped.
        val adAction = playbackActionHandler.onEvent(uvpEvent)
        val newAdActionEvent = when (adAction) {
            is PlaybackAction.Play -> {
                AdActionEvent.Play(
                    adAction.actionType,
                    videoMetadataContainer.data.sessionData,
                    videoMetadataContainer.data.contentData,
                    currentChapter,
                    podData,
                    data,
                    timeHandler.getCurrentAdTime(),
                    timeHandler.getCurrentAdPodTime()
                )
            }
            is PlaybackAction.Pause -> {
                AdActionEvent.Pause(
                    adAction.actionType,
                    videoMetadataContainer.data.sessionData,
                    videoMetadataContainer.data.contentData,
                    currentChapter,
                    podData,
                    data,
                    timeHandler.getCurrentAdTime(),
                    timeHandler.getCurrentAdPodTime()
                )
            }
            is PlaybackAction.SeekStart -> null
            is PlaybackAction.SeekEnd -> null
            // A null action means the event was not a playback action, so nothing is emitted.
            null -> null
        }
        newAdActionEvent?.let {
            emitDistinct(this, it)
        }
    }

    private class AdActionEmitDistinct : EmitDistinct<AdActionEvent<out GenericContentData>>()
}
