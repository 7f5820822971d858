/*
 * Holds at most one per-item session, created through the content handler provider on loadNewData,
 * and forwards playhead, click, interrupt and capture calls to it. While no session is loaded,
 * every forwarding method does nothing or returns a default. clear keeps the current content id
 * before dropping the session, and reload later reports it as the previous content.
 */
package com.melvezo.android.player.core

import com.melvezo.android.player.ContentItemDataProvider
import com.melvezo.android.player.api.ContentHandlerProvider
import com.melvezo.android.player.api.UvpContentItemSession
import com.melvezo.android.player.content.UvpData
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.melvezo.android.player.loader.asOptional
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.utils.adapters.ContentItemData
import com.quadafen.functional.Optional

/**
 * Class that is responsible for storing and managing the UVP state which mean it allows to:
 *  * store previously loaded content metadata
 *  * store currently load content metadata
 *  * provide playhead information
 *  * manage playhead instruction
 */

class UvpContentSession(private val contentHandlerProvider: ContentHandlerProvider) :
    ContentItemDataProvider {
    /**
     * Null before the first load and after clear, and replaced as a whole on each load.
     */
    private var contentItemSession: UvpContentItemSession? = null

    override val contentItemData: ContentItemData?
        get() = contentItemSession?.uvpData?.contentItemData

    /**
     * Set here only by clear, and it survives later loads so reload can report the last cleared
     * item.
     */
    var previousContentId: MGID? = null

    /**
     * Any existing session is replaced without first being interrupted.
     */
    fun loadNewData(data: ItemDataAdapter) {
        contentItemSession = contentHandlerProvider.getContentEvent(data)
    }

    fun mapPosition(position: PlayheadPosition) {
        contentItemSession?.setSeekTarget(position)
    }

    /**
     * With no session this returns ZERO instead of null.
     */
    fun getPosition(): PlayheadPosition {
        return contentItemSession?.position ?: PlayheadPosition.ZERO
    }

    fun interrupt() {
        contentItemSession?.interrupt()
    }

    fun currentItem(): Optional<VMNContentItem> {
        return contentItemSession?.contentItem.asOptional()
    }

    fun capture(): VMNContentSession? {
        return contentItemSession?.captureSession()
    }

    fun currentId(): MGID? {
        return contentItemSession?.contentItem?.mgid
    }

    fun processClick() {
        contentItemSession?.processClick()
    }

    /**
     * The callback runs only when a session exists, and otherwise nothing is reported.
     */
    fun reload(callback: (data: UvpPreparedContentItem) -> Unit) {
        contentItemSession?.let {
            // Captured once, so the lambda below keeps pointing at this prepared item even if the
            // session is replaced later.
            val preparedData = it.uvpData.getPreparedContentItem()
            callback(
                UvpPreparedContentItem(
                    contentSession = it.captureSession(),
                    previousContent = previousContentId,
                    // Hands back the instrumentation session of the item that was prepared for the
                    // current session
                    sessionProvider = { preparedData.instrumentationSession }
                )
            )
        }
    }

    fun retry(callback: (data: UvpData) -> Unit) {
        contentItemSession?.let {
            callback(it.uvpData)
        }
    }

    fun clear() {
        // With no item data loaded, previousContentId is overwritten with null.
        contentItemData?.contentMgid.also {
            previousContentId = it
        }
        // Must come after the id is read, because contentItemData is reached through the session.
        contentItemSession = null
    }

}
