/*
 * Routes each session event to the ad pod listener when an ad pod covers the window, and to the
 * chapter listener otherwise. open, process and close each look up the pod first, so ads and
 * chapters are never handled in the same call. The chapter listener keeps its own state, so
 * skipping it during pods leaves its current chapter unchanged.
 */
package tech.priralin.videogateway.common.pluto.events

import kotlin.ranges.LongRange
import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.session.ContentSessionData

class ContentController(
    private val chapterListener: ChapterListener,
    private val adPodListener: AdPodListener
) : EventListener {
    /**
     * Only the chapter listener is opened, and only when adPodFor finds no pod; otherwise open
     * reports nothing.
     */
    override fun open(contentData: ContentSessionData, updateInterval: LongRange) {
        handleOpen(contentData) {
            chapterListener.open(contentData)
        }
    }

    override fun process(contentData: ContentSessionData, updateInterval: LongRange) {
        return handleProcess(contentData, updateInterval) {
            chapterListener.process(contentData, updateInterval)
        }
    }

    override fun close(contentData: ContentSessionData?, updateInterval: LongRange) {
        return handleClose(contentData, updateInterval) {
            chapterListener.close()
        }
    }

    private inline fun handleOpen(contentData: ContentSessionData, block: () -> Unit) {
        // The lookup uses LongRange.EMPTY rather than the passed window, so the result depends
        // only on how adPodFor treats an empty range.
        val adPod = contentData.adPodFor(LongRange.EMPTY)
        if (adPod == null) {
            block()
        }
    }

    private inline fun handleProcess(
        contentData: ContentSessionData,
        updateInterval: LongRange,
        block: () -> Unit
    ) {
        val adPod = contentData.adPodFor(updateInterval)
        // While a pod covers the window, chapter processing is skipped, so no chapter progress is
        // reported for that window.
        if (adPod != null) {
            adPodListener.process(adPod, updateInterval)
        } else {
            block()
        }
    }

    private inline fun handleClose(
        contentData: ContentSessionData?,
        updateInterval: LongRange,
        block: () -> Unit
    ) {
        // contentData may be null here, so adPodFor is called on a nullable receiver.
        val adPod = contentData.adPodFor(updateInterval)
        if (adPod != null) {
            // Closing inside a pod never calls chapterListener.close, so its current chapter is
            // kept.
            adPodListener.close(adPod, updateInterval)
        } else {
            block()
        }
    }

    private inline fun handleListener(
        contentData: ContentSessionData,
        updateInterval: LongRange = LongRange.EMPTY,
        adPodBlock: (PlutoAdPod) -> Unit,
        chapterBlock: () -> Unit
    ) {
        val adPod = contentData.adPodFor(updateInterval)
        if (adPod != null) {
            adPodBlock(adPod)
        } else {
            chapterBlock()
        }
    }
}
