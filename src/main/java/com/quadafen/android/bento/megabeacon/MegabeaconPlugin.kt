/*
 * Handles video events and maps VIDEO_MANUAL_CLOSE to VideoManualCloseAction.
 */
package com.quadafen.android.bento.megabeacon

import com.quadafen.android.bento.core.BentoPlugin
import com.quadafen.android.bento.core.event.EventType
import com.quadafen.android.bento.core.event.action.ActionType
import com.quadafen.android.bento.megabeacon.actions.VideoManualCloseAction

/**
 * Sends beacons for video events.
 */
class MegabeaconPlugin : BentoPlugin() {

    init {
        addAction(ActionType.VIDEO_MANUAL_CLOSE, VideoManualCloseAction::class.java)
    }

    override fun getSupportedEvents(): HashSet<EventType> = hashSetOf(EventType.EVENT_VIDEO)

    /**
     * A null getConfig() result counts as disabled, so there is no default of true.
     */
    override fun isPluginEnabled(): Boolean = getConfig()?.megabeaconEnabled ?: false
}
