package com.quadafen.android.player.api

import com.quadafen.android.player.PlayableClipController
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.concurrent.SignallingFuture
import com.quadafen.mgmt.SafeCloseable
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import com.quadafen.util.PropertyProvider
import java.util.UUID

/**
 * A content session on its way to playback: the session it was made from and, once the item is
 * loaded, its Data.
 */
interface PreparedContentItem : SafeCloseable {
    val session: VMNContentSession
    val instanceId: UUID
    val properties: PropertyProvider
    val data: SignallingFuture<Data>

    fun isClosed(): Boolean

    /**
     * A PlayerException for this item, carrying the content id.
     */
    fun exceptionWithContext(code: ErrorCode, cause: Throwable): PlayerException =
        PlayerException.make(code, cause, properties).apply {
            addProperty(PlayerException.ErrorContentIdKey, session.contentMgid.asString())
        }

    /**
     * The loaded item and the prepared item it belongs to.
     */
    interface Data : SafeCloseable {
        fun getContentItem(): VMNContentItem
        fun getPreparedContentItem(): PreparedContentItem

        /**
         * Hands over the clip prepared for the stream holding [position], preparing it first;
         * null where streams are not played clip by clip.
         */
        fun getClipFor(position: PlayheadPosition): PlayableClipController? = null

        /** Prepares the clip for [position] ahead of playback; null drops the prepared clip. */
        fun prepareAt(position: PlayheadPosition?) {}
    }
}
