/*
 * Follows one content item's playback by collecting the legacy player's event flow. Ad events go
 * to AdsEventHandler; all other events become PlayerDelegateAdapter callbacks for play/pause,
 * stall, seek, progress, chapter start/end and unload. The mutable state is playhead,
 * seekingInterval, targetSeekPosition, contentStalled and hasContentPlayed, and it changes only
 * inside coroutines on the given dispatcher. A seek runs in three steps: setSeekTarget stores the
 * target, SeekStart opens seekingInterval, and the first progress event at or past the target
 * closes it. interrupt cancels the scope, and no event is handled after that.
 */
package com.melvezo.android.player.handlers

import com.melvezo.android.player.getInterval
import com.melvezo.android.player.reachedEndThreshold
import com.melvezo.android.player.toMilliseconds
import com.melvezo.android.player.api.UvpContentItemSession
import com.melvezo.android.player.content.UvpData
import com.melvezo.android.player.handlers.adapters.ChapterAdapter
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.melvezo.android.player.handlers.adapters.PlayerDelegateAdapter
import com.melvezo.android.player.handlers.adapters.PlayheadAdapter
import com.melvezo.android.player.handlers.adapters.PlayheadIntervalAdapter
import com.melvezo.android.player.handlers.adapters.toAdType
import com.melvezo.android.player.handlers.chapter.ChapterStateHandler
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.data.action.ActionType
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.LiveSimulcast
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.AdActionEvent
import com.quadafen.android.player.events.data.event.AdCuePointEvent
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.event.ContentActionEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.LifecycleEvent
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import com.quadafen.android.player.model.PlayheadChangeType
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.log.PLog
import com.quadafen.util.time.TimePosition
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import java.util.concurrent.TimeUnit

/**
 * Tolerance passed to reachedEndThreshold when deciding whether the playhead counts as having
 * reached the content end.
 */
private const val CONTENT_END_THRESHOLD = 1500

