/*
 * Holds the current chapter, the playhead and an interrupted flag. EMPTY, the all-defaults
 * instance, stands for "no chapter".
 */
package com.melvezo.android.player.handlers.chapter

import com.melvezo.android.player.handlers.adapters.ChapterAdapter
import com.quadafen.android.player.model.PlayheadPosition

internal data class ChapterState(
    val chapterAdapter: ChapterAdapter? = null,
    val playPosition: PlayheadPosition = PlayheadPosition.ZERO,
    val interrupted: Boolean = false,
) {
    companion object {
        val EMPTY = ChapterState()
    }
}
