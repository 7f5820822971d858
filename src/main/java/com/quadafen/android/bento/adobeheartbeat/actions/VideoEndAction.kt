/*
 * Closes the Heartbeat chapter for full-episode, playlist and monolithic content when a video
 * ends. It reports the chapter as complete or as skipped through the HeartbeatWrapper held by
 * AdobeHeartbeatAction; other content types send nothing.
 */
package com.quadafen.android.bento.adobeheartbeat.actions

import androidx.annotation.VisibleForTesting
import com.quadafen.android.bento.adobeheartbeat.wrapper.HeartbeatWrapper
import com.quadafen.android.bento.core.constants.VideoVars
import com.quadafen.android.bento.core.report.mediadata.MediaData

internal class VideoEndAction : AdobeHeartbeatAction {

    @Suppress("unused")
    constructor() : super()

    constructor(heartbeatWrapper: HeartbeatWrapper) : super(heartbeatWrapper)

    override fun handleMediaData(data: MediaData) {
        handleMediaDataInternal(data)
    }

    @VisibleForTesting
    fun handleMediaDataInternal(data: MediaData) {
        // The `!!` throws if the media data carries no content item data, so callers must supply
        // it.
        val contentType = data.contentItemData!!.contentType
        if (contentType == VideoVars.ContentType.FULL_EPISODE ||
            contentType == VideoVars.ContentType.PLAYLIST ||
            contentType == VideoVars.ContentType.MONOLITHIC)
        {
            // The clipComplete flag alone decides between the two calls, so each qualifying end
            // reports exactly one of complete or skip.
            if (data.clipComplete) {
                heartbeatWrapper.trackChapterComplete(data)
            } else {
                heartbeatWrapper.trackChapterSkip(data)
            }
        }
    }
}
