/*
 * Reacts to a video start by handing the media data to the Heartbeat wrapper's media delegate,
 * opening a chapter with context data for full-episode, playlist and monolithic content, and
 * sending play once per media id. The wrapper's hasSentPlayBooleans set is the shared state that
 * stops a second trackPlay for the same id.
 */
package com.quadafen.android.bento.adobeheartbeat.actions

import androidx.annotation.VisibleForTesting
import com.quadafen.android.bento.adobeheartbeat.reporting.ReportDataProcessor
import com.quadafen.android.bento.adobeheartbeat.wrapper.HeartbeatWrapper
import com.quadafen.android.bento.core.constants.VideoVars
import com.quadafen.android.bento.core.report.mediadata.MediaData
import com.quadafen.util.HashMapUtil

internal class VideoStartAction : AdobeHeartbeatAction {

    @Suppress("unused")
    constructor() : super()

    constructor(heartbeatWrapper: HeartbeatWrapper) : super(heartbeatWrapper)

    override fun handleMediaData(data: MediaData) {
        handleMediaDataInternal(data)
    }

    @VisibleForTesting
    fun handleMediaDataInternal(data: MediaData) {
        val contentType = data.contentItemData!!.contentType
        // The delegate receives the media data for every content type, before any chapter or play
        // tracking.
        heartbeatWrapper.setMediadataToMediaDelegate(data)

        // Only full episodes, playlists and monolithic content start a chapter
        if (contentType == VideoVars.ContentType.FULL_EPISODE ||
            contentType == VideoVars.ContentType.PLAYLIST ||
            contentType == VideoVars.ContentType.MONOLITHIC
        ) {
            // getVideoContextDataHashMap returns null when config, content item data or clip data
            // is missing. In that case the chapter starts with an empty map, which then holds only
            // "v.activity".
            val contextData: HashMap<String, String?> =
                (HashMapUtil.objectToStringHashmap(ReportDataProcessor().getVideoContextDataHashMap(data)) ?: HashMap())
                    .apply {
                        put("v.activity", retrieveActivityName(data))
                    }

            heartbeatWrapper.trackChapterStart(data, contextData)
        }

        // The first start for a media id records the id and sends trackPlay. Later starts with the
        // same id still start chapters but send no further play.
        if (!heartbeatWrapper.hasSentPlayBooleans.contains(data.id)) {
            heartbeatWrapper.hasSentPlayBooleans.add(data.id)
            heartbeatWrapper.trackPlay(data)
        }
    }
}
