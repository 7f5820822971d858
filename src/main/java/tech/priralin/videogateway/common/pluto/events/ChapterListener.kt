/*
 * Reports chapter start, progress and end through the session callback as update windows move
 * across the content. open records whether playback began past the episode start. process finds
 * the chapter for a window, and updateChapter compares it with the one held. close releases the
 * held chapter without an end event. The joined flag is consumed by the first start after open.
 */
package tech.priralin.videogateway.common.pluto.events

import kotlin.ranges.LongRange
import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.SessionCallback
import tech.priralin.videogateway.common.pluto.session.ContentSessionData

class ChapterListener(private val sessionCallback: SessionCallback) {

    private var currentChapter: PlutoContent? = null
    /**
     * Set by open; only the first onContentStart afterwards receives true.
     */
    private var joinedDuringChapter: Boolean = false

    // Reports the flag once, then resets it
    private fun getJoinedDuringChapter(): Boolean {
        return joinedDuringChapter.also { joinedDuringChapter = false }
    }

    fun open(contentData: ContentSessionData) {
        // An offset of 30, for example, means playback began 30 into the episode, so the first
        // chapter is reported as joined mid-way.
        joinedDuringChapter = contentData.streamSession.streamStartOffsetFromStartOfEpisode > 0L
    }

    fun process(contentData: ContentSessionData, updateInterval: LongRange) {
        // When no chapter matches this window, nothing is reported and the current chapter stays.
        val chapter = contentData.chapterFor(updateInterval) ?: return
        updateChapter(chapter, false)
    }

    fun close() {
        updateChapter(null, true)
    }

    private fun updateChapter(newChapter: PlutoContent?, isClosed: Boolean) {
        // Progress is reported for the chapter held before this update, including on close.
        currentChapter?.let { sessionCallback.onProgress(it) }

        // Two chapters count as the same only when both clipId and episodeId match. On close, a
        // null newChapter differs from any chapter that has a non-null id.
        if (currentChapter?.clipId != newChapter?.clipId || currentChapter?.episodeId != newChapter?.episodeId) {
            // Closing skips onContentEnd, so the last chapter gets progress but no end.
            if (!isClosed) {
                currentChapter?.let { sessionCallback.onContentEnd(it) }
            }
            newChapter?.let {
                sessionCallback.onContentStart(
                    it,
                    getJoinedDuringChapter()
                )
            }
            currentChapter = newChapter
        } else {
            // Even with the same ids, the new object is swapped in, so later progress reports use
            // the object from this window.
            currentChapter = newChapter
        }
    }
}
