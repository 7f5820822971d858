/*
 * Extension helpers that convert nullable millisecond values to playhead positions and fire
 * grouped VMNPlayerDelegate callbacks in a fixed order. They also turn a playhead interval into a
 * millisecond range.
 */
package com.melvezo.pluto

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import java.util.concurrent.TimeUnit

fun Long?.toPlayhead(): PlayheadPosition {
    // Null maps to ZERO, so a missing position reads as the start of the content.
    return (this?.let { PlayheadPosition.absolutePosition(it, TimeUnit.MILLISECONDS) } ?: PlayheadPosition.ZERO)
}

/**
 * The callbacks fire in the order load, start, play; unloadChapterEvents fires them in the reverse
 * order stop, end, unload.
 */
fun VMNPlayerDelegate.loadChapterEvents(data: PreparedContentItem.Data, currentChapter: Chapter, position: PlayheadPosition) {
    didLoadChapter(data, currentChapter)
    didStartChapter(data, currentChapter, position)
    didPlay(data, position)
}

fun VMNPlayerDelegate.unloadChapterEvents(data: PreparedContentItem.Data, currentChapter: Chapter, position: PlayheadPosition) {
    didStop(data, position)
    didEndChapter(data, currentChapter, false, position)
    didUnloadChapter(data, currentChapter)
}

/**
 * Ends the content item before unloading it, passing false to didEndContentItem.
 */
fun VMNPlayerDelegate.completionEvents(data: PreparedContentItem.Data, position: PlayheadPosition){
    didEndContentItem(data, false)
    didUnloadContentItem(data, position)
}

fun VMNPlayerDelegate.loadEvents(data: PreparedContentItem.Data, position: PlayheadPosition) {
    didLoadContentItem(data, position)
    didStartContentItem(data)
}

@Suppress("DEPRECATION")
fun PlayheadInterval.toRange(data: PreparedContentItem.Data): LongRange {
    // Both ends are measured as millisecond distances from the item's absolute zero; for example,
    // positions 3 s and 7 s past zero give 3000..7000.
    val zero = PlayheadPosition.ZERO.asAbsolute(data.getContentItem())
    val from = zero.distance(from.asAbsolute(data.getContentItem()), TimeUnit.MILLISECONDS)
    val to = zero.distance(to.asAbsolute(data.getContentItem()), TimeUnit.MILLISECONDS)
    return LongRange(from, to)
}
