/*
 * Gathers every player callback into one interface by extending VideoEvents and
 * PlayerAdPodDelegate. It adds content-item, chapter, playback, seek, stall, tag, error,
 * stream-session and ad-position events. Each added method has an empty default body, so an
 * implementer overrides only the events it handles, and TRIVIAL supplies an instance that
 * overrides none.
 */
package com.quadafen.android.player.api

import com.quadafen.android.player.api.video.event.VideoEvents
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.StreamSession
import com.quadafen.util.PlayerException
import com.quadafen.util.Utils

/**
 * Delegate receiving player, content and ad callbacks.
 */
interface VMNPlayerDelegate : VideoEvents, PlayerAdPodDelegate {
    fun willLoadContentItem() {}
    fun didLoadContentItem(data: PreparedContentItem.Data, startPosition: PlayheadPosition) {}
    fun didLoadChapter(data: PreparedContentItem.Data, chapter: Chapter) {}
    fun didStartChapter(data: PreparedContentItem.Data, chapter: Chapter, position: PlayheadPosition) {}
    fun didStartContentItem(data: PreparedContentItem.Data) {}
    fun didRenderFirstFrame(data: PreparedContentItem.Data) {}
    fun didPlay(data: PreparedContentItem.Data, position: PlayheadPosition) {}
    /**
     * Progress is reported as an interval rather than a single position, with the onCredits flag
     * passed alongside it.
     */
    fun didProgress(data: PreparedContentItem.Data, interval: PlayheadInterval, onCredits: Boolean) {}
    fun willSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {}
    fun didSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {}
    fun didStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {}
    fun didEndStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {}
    /**
     * Timed tag payloads arrive as a key plus raw bytes, and the interface leaves their parsing to
     * the implementer.
     */
    fun didSeeTemporalTag(data: PreparedContentItem.Data, position: PlayheadPosition, key: String, tagData: ByteArray) {}
    fun didStop(data: PreparedContentItem.Data, position: PlayheadPosition) {}
    fun didEndChapter(data: PreparedContentItem.Data, chapter: Chapter, complete: Boolean, position : PlayheadPosition) {}
    fun didUnloadChapter(data: PreparedContentItem.Data, chapter: Chapter) {}
    fun didEndContentItem(data: PreparedContentItem.Data, complete: Boolean) {}
    fun didUnloadContentItem(data: PreparedContentItem.Data, endPosition: PlayheadPosition) {}
    fun didEncounterError(exception: PlayerException) {}

    fun didStartStreamSession(session: StreamSession) {}

    /**
     * The ad callbacks below take plain Long positions instead of PlayheadPosition and carry no
     * data item.
     */
    fun didPlayAd(position: Long) {}
    fun didProgressAd(oldPosition: Long, newPosition: Long) {}
    fun didClickAd(adClickPositionInSeconds: Long) {}
    fun didStopAd(position: Long) {}

    companion object {
        /**
         * Built through Utils.simpleProxy with an empty invocation handler instead of an object
         * expression.
         */
        val TRIVIAL: VMNPlayerDelegate = Utils.simpleProxy<VMNPlayerDelegate>(VMNPlayerDelegate::class.java,
            Utils.emptyInvocationHandler())
    }
}
