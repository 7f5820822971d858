/*
 * Reports the start and end of a content session to the session callback, using the chapter found
 * for the given update interval and falling back to placeholder values when nothing is known.
 */
package tech.priralin.videogateway.common.pluto.events

import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.PlutoStreamSession
import tech.priralin.videogateway.common.pluto.SessionCallback
import tech.priralin.videogateway.common.pluto.session.ContentSessionData
import kotlin.ranges.LongRange

class ContentListener(private val sessionCallback: SessionCallback) : EventListener {

    override fun open(contentData: ContentSessionData, updateInterval: LongRange) {
        val session = contentData.streamSession
        val chapter = contentData.chapterFor(updateInterval)
        // A null chapter becomes NO_INFO, so onStart always receives a value.
        sessionCallback.onStart(session, chapter ?: PlutoContent.NO_INFO)
        sessionCallback.onUpdateLastContent(contentData.plutoContents?.lastOrNull())
    }

    override fun close(contentData: ContentSessionData?, updateInterval: LongRange) {
        // Close may run without session data, in which case an EMPTY session and NO_INFO are
        // reported.
        val session = contentData?.streamSession ?: PlutoStreamSession.EMPTY
        val chapter = contentData?.chapterFor(updateInterval) ?: PlutoContent.NO_INFO
        sessionCallback.onClose(session, chapter)
    }
}
