/*
 * Tracks which chapter playback is in and reports chapter changes to a callback. The update method
 * picks one of three outcomes from the adapter and the playhead: store a new ChapterState, reset
 * to EMPTY, or leave the state alone. Every assignment passes through the vetoable delegate, which
 * calls notifyUpdate. notifyUpdate rejects a new state that names the same chapter as the current
 * one. It also skips the callback for interrupted states.
 */
package com.melvezo.android.player.handlers.chapter

import com.melvezo.android.player.handlers.adapters.ChapterAdapter
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.melvezo.android.player.toMilliseconds
import com.quadafen.android.player.model.PlayheadPosition
import kotlin.properties.Delegates

internal class ChapterStateHandler(
    private val dataAdapter: ItemDataAdapter,
    private val onUpdateStateNotification: (old: ChapterState, new: ChapterState) -> Unit
) {

    // A change is accepted only when notifyUpdate allows it
    private var chapterState: ChapterState by Delegates.vetoable(ChapterState.EMPTY) { _, old, new ->
        notifyUpdate(old, new)
    }

    val isActive get() = chapterState != ChapterState.EMPTY

    fun clear(interrupted: Boolean) {
        chapterState = ChapterState(interrupted = interrupted)
    }

    fun update(
        chapterAdapter: ChapterAdapter?,
        playPosition: PlayheadPosition,
        interrupted: Boolean,
        initializeChapter: Boolean
    ) {
        if (chapterAdapter != null) {
            when {
                // An initialization or an interruption stores the chapter whatever the playhead
                // position is.
                initializeChapter || interrupted -> {
                    chapterState = ChapterState(chapterAdapter, playPosition, interrupted)
                }
                isPlaybackPositionAtTheStartOfChapter(chapterAdapter, playPosition) -> {
                    chapterState = ChapterState(chapterAdapter, playPosition, interrupted)
                }
                // Near the chapter end the state resets to EMPTY. A position outside both windows
                // leaves the state unchanged.
                isPlaybackPositionAtTheEndOfChapter(chapterAdapter, playPosition) -> {
                   chapterState = ChapterState.EMPTY
                }
            }
        } else {
            // A null adapter is stored as given. notifyUpdate vetoes it if the current state also
            // has no adapter.
            chapterState = ChapterState(chapterAdapter, playPosition, interrupted)
        }
    }

    private fun isPlaybackPositionAtTheEndOfChapter(
        chapterAdapter: ChapterAdapter,
        playPosition: PlayheadPosition
    ): Boolean {
        val end = chapterAdapter.endPosition
        val position = playPosition.toMilliseconds(dataAdapter.contentItem)
        // With endPosition 60000, a playhead from 59250 to 60000 ms (both inclusive) counts as the
        // end.
        return end - 750L <= position && position <= end
    }

    private fun isPlaybackPositionAtTheStartOfChapter(
        chapterAdapter: ChapterAdapter,
        playPosition: PlayheadPosition
    ): Boolean {
        // The window starts 750 ms after the chapter start and is 750 ms wide. With startPosition
        // 10000, positions from 10750 to 11500 ms match.
        val start = chapterAdapter.startPosition + 750L
        val position = playPosition.toMilliseconds(dataAdapter.contentItem)
        return start <= position && position <= start + 750L
    }

    fun notifyUpdate(old: ChapterState, state: ChapterState): Boolean {
        // Two null adapters count as equal. A non-null old adapter defers to isEqualTo. A null old
        // adapter with a non-null new one counts as a change.
        val isEquals = (old.chapterAdapter == null && state.chapterAdapter == null) ||
            old.chapterAdapter != null && old.chapterAdapter.isEqualTo(state.chapterAdapter)

        // The same chapter vetoes the change
        if (isEquals) {
            return false
        }

        // An interrupted change is still accepted, but the callback is not called.
        if (!state.interrupted) {
            onUpdateStateNotification(old, state)
        }

        return true
    }
}
