package com.quadafen.android.bento.adobeheartbeat.actions

import com.quadafen.android.bento.adobeheartbeat.wrapper.HeartbeatWrapper
import com.quadafen.android.bento.core.event.action.Action
import com.quadafen.android.bento.core.report.Report
import com.quadafen.android.bento.core.report.mediadata.MediaData

/**
 * Base of the actions that report video events to heartbeat; other reports are ignored.
 */
internal abstract class AdobeHeartbeatAction(
    protected val heartbeatWrapper: HeartbeatWrapper
) : Action {

    constructor() : this(HeartbeatWrapper.getInstance())

    abstract fun handleMediaData(data: MediaData)

    override fun execute(report: Report) {
        if (report is MediaData) {
            handleMediaData(report)
        }
    }

    /**
     * Resumed content reports a resume, anything else a start.
     */
    protected fun retrieveActivityName(data: MediaData): String =
        if (data.isResumeContent) "videoResume" else "videoStart"
}
