/*
 * Turns each ContentEvent into the matching call on a repeater of VMNPlayerDelegate listeners,
 * passing along the prepared item data and, for ad events, a clock. Most events forward the item's
 * position as read on entry. Progress events first advance the item's playhead, while session
 * completion and closing also change the item's state. Event types not listed are ignored.
 */
package com.melvezo.pluto.dispatchers

import com.melvezo.pluto.ContentEvent
import com.melvezo.pluto.ContentEventType.*
import com.melvezo.pluto.PlutoContentItem
import com.melvezo.pluto.toPlayhead
import com.melvezo.pluto.toRange
import com.melvezo.pluto.util.Clock
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.mgmt.RegisteringRepeater

class DelegateDispatcher(private val repeater: RegisteringRepeater<VMNPlayerDelegate>, private val clock: Clock, private val data: PreparedContentItem.Data) : Dispatcher {
    override fun onEvent(event: ContentEvent, contentItem: PlutoContentItem) = event.run {
        // Read once, before any update below; chapter progress reads it again after its update.
        val position = contentItem.position
        when (type) {
            LOADED -> repeater.onLoad(data, this, position)
            BUFFER_STARTED -> repeater.onStall(data, this, position)
            BUFFER_ENDED -> repeater.onEndStall(data, this, position)
            FIRST_FRAME -> repeater.onRenderFirstFrame(data, this)
            ADS_STARTED -> repeater.onAdsStarted(data, this)
            ADS_ENDED -> repeater.onAdsEnded(data, this)
            AD_STARTED -> repeater.onAdStarted(clock, data, this)
            AD_PLAY -> {
                repeater.onAdPlay(clock, data, this)
            }
            AD_PROGRESS -> {
                // Advances the playhead before reporting, so the range sent to listeners comes
                // from the updated interval mapped against data.
                contentItem.update(event.position.toPlayhead())
                repeater.onAdProgress(clock, data, this, contentItem.interval.toRange(data))
            }
            AD_ENDED -> repeater.onAdEnded(clock, data, this)
            CHAPTER_START -> repeater.onChapterStart(data, this, position)
            CHAPTER_PROGRESS -> {
                contentItem.update(event.position.toPlayhead())
                repeater.onChapterProgress(data, this, contentItem.position, contentItem.interval)
            }
            CHAPTER_END -> repeater.onChapterEnd(data, this, position)
            SESSION_START -> repeater.onSessionStart(streamSession, data, this, position)
            // Only interrupts the item; no listener is called for this event.
            SESSION_COMPLETED -> contentItem.interrupt()
            CLOSED -> {
                // Listeners get completion with the entry position before the item is closed.
                repeater.onCompleted(data, this, position)
                contentItem.close()
            }
            BACKGROUND -> repeater.onBackground(data, this)
            FOREGROUND -> repeater.onForeground(data, this)
            else -> {
            }
        }
        // Ends the run block with Unit so that onEvent returns Unit whichever branch ran.
        Unit
    }
}