internal class ContentItemEventHandler(
    coroutineDispatcher: CoroutineDispatcher,
    private val legacyPlayerHandler: LegacyPlayerHandler,
    private val dataAdapter: ItemDataAdapter,
    private val player: UVPAPIWrapper,
    private val adsEventHandler: AdsEventHandler,
    private val timelinePositionMapper: UvpTimelinePositionMapper,
    private val playerDelegate: PlayerDelegateAdapter
) : UvpContentItemSession {

    internal val classTAG = this.javaClass.simpleName

    /**
     * With SupervisorJob, a failing child launch does not cancel its siblings. interrupt cancels
     * the whole scope, and that stops event collection and any pending seekTo.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + coroutineDispatcher)
    /**
     * Becomes true at the first chapter load in dispatchChapterLoaded and never goes back to
     * false. It guards onReadyToPlay/onStart, player-initiated chapter reloads, the session's
     * playbackResumed flag and the zero-time end rule.
     */
    private var hasContentPlayed = false
    /**
     * True from LoadingStarted (while a chapter is active) until LoadingEnded. While true,
     * progress and first-frame callbacks are suppressed.
     */
    private var contentStalled = false
    private var playhead = PlayheadAdapter(dataAdapter.startPosition, dataAdapter.contentItem)
    /**
     * Non-null from SeekStart until the first progress event at or past its target. While it is
     * set, positions and chapter lookups use the seek target instead of the playhead.
     */
    private var seekingInterval: PlayheadInterval? = null
    /**
     * Consumed and reset by the next SeekStart. If it is null then, the seek interval runs from
     * the playhead to itself.
     */
    private var targetSeekPosition: PlayheadPosition? = null

    /**
     * The callback ends the old chapter before starting the new one, so chapter-end callbacks
     * always come before the next chapter-start. The same interrupted flag goes to both.
     */
    private val chapterStateHandler = ChapterStateHandler(dataAdapter) { old, state ->
            old.chapterAdapter?.also { chapter ->
                endChapter(chapter, state.interrupted)
            }

            state.chapterAdapter?.also { chapter ->
                startChapter(chapter, state.playPosition, state.interrupted)
            }
        }

    /**
     * Collection starts in the constructor, so events are handled as soon as the handler exists.
     */
    init {
        subscribeToEventsFlow()
    }

    override val uvpData: UvpData
        get() = dataAdapter.uvpData

    /**
     * The ad interruption is reported with the content position in milliseconds first. Cancelling
     * the scope afterwards stops all further event handling.
     */
    override fun interrupt() {
        adsEventHandler.interruptIfPlaying(dataAdapter, getContentPosition().toMilliseconds(dataAdapter.contentItem))
        coroutineScope.cancel()
    }

    override fun processClick() {
        adsEventHandler.processLearnMoreClick()
    }

    /**
     * Uses the seek start (ignoringSeeking = true), so a capture taken mid-seek keeps the pre-seek
     * position. playbackResumed is true if the original session was resumed or any chapter has
     * started here.
     */
    override fun captureSession(): VMNContentSession {
        val session = dataAdapter.session
        val builder = VMNContentSession.Builder(
            session.videoItem,
            session.appName,
            session.brandName,
            session.countryCode,
            session.testGroup,
            session.isDev,
            session.envName()
        )
        return builder.position(getContentPosition(true)).playbackResumed(session.isPlaybackResumed || hasContentPlayed).build()
    }

    override fun getPosition(): PlayheadPosition = getContentPosition()

    /**
     * The target is stored synchronously so the next SeekStart can pick it up. The seekTo call is
     * launched in the scope and does not run once interrupt has cancelled it.
     */
    override fun setSeekTarget(position: PlayheadPosition) {
        targetSeekPosition = position
        val time = PlayheadPosition.toTimePosition(position, dataAdapter.contentItem)
        coroutineScope.launch {
            legacyPlayerHandler.seekTo(time.toLongValue())
        }
    }

    override fun getContentItem(): VMNContentItem {
        return dataAdapter.contentItem
    }

    /**
     * The handlers below are not suspending functions, so collectLatest cannot cut one off partway
     * through. Session-created and cue-point handling run for every event; the rest run only when
     * the ad handler declines the event.
     */
    private fun subscribeToEventsFlow() {
        legacyPlayerHandler.getEvents { contentFlow ->
            coroutineScope.launch {
                contentFlow.collectLatest { event ->
                    if(event !is ContentEvent.Tick) PLog.d(classTAG, "event: $event")
                    handleSessionCreated(event)
                    handleCuePointsReady(event)
                    if (!shouldHandleAdEvent(event)) {
                        handleActions(event)
                        handleLoadEvent(event)
                        handlePlayerEvent(event)
                        handleUserEvent(event)
                        handleProgressEvent(event)
                        handleCompletion(event)
                    }
                }
            }
        }
    }

    private fun handleSessionCreated(event: Event<ContentData>) {
        if (event !is LifecycleEvent.SessionCreated) return

        playerDelegate.loaded(dataAdapter, playhead, event.playerVersion.value)
    }

    /**
     * The ad handler gets the first look. When it accepts an event, every content handler skips
     * that event.
     */
    private fun shouldHandleAdEvent(event: Event<ContentData>): Boolean {
        if(adsEventHandler.acceptEvent(event)) {
            onAdEventPerform(adsEventHandler) { event }
            return true
        } else {
            return false
        }
    }

    private fun onAdEventPerform(
        eventHandler: AdsEventHandler,
        eventCreation: () -> Event<ContentData>
    ) {
        // The callback clears chapter state and passes whether a seek is in progress.
        eventHandler.onAdEventPerform(eventCreation().toAdEvent()) {
            chapterStateHandler.clear(seekingInterval != null)
        }
    }

    /**
     * Events that are not ad events report 0 as the ad playback position.
     */
    private fun Event<ContentData>.getAdPlaybackPosition(): Long {
        return when (this) {
            is AdActionEvent -> playbackPosition.value
            is AdEvent -> playbackPosition.value
            is AdPodEvent -> playbackPosition.value
            else -> 0
        }
    }

    private fun Event<ContentData>.toAdEvent(): UvpAdEvent {
        // The content position is converted to milliseconds of the content item and paired with
        // the ad's own playback position.
        val contentPosition = getContentPosition().toMilliseconds(dataAdapter.contentItem)
        return UvpAdEvent(toAdType(), dataAdapter, contentPosition, getAdPlaybackPosition())
    }

    private fun handleActions(event: Event<ContentData>) {
        if (event is ContentActionEvent.Play) {
            // Only ActionType.User counts as a user action; every other type is reported as
            // player-initiated.
            if (event.type == ActionType.User) {
                playerDelegate.onUserPlay(dataAdapter, playhead)
            } else {
                playerDelegate.onPlayerPlay(dataAdapter, playhead)
            }
        } else if (event is ContentActionEvent.Pause) {
            if (event.type == ActionType.User) {
                playerDelegate.onUserPause(dataAdapter, playhead)
            } else {
                playerDelegate.onPlayerPause(dataAdapter, playhead)
            }
        }
    }

    /**
     * Example: during a seek from 10s to 60s, the default call returns 60s and ignoringSeeking =
     * true returns 10s. With no seek in progress, both return playhead.absolute.
     */
    private fun getContentPosition(ignoringSeeking: Boolean = false): PlayheadPosition {
        return seekingInterval?.let {
            val absolute = if(ignoringSeeking) it.from else it.to
            absolute.asAbsolute(dataAdapter.contentItem)
        } ?: playhead.absolute
    }

    private fun handleLoadEvent(event: Event<ContentData>) {
        // Load events are ignored until a chapter is active, and again after the chapter state is
        // cleared.
        if (!chapterStateHandler.isActive) return

        // A LoadingStarted outside a seek also reports the first frame, and then marks a stall.
        if (event is ContentEvent.LoadingStarted) {
            if (seekingInterval == null) {
                playerDelegate.onFirstFrame(dataAdapter)
            }
            processLoadStart()
        } else if (event is ContentEvent.LoadingEnded) {
            processLoadEnd()
        }
    }

    private fun processLoadEnd() {
        // A LoadingEnded with no stall before it is ignored, so every onEndStall pairs with one
        // onStall.
        if (!contentStalled) return

        contentStalled = false
        playerDelegate.onEndStall(dataAdapter, playhead)
    }

    private fun processLoadStart() {
        if (seekingInterval != null && !chapterStateHandler.isActive) return

        contentStalled = true
        playerDelegate.onStall(dataAdapter, playhead)
    }

    /**
     * The cue-point intervals, in milliseconds, are handed to the timeline mapper that
     * buildPosition later uses to convert positions.
     */
    private fun handleCuePointsReady(event: Event<ContentData>) {
           if (event !is AdCuePointEvent.Loaded) return
        val intervals = event.cuePoints.map { it.getInterval(TimeUnit.MILLISECONDS) }
            timelinePositionMapper.setAdIntervals(intervals, dataAdapter)
    }

    private fun handlePlayerEvent(event: Event<ContentData>) {
        // Once content has played, a player-initiated Play re-evaluates the chapter at the current
        // indexed playhead.
        if (hasContentPlayed && event is ContentActionEvent.Play && event.type == ActionType.Player) {
            loadChapterAt(playhead.indexed)
        }
    }

    private fun handleUserEvent(event: Event<ContentData>) {
        if (event is ContentActionEvent.SeekStart) {
            // The playhead jumps to the target at once, and the seek interval keeps the old
            // playhead as its start.
            val absolute = targetSeekPosition?.let { PlayheadAdapter(it, dataAdapter.contentItem) } ?: playhead
            targetSeekPosition = null
            val interval = PlayheadIntervalAdapter(playhead, absolute, PlayheadChangeType.Seeked).also {
                seekingInterval = it
            }
            playhead = absolute
            playerDelegate.onSeeking(dataAdapter, interval)
        } else if(event is ContentActionEvent.SeekDone) {
            // SeekDone only reports the first frame when not stalled. seekingInterval stays open
            // until a progress event reaches the target.
            if(!contentStalled) playerDelegate.onFirstFrame(dataAdapter)
        } else if(event is LifecycleEvent.Backgrounded) {
            playerDelegate.backgrounded(dataAdapter)
        } else if(event is LifecycleEvent.Foregrounded) {
            playerDelegate.foregrounded(dataAdapter)
        }
    }

    /**
     * Order matters here. Stale events are dropped first; the chapter is then resolved while the
     * seek target still applies; the seek is closed; progress is measured from the old playhead;
     * and only then is the playhead updated.
     */
    private fun handleProgressEvent(event: Event<ContentData>) {
        if (event !is ContentEvent.Progress<*>) return

        val newPosition = buildPosition(event)
        val newPlayhead = PlayheadAdapter(newPosition, dataAdapter.contentItem)

        // skip older events
        seekingInterval?.also {
            // Example: while seeking to 60s, a progress event at 58s is from before the seek. It
            // returns early, and the playhead stays at the target.
            val seekPosition = it.to.asIndexed(dataAdapter.contentItem)
            if(seekPosition > newPosition) return
        }

        loadChapterAt(newPosition)

        seekingInterval?.also {
            doProcessSeek(newPosition)
        }

        dispatchChapterProgress(newPlayhead)

        playhead = newPlayhead
    }

    /**
     * Progress runs from the current playhead to the new one and is reported only when at least 1
     * unit long and not stalled. Because SeekStart already moved the playhead, progress after a
     * seek is measured from the target.
     */
    private fun dispatchChapterProgress(newPosition: PlayheadAdapter) {
        val interval =
            PlayheadIntervalAdapter(playhead, newPosition, PlayheadChangeType.Advanced)

        if (interval.length >= 1 && !contentStalled) {
            playerDelegate.onProgress(dataAdapter, interval, inCreditsPlayhead(interval))
        }
    }

    private fun doProcessSeek(newPosition: PlayheadPosition) {
        seekingInterval?.also { interval ->
            PlayheadInterval.interval(interval.from, newPosition, PlayheadChangeType.Seeked)!!.also {
                playerDelegate.onSeekCompleted(dataAdapter, it)
                if (!contentStalled) playerDelegate.onFirstFrame(dataAdapter)
            }
        }
        seekingInterval = null
    }

    /**
     * Always false for live content or when closingCreditsTime is null. Example: with
     * closingCreditsTime 1200000 and an interval ending 1250000 ms from content zero, the result
     * is true.
     */
    private fun inCreditsPlayhead(interval: PlayheadInterval): Boolean {
        when {
            dataAdapter.isLive -> return false
            dataAdapter.closingCreditsTime != null -> {
                val creditsTime = dataAdapter.closingCreditsTime!!.toLong()
                val next = getNextPosition(dataAdapter.contentItem, interval)
                return next >= creditsTime
            }
            else -> return false
        }
    }

    private fun loadChapterAt(position: PlayheadPosition) {
        // During a seek, the chapter is looked up at the seek target instead of the given
        // position.
        val actualPosition = seekingInterval?.to ?: position
        val chapterAdapter = ChapterAdapter.extractFrom(dataAdapter, actualPosition)
        chapterStateHandler.update(chapterAdapter, actualPosition, seekingInterval != null, !hasContentPlayed)
    }

    private fun startChapter(
        chapterAdapter: ChapterAdapter,
        playPosition: PlayheadPosition,
        isOffsetPlayback: Boolean
    ) {
        // The player gets the chapter length as endPosition minus startPosition.
        player.startChapter(
            chapterAdapter.chapter.sequence,
            chapterAdapter.startPosition,
            chapterAdapter.endPosition - chapterAdapter.startPosition
        )
        dispatchChapterLoaded(chapterAdapter, playPosition, isOffsetPlayback)
    }

    private fun endChapter(chapterAdapter: ChapterAdapter, interrupted: Boolean) {
        player.endChapter(
            chapterAdapter.chapter.sequence,
            chapterAdapter.startPosition,
            chapterAdapter.endPosition - chapterAdapter.startPosition
        )
        // Reports the current playhead, and passes completed as the negation of interrupted.
        playerDelegate.onChapterEnded(
            chapterAdapter,
            dataAdapter,
            playhead,
            !interrupted
        )
    }

    /**
     * Milliseconds from content zero to the interval's end on the absolute timeline.
     */
    private fun getNextPosition(contentItem: VMNContentItem, interval: PlayheadInterval): Long {
        val initialPosition = PlayheadPosition.ZERO.asAbsolute(contentItem)
        val nextPosition = interval.to.asAbsolute(contentItem)
        return initialPosition.distance(nextPosition, TimeUnit.MILLISECONDS)
    }

    private fun handleCompletion(event: Event<ContentData>) {
        // Both End and Interrupted unload the item, but only End sets isEnded. ended falls back to
        // false when endPosition is unknown. The instrumentation session is closed last.
        val isEnded = event is ContentEvent.End
        if (!isEnded && event !is ContentEvent.Interrupted) return

        val ended = playheadReachedEndThreshold(event) ?: false

        chapterStateHandler.clear(!isEnded)
        playerDelegate.onUnloaded(dataAdapter, playhead, isEnded, ended)

        dataAdapter.instrumentationSession.close()
    }

    private fun playheadReachedEndThreshold(event: Event<ContentData>): Boolean? {
        // Returns null when endPosition is unknown. Otherwise it is true only for an End event
        // where the threshold is reached, or where the playhead is at time zero after content has
        // played.
        return dataAdapter.endPosition?.let { endPosition ->
            val contentItem = dataAdapter.contentItem
            val time = PlayheadPosition.toTimePosition(playhead.absolute, contentItem)
            val reachedEndThreshold = endPosition.reachedEndThreshold(
                time,
                contentItem,
                CONTENT_END_THRESHOLD
            )
            return event is ContentEvent.End &&
                    (reachedEndThreshold || (time == TimePosition.ZERO && hasContentPlayed))
        }
    }

    private fun dispatchChapterLoaded(
        chapterAdapter: ChapterAdapter,
        playPosition: PlayheadPosition,
        isOffsetPlayback: Boolean
    ) {
        // Without offset playback, the start is the resumed playhead or the chapter's start. With
        // offset playback, the given position is used. In both cases the playhead is overwritten.
        val startPosition = if (dataAdapter.isResumed) playhead.indexed else chapterAdapter.startIndexPosition
        val actualPosition = if (!isOffsetPlayback) startPosition else playPosition
        val newPlayhead = PlayheadAdapter(actualPosition, dataAdapter.contentItem).also {
            playhead = it
        }

        // The first chapter ever started fires onReadyToPlay and onStart once, before
        // onChapterStarted.
        if (!hasContentPlayed) {
            hasContentPlayed = true
            playerDelegate.onReadyToPlay(dataAdapter, newPlayhead)
            playerDelegate.onStart(dataAdapter, playhead, dataAdapter.isResumed)
        }

       playerDelegate.onChapterStarted(chapterAdapter, dataAdapter, playhead)
    }

    private fun buildPosition(event: ContentEvent.Progress<*>): PlayheadPosition.Indexed {
        // Pluto TV and live-simulcast positions go through the stream mapping; all others go
        // through the content mapping.
        return when (event.contentData) {
            is PlutoTv, is LiveSimulcast -> timelinePositionMapper.streamPositionToIndexPosition(
                event.playbackPosition.value,
                dataAdapter
            )

            else -> timelinePositionMapper.contentPositionToIndexPosition(
                event.playbackPosition.value,
                dataAdapter,
                true
            )
        }
    }

    /**
     * Milliseconds from TimePosition.ZERO, the value seekTo receives.
     */
    private fun TimePosition.toLongValue(): Long {
        return TimePosition.timeBetween(TimePosition.ZERO, this, TimeUnit.MILLISECONDS)
    }

}
