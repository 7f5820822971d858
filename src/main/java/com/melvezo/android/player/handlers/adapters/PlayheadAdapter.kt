/*
 * Holds a single playhead in two forms, absolute and indexed, both converted against one content
 * item when the adapter is built. It also holds a millisecond value taken from the absolute form.
 */
package com.melvezo.android.player.handlers.adapters

import com.melvezo.android.player.content.UvpContentItem
import com.melvezo.android.player.toMilliseconds
import com.quadafen.android.player.api.video.playhead.ContentPlayhead
import com.quadafen.android.player.api.video.playhead.PlayheadMiliSeconds
import com.quadafen.android.player.api.video.playhead.PlayheadSeconds
import com.quadafen.android.player.model.PlayheadPosition

/**
 * Play head adapter used for keeping the new transient time
 * in absolute or indexed in contentItem format
 */

class PlayheadAdapter(
        initialValue: PlayheadPosition,
        contentItem: UvpContentItem
) : ContentPlayhead {
    /**
     * A conversion that throws yields `PlayheadPosition.ZERO` instead of propagating, so a
     * position that cannot be converted reads as zero.
     */
    val absolute: PlayheadPosition = transform(
            initialValue
    ) { asAbsolute(contentItem) }
    val indexed: PlayheadPosition = transform(
            initialValue
    ) { asIndexed(contentItem) }
    /**
     * Derived from the absolute form. If that conversion failed, the value comes from ZERO.
     */
    override val milliseconds: PlayheadMiliSeconds = PlayheadMiliSeconds(absolute.toMilliseconds(contentItem))

    override val seconds: PlayheadSeconds
        get() = PlayheadSeconds(milliseconds.value)

    /**
     * Catches any `Exception` raised by `func` and substitutes ZERO.
     */
    private fun transform(
            position: PlayheadPosition,
            func: PlayheadPosition.() -> PlayheadPosition
    ): PlayheadPosition {
        return try {
            func.invoke(position)
        } catch (e: Exception) {
            PlayheadPosition.ZERO
        }
    }
}
