/*
 * Forwards player state changes to the delegate returned by `repeater.get()`, which is fetched
 * again for each call. Each change goes out in up to two forms: a direct `did*`/`will*` callback
 * that takes `uvpData` and the indexed playhead, and a typed event object (content, chapter, user,
 * player or lifecycle). `willPlayWhenReady` is evaluated again from `inContentPlayback` for every
 * event. Two flags are kept across calls. `seeking` spans a seek from `onSeeking` to
 * `onSeekCompleted`. `playingChapterFromBeginning` is set in `loaded` and reset after each chapter
 * ends. Together the flags decide whether chapter `STARTED` and `ENDED` events are sent.
 */
package com.melvezo.android.player.handlers.adapters

import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.video.event.ChapterEvent
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.PlayerEvent
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.android.player.api.video.event.UserEvent
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.tracks.Track
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.mgmt.RegisteringRepeater

/**
 *VMNPlayerDelegate calls wrapper
 */
internal class PlayerDelegateAdapter(
        private val repeater: RegisteringRepeater<VMNPlayerDelegate>,
        private val inContentPlayback: () -> Boolean,
        private val trackController: TrackController
) {

    /**
     * True from the start of `onSeeking` until the end of `onSeekCompleted`. While it is true,
     * chapter `STARTED` and `ENDED` events are withheld, but the chapter LOADED/UNLOADED events
     * and the direct chapter callbacks still go out.
     */
    private var seeking = false
    // cleared when resumed content is loaded, reset after each chapter ends
    private var playingChapterFromBeginning = true

    /**
     * Notification order is load, start, LOADED event, then an initial INFO event with isUpdate =
     * false.
     */
    fun loaded(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter, playerVersion: String) {
        // A resumed item begins partway through a chapter. For example, `isResumed = true` makes
        // this false, so the next `onChapterStarted` sends LOADED but no `STARTED`; a fresh item
        // keeps it true.
        playingChapterFromBeginning = !dataAdapter.isResumed
        repeater.get().didLoadContentItem(dataAdapter.uvpData, playhead.indexed)
        repeater.get().didStartContentItem(dataAdapter.uvpData)
        repeater.get().onContentEvent(
            ContentEvent(
                type = ContentEvent.Type.LOADED,
                videoData = dataAdapter,
                currentChapterData = dataAdapter.currentChapter,
                playhead = playhead,
                willPlayWhenReady = inContentPlayback()
            )
        )
        onPlayerInfoChanged(dataAdapter, playhead, playerVersion, false)
    }

    /**
     * INFO always reports the metadata as ready; ContentEvent has no onSeeked field, so isUpdate is
     * not sent. loaded always passes false.
     */
    fun onPlayerInfoChanged(
        dataAdapter: ItemDataAdapter,
        playhead: PlayheadAdapter,
        playerVersion: String,
        isUpdate: Boolean
    ) {
        // The text and audio tracks are read from `trackController` at send time, so each INFO
        // event carries whatever tracks are selected at that moment.
        repeater.get().onContentEvent(
            ContentEvent(
                type = ContentEvent.Type.INFO,
                videoData = dataAdapter,
                currentChapterData = dataAdapter.currentChapter,
                playhead = playhead,
                willPlayWhenReady = inContentPlayback(),
                textTrack = trackController.getCurrentTrack(Track.Type.TEXT),
                audioTrack = trackController.getCurrentTrack(Track.Type.AUDIO),
                isVideoMetadataReady = true,
                playerVersion = playerVersion
            )
        )
    }

    /**
     * Also called by `foregrounded`, so `didRenderFirstFrame` and `RENDERED_FIRST_FRAME` repeat
     * after each return to the foreground.
     */
    fun onFirstFrame(dataAdapter: ItemDataAdapter) {
        repeater.get().didRenderFirstFrame(dataAdapter.uvpData)
        repeater.get().onPlayerLifecycleEvent(
            PlayerLifecycleEvent(
                type = PlayerLifecycleEvent.Type.RENDERED_FIRST_FRAME,
                data = dataAdapter
            )
        )
    }

    /**
     * Pairs with `onEndStall`. The direct `didStall` callback goes first, then the typed BUFFERING
     * event.
     */
    fun onStall(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didStall(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onContentEvent(
            ContentEvent(
                type = ContentEvent.Type.BUFFERING,
                videoData = dataAdapter,
                currentChapterData = dataAdapter.currentChapter,
                playhead = playhead,
                willPlayWhenReady = inContentPlayback()
            )
        )
    }

    fun onEndStall(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didEndStall(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onContentEvent(
            ContentEvent(
                type = ContentEvent.Type.BUFFERED,
                videoData = dataAdapter,
                currentChapterData = dataAdapter.currentChapter,
                playhead = playhead,
                willPlayWhenReady = inContentPlayback()
            )
        )
    }

    /**
     * The flag is raised before any notification goes out, so chapter callbacks arriving during
     * the seek already see it. The event carries `interval.end`, the seek target. Here the typed
     * event precedes `willSeek`, the reverse of the order in `onSeekCompleted`.
     */
    fun onSeeking(dataAdapter: ItemDataAdapter, interval: PlayheadIntervalAdapter) {
        seeking = true
        repeater.get().onContentEvent(
            ContentEvent(
                type = ContentEvent.Type.SEEKING,
                videoData = dataAdapter,
                currentChapterData = dataAdapter.currentChapter,
                playhead = interval.end,
                willPlayWhenReady = inContentPlayback()
            )
        )
        repeater.get().willSeek(dataAdapter.uvpData, interval)
    }

    /**
     * This takes a plain `PlayheadInterval`, so the SOUGHT playhead is rebuilt from `interval.to`
     * and the item's `contentItem`; `PlayheadAdapter` derives the absolute and indexed forms from
     * it.
     */
    fun onSeekCompleted(dataAdapter: ItemDataAdapter, interval: PlayheadInterval) {
        repeater.get().didSeek(dataAdapter.uvpData, interval)

        repeater.get().onContentEvent(
            ContentEvent(
                type = ContentEvent.Type.SOUGHT,
                videoData = dataAdapter,
                currentChapterData = dataAdapter.currentChapter,
                playhead = PlayheadAdapter(interval.to, dataAdapter.contentItem),
                willPlayWhenReady = inContentPlayback()
            )
        )

        // Cleared only after both notifications. If a seek never completes, chapter `STARTED` and
        // `ENDED` events stay suppressed.
        seeking = false
    }

    /**
     * Sends the same `didPlay` as `onPlayerPlay`. Only the typed event (`UserEvent` versus
     * `PlayerEvent`) tells a user action from a player-driven one.
     */
    fun onUserPlay(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didPlay(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onUserEvent(
            UserEvent(
                type = UserEvent.Type.PLAY,
                videoData = dataAdapter,
                currentChapterData = dataAdapter.currentChapter,
                playhead = playhead,
                willPlayWhenReady = inContentPlayback()
            )
        )
    }

    /**
     * Sends the same `didStop` as `onPlayerPause` and `onStop`. The `UserEvent` PAUSE is what
     * marks it as user-initiated.
     */
    fun onUserPause(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didStop(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onUserEvent(
            UserEvent(
                type = UserEvent.Type.PAUSE,
                videoData = dataAdapter,
                currentChapterData = dataAdapter.currentChapter,
                playhead = playhead,
                willPlayWhenReady = inContentPlayback()
            )
        )
    }

    fun onPlayerPlay(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didPlay(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onPlayerEvent(
            PlayerEvent(
                type = PlayerEvent.Type.PLAY,
                videoData = dataAdapter,
                currentChapterData = dataAdapter.currentChapter,
                playhead = playhead,
                willPlayWhenReady = inContentPlayback()
            )
        )
    }

    fun onPlayerPause(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didStop(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onPlayerEvent(
            PlayerEvent(
                type = PlayerEvent.Type.PAUSE,
                videoData = dataAdapter,
                currentChapterData = dataAdapter.currentChapter,
                playhead = playhead,
                willPlayWhenReady = inContentPlayback()
            )
        )
    }

    /**
     * Sends no direct callback, only the STARTED event. `joinedInTheMiddle` appears on this event
     * alone.
     */
    fun onStart(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter, joinedInTheMiddle: Boolean) {
        repeater.get().onContentEvent(
            ContentEvent(
                type = ContentEvent.Type.STARTED,
                videoData = dataAdapter,
                currentChapterData = dataAdapter.currentChapter,
                playhead = playhead,
                willPlayWhenReady = inContentPlayback(),
                joinedInTheMiddle = joinedInTheMiddle
            )
        )
    }

    /**
     * readyToPlay state received
     */
    fun onReadyToPlay(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        // `didPlay` is also sent by `onUserPlay` and `onPlayerPlay`, so direct-callback listeners
        // can receive it from several paths.
        repeater.get().didPlay(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onContentEvent(
            ContentEvent(
                type = ContentEvent.Type.STARTED_PLAYING,
                videoData = dataAdapter,
                currentChapterData = dataAdapter.currentChapter,
                playhead = playhead,
                willPlayWhenReady = inContentPlayback()
            )
        )
    }

    /**
     * `onCreditsPlayhead` reaches only `didProgress`. The PROGRESS event reports the interval's
     * end playhead.
     */
    fun onProgress(dataAdapter: ItemDataAdapter, interval: PlayheadIntervalAdapter, onCreditsPlayhead: Boolean) {
        repeater.get().didProgress(dataAdapter.uvpData, interval, onCreditsPlayhead)
        repeater.get().onContentEvent(
            ContentEvent(
                type = ContentEvent.Type.PROGRESS,
                videoData = dataAdapter,
                currentChapterData = dataAdapter.currentChapter,
                playhead = interval.end,
                willPlayWhenReady = inContentPlayback()
            )
        )
    }

    /**
     * Notification order is `didLoadChapter`, LOADED, an optional `STARTED`, then
     * `didStartChapter`. `didStartChapter` is sent on every call, even when the `STARTED` event is
     * suppressed.
     */
    fun onChapterStarted(chapterAdapter: ChapterAdapter, data: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didLoadChapter(data.uvpData, chapterAdapter.chapter)
        repeater.get().onChapterEvent(
            ChapterEvent(
                type = ChapterEvent.Type.LOADED,
                chapterData = chapterAdapter,
                playhead = playhead
            )
        )
        // `STARTED` needs all three conditions: no seek in progress, the chapter played from its
        // beginning, and a non-live chapter. For example, the first chapter of a resumed item
        // fails the second check; after `onChapterEnded` resets the flag, the next chapter passes
        // it.
        if (!seeking && playingChapterFromBeginning && !chapterAdapter.chapter.isLive) {
            repeater.get().onChapterEvent(
                ChapterEvent(
                    type = ChapterEvent.Type.STARTED,
                    chapterData = chapterAdapter,
                    playhead = playhead
                )
            )
        }
        repeater.get().didStartChapter(data.uvpData, chapterAdapter.chapter, playhead.indexed)
    }

    fun onChapterEnded(chapterAdapter: ChapterAdapter, data: ItemDataAdapter, playhead: PlayheadAdapter, complete: Boolean) {
        // `didEndChapter` is sent for every chapter end, with `complete` passed through, whether
        // or not the `ENDED` event follows.
        repeater.get().didEndChapter(data.uvpData, chapterAdapter.chapter, complete, playhead.indexed)
        // `ENDED` is sent only for a complete, non-live chapter that was not left by a seek.
        if (complete && !seeking && !chapterAdapter.chapter.isLive) {
            repeater.get().onChapterEvent(
                ChapterEvent(
                    type = ChapterEvent.Type.ENDED,
                    chapterData = chapterAdapter,
                    playhead = playhead
                )
            )
        }
        // Unload notifications follow on every path, so each chapter end ends with
        // `didUnloadChapter` and UNLOADED.
        repeater.get().didUnloadChapter(data.uvpData, chapterAdapter.chapter)
        repeater.get().onChapterEvent(
            ChapterEvent(
                type = ChapterEvent.Type.UNLOADED,
                chapterData = chapterAdapter,
                playhead = playhead
            )
        )
        // Reset so the next chapter counts as played from its beginning, even when this one was
        // resumed.
        playingChapterFromBeginning = true
    }

    /**
     * Notification order is an optional `ENDED`, then `didStop` with `CLOSED`, then
     * `didEndContentItem`, `didUnloadContentItem` and UNLOADED. Only `ENDED` depends on
     * `completed`.
     */
    fun onUnloaded(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter, completed: Boolean, reachedEndThreshold: Boolean) {
        if (completed) {
            repeater.get().onContentEvent(
                ContentEvent(
                    type = ContentEvent.Type.ENDED,
                    videoData = dataAdapter,
                    currentChapterData = dataAdapter.currentChapter,
                    playhead = playhead,
                    willPlayWhenReady = inContentPlayback(),
                    reachedEndThreshold = reachedEndThreshold
                )
            )
        }

        // Runs whether or not playback completed, so every unload emits `didStop` and `CLOSED`.
        onStop(dataAdapter, playhead)
        repeater.get().didEndContentItem(dataAdapter.uvpData, completed)
        repeater.get().didUnloadContentItem(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onContentEvent(
            ContentEvent(
                type = ContentEvent.Type.UNLOADED,
                videoData = dataAdapter,
                currentChapterData = dataAdapter.currentChapter,
                playhead = playhead,
                willPlayWhenReady = inContentPlayback()
            )
        )
    }

    /**
     * Sends FOREGROUND, then replays the first-frame notifications for the same item.
     */
    fun foregrounded(dataAdapter: ItemDataAdapter) {
        repeater.get().onPlayerLifecycleEvent(
            PlayerLifecycleEvent(PlayerLifecycleEvent.Type.FOREGROUND, dataAdapter)
        )
        onFirstFrame(dataAdapter)
    }

    fun backgrounded(dataAdapter: ItemDataAdapter) {
        repeater.get().onPlayerLifecycleEvent(
            PlayerLifecycleEvent(PlayerLifecycleEvent.Type.BACKGROUND, dataAdapter)
        )
    }

    /**
     * Called only from `onUnloaded`. It sends `didStop` and a `CLOSED` event.
     */
    private fun onStop(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didStop(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onContentEvent(
            ContentEvent(
                type = ContentEvent.Type.CLOSED,
                videoData = dataAdapter,
                currentChapterData = dataAdapter.currentChapter,
                playhead = playhead,
                willPlayWhenReady = inContentPlayback()
            )
        )
    }
}
