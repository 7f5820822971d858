/*
 * Plugin that takes only video events and maps the VIDEO_START and VIDEO_END actions to their
 * heartbeat action classes; it runs only when the loaded config enables heartbeat.
 */
package com.quadafen.android.bento.adobeheartbeat

import com.quadafen.android.bento.adobeheartbeat.actions.VideoEndAction
import com.quadafen.android.bento.adobeheartbeat.actions.VideoStartAction
import com.quadafen.android.bento.core.BentoPlugin
import com.quadafen.android.bento.core.event.EventType
import com.quadafen.android.bento.core.event.action.ActionType

/**
 * Reports video starts and ends to heartbeat.
 */
class AdobeHeartbeatPlugin : BentoPlugin() {

    init {
        addAction(ActionType.VIDEO_START, VideoStartAction::class.java)
        addAction(ActionType.VIDEO_END, VideoEndAction::class.java)
    }

    override fun getSupportedEvents(): HashSet<EventType> = hashSetOf(EventType.EVENT_VIDEO)

    /**
     * A missing config counts as disabled.
     */
    override fun isPluginEnabled(): Boolean = getConfig()?.heartbeatEnabled ?: false
}
