/*
 * Plays one prepared content item as a chain of per-stream clips while keeping its shared state on
 * the control thread. setContent waits for the item's data, then contentReady and loadClipAt take
 * a clip from that data for the current position and route the clip's playhead, end and error
 * callbacks back to the control thread. onClipPlayhead maps stream time to content time, updates
 * the spinner, follows chapters and stitched ad pods, and reports to delegates. Seeks either move
 * within the current clip or unload it and load another. When a clip ends, onClipEnded loads the
 * next stream segment or ends the item.
 */
package com.quadafen.android.player;

import com.quadafen.android.concurrent.LooperExecutor;
import com.quadafen.android.player.api.ContentPlayer;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.model.Ad;
import com.quadafen.android.player.model.AdPod;
import com.quadafen.android.player.model.Chapter;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.tracks.TrackId;
import com.quadafen.concurrent.SignallingReference;
import com.quadafen.functional.Function;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Predicate;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.util.Map;
import java.util.NavigableMap;
import java.util.concurrent.TimeUnit;

/**
 * Plays a prepared content item stream by stream: it loads the clip of the stream that holds the
 * position, moves to the next stream when one ends, follows the chapters and the stitched ad pods
 * as the playhead passes them, and tells its delegates each step in the order {@link
 * ContentPlayer.Delegate} describes. Its methods run on the control thread; clip events are moved
 * there.
 */
public class PlayableClipContentPlayer implements ContentPlayer {

    /**
     * Pushed by setContent and discarded on the first Started playhead, on any load failure, or in
     * endContent.
     */
    private static final SpinnerController.Node LOADING =
            new SpinnerController.Node(SpinnerController.State.BUSY, "loadingContent");
    /**
     * Pushed on Stalled and discarded on Unstalled, on Started, or when the clip is unloaded.
     */
    private static final SpinnerController.Node STALLED =
            new SpinnerController.Node(SpinnerController.State.BUSY, "stalledContent");
    /**
     * Pushed on Started and discarded on Stopped or on unload; SpinnerController.push moves a node
     * already present to the top instead of adding it twice.
     */
    private static final SpinnerController.Node PLAYING =
            new SpinnerController.Node(SpinnerController.State.ACTIVE, "playingContent");

    /**
     * Clip callbacks, load-error signals and the data-ready callback are all resubmitted here
     * before they touch any field of this player.
     */
    private final LooperExecutor controlThread;
    private final ErrorHandler errorHandler;
    private final boolean useStrictEventOrdering;
    private final SpinnerController spinnerController;
    /**
     * Tested on each Advanced playhead while the current clip has not yet preloaded the next
     * stream.
     */
    private final Predicate<ContentPlayer> preloadPredicate;
    /**
     * Gives the signal that carries a stream's load errors; a null result means loadClipAt watches
     * nothing for that stream.
     */
    private final Function<Stream, SignallingReference<PlayerException>> streamExceptionFinder;
    private final LooperExecutor eventThread;
    private final RegisteringRepeater<ContentPlayer.Delegate> delegates;

    /**
     * The item last given to setContent; the data-ready callback compares against it by identity
     * to drop stale loads.
     */
    private Optional<PreparedContentItem> prepared = Optional.empty();
    /**
     * Non-null from contentReady until endContent; endContent treats null as nothing having been
     * announced to delegates.
     */
    private PreparedContentItem.Data data;
    private VMNContentItem item;
    /**
     * The clip playing now; clip callbacks compare against it so events from an unloaded clip are
     * ignored.
     */
    private PlayableClipController clip;
    private PlayableClip.Delegate clipDelegate;
    /**
     * Chapter, ad pod and ad that hold the playhead now; each is null when there is none.
     */
    private Chapter chapter;
    private AdPod adPod;
    private Ad ad;
    /**
     * Makes contentItemStarted fire once per item, on the first Started playhead.
     */
    private boolean itemStarted;
    /**
     * Reset for each loaded clip, so streamStarted and chapterStarted fire on that clip's first
     * Started playhead.
     */
    private boolean chapterStarted;
    /**
     * playWhenReady, muted and target are remembered so that each new clip gets them in
     * loadClipAt.
     */
    private boolean playWhenReady;
    private boolean muted;
    /**
     * Set once the next stream has been prepared for the current clip, so preloading runs at most
     * once per clip.
     */
    private boolean preloaded;
    private VideoPlaybackTarget target;
    /**
     * Content-level playhead; before the data arrives it is just the requested start position.
     */
    private PlayheadPosition position = PlayheadPosition.ZERO;
    private Optional<PlayerException> exception = Optional.empty();

    public PlayableClipContentPlayer(LooperExecutor controlThread, ErrorHandler errorHandler,
                                     Boolean useStrictEventOrdering, SpinnerController spinnerController,
                                     Predicate<ContentPlayer> preloadPredicate,
                                     Function<Stream, SignallingReference<PlayerException>> streamExceptionFinder,
                                     LooperExecutor eventThread) {
        this.controlThread = controlThread;
        this.errorHandler = errorHandler;
        // A null flag counts as false.
        this.useStrictEventOrdering = Boolean.TRUE.equals(useStrictEventOrdering);
        this.spinnerController = spinnerController;
        this.preloadPredicate = preloadPredicate;
        this.streamExceptionFinder = streamExceptionFinder;
        this.eventThread = eventThread;
        // A delegate that throws is reported to the error handler as a non-fatal GENERAL_ERROR.
        this.delegates = new RegisteringRepeater<>(ContentPlayer.Delegate.class, e -> errorHandler.fail(
                PlayerException.make(ErrorCode.GENERAL_ERROR, e, PropertyProvider.EMPTY)
                        .setLevel(PlayerException.Level.NONFATAL)
                        .addMessage("Content player delegate failed")));
    }

    // region ContentPlayer

    @Override
    public Optional<VMNContentItem> getContent() {
        return Optional.ofNullable(item);
    }

    @Override
    public Optional<PlayableClip> getCurrentClipPlayer() {
        return Optional.ofNullable(clip);
    }

    @Override
    public Optional<PreparedContentItem> getPreparedContent() {
        return prepared;
    }

    @Override
    public PlayheadPosition getPosition() {
        return position;
    }

    @Override
    public void setPosition(PlayheadPosition at) {
        // A null position is ignored.
        if (at == null) return;
        // With no item loaded there is nothing to seek; the stored position becomes the start that
        // contentReady uses.
        if (item == null) {
            position = at;
            return;
        }
        // Built before position changes, so the interval runs from the old playhead to the target.
        final PlayheadInterval seek = PlayheadInterval.interval(position, at, PlayheadChangeType.Seeked);
        delegates.get().beforeSeek(data, seek);
        final TimePosition content = PlayheadPosition.toTimePosition(at, item);
        final Optional<Stream> stream = item.streamContaining(content);
        // Same stream: seek inside the clip, passing the stream position as milliseconds from zero
        // (a stream position of 30 s becomes 30000); false marks it as a real seek rather than
        // preparation.
        if (clip != null && stream.isPresent() && stream.get().equals(clip.getStream())) {
            final TimePosition streamPosition = streamPositionOf(clip.getStream(), content);
            clip.setPosition(TimePosition.timeBetween(TimePosition.ZERO, streamPosition, TimeUnit.MILLISECONDS),
                    TimeUnit.MILLISECONDS, false);
        } else {
            // Another stream, or no stream holding the target: the old clip ends as not completed
            // and a new one loads; loadClipAt fails the item critically if no clip plays the
            // position.
            unloadClip(false);
            loadClipAt(at);
        }
        // loadClipAt has already set this in the other branch; here it covers the same-stream
        // seek.
        position = at;
    }

    @Override
    public void setPlayWhenReady(boolean autoPlay) {
        this.playWhenReady = autoPlay;
        if (clip != null) {
            clip.setPlayWhenReady(autoPlay);
        }
    }

    @Override
    public boolean willPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Jumps to the end of the ad pod playing now.
     */
    @Override
    public void skipAd() {
        // Seeks to the pod's end; because contains excludes the end, the next playhead there lies
        // outside the pod and followAds ends it.
        if (adPod != null && item != null) {
            setPosition(PlayheadPosition.fromTimePosition(adPod.getInterval().end, item));
        }
    }

    @Override
    public void learnMoreClicked() {
        // Does nothing when no ad is playing or the ad has no clickthrough.
        if (ad != null && ad.getClickthroughUrl() != null) {
            final String url = ad.getClickthroughUrl();
            delegates.get().instanceClickthroughTriggered(url);
        }
    }

    @Override
    public void mute(boolean muted) {
        this.muted = muted;
        if (clip != null) {
            clip.mute(muted);
        }
    }

    @Override
    public void setTarget(VideoPlaybackTarget target) {
        this.target = target;
        if (clip != null) {
            clip.setTarget(target);
        }
    }

    @Override
    public Optional<Long> getDuration(TimeUnit units) {
        if (item == null) return Optional.empty();
        final Optional<Float> expected = item.getExpectedDurationInSeconds();
        if (expected.isPresent()) {
            // The item's expected length wins over the clip's; seconds are rounded to whole
            // milliseconds, so 12.3456 s becomes 12346 ms before conversion.
            return Optional.of(units.convert(Math.round(expected.get() * 1000.0), TimeUnit.MILLISECONDS));
        }
        // Otherwise the clip's own duration is used, which is empty when no clip is loaded.
        return clip == null ? Optional.empty() : clip.getDuration(units);
    }

    @Override
    public PlayheadPosition getBufferedPosition() {
        // Without an item or a clip, the buffered position equals the playhead.
        if (item == null || clip == null) return position;
        final TimePosition content = PlayheadPosition.toTimePosition(position, item);
        // Content playhead plus the clip's buffer depth; for example, 100 s plus 8000 ms gives 108
        // s.
        return PlayheadPosition.fromTimePosition(
                content.plus(clip.getBufferDepth(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS), item);
    }

    /**
     * Leaves the current item, telling its end as not completed, and starts loading the new one.
     */
    @Override
    public void setContent(Optional<PreparedContentItem> preparedItem) {
        // Runs first so the old item's end events come before anything for the new item.
        endContent(false);
        prepared = preparedItem;
        exception = Optional.empty();
        // An empty argument only clears the player.
        if (!preparedItem.isPresent()) {
            return;
        }
        final PreparedContentItem newItem = preparedItem.get();
        // Starts from the session's saved position, or from zero if it has none.
        position = newItem.getSession().getPosition() != null ? newItem.getSession().getPosition() : PlayheadPosition.ZERO;
        spinnerController.push(LOADING);
        // The data may arrive on another thread, so the callback hops to the control thread.
        newItem.getData().notify(supplier -> controlThread.submit(() -> {
            // Drops the callback if setContent or close has replaced this item in the meantime.
            if (!prepared.isPresent() || prepared.get() != newItem) {
                return;
            }
            // A PlayerException cause is reported as it is; anything else is wrapped as a critical
            // PLAYBACK_ERROR carrying the content id.
            try {
                contentReady(supplier.get());
            } catch (RuntimeException e) {
                spinnerController.discard(LOADING);
                fail(e.getCause() instanceof PlayerException ? (PlayerException) e.getCause()
                        : newItem.exceptionWithContext(ErrorCode.PLAYBACK_ERROR, e)
                        .setLevel(PlayerException.Level.CRITICAL)
                        .addMessage("Failed to load content"));
            }
        }));
    }

    @Override
    public void changeTrack(TrackId id) {
        if (clip != null) {
            clip.changeTrack(id);
        }
    }

    @Override
    public Optional<PlayerException> getException() {
        return exception;
    }

    @Override
    public void registerDelegate(ContentPlayer.Delegate delegate) {
        delegates.registerDelegate(delegate);
    }

    @Override
    public void unregisterDelegate(ContentPlayer.Delegate delegate) {
        delegates.unregisterDelegate(delegate);
    }

    @Override
    public void close() {
        // Ends the item before the delegates close, so they still receive the end events.
        endContent(false);
        prepared = Optional.empty();
        delegates.close();
    }

    // endregion

    private void contentReady(PreparedContentItem.Data readyData) {
        data = readyData;
        item = readyData.getContentItem();
        itemStarted = false;
        // Delegates hear beforeContentItem and contentItemLoaded before the first clip's
        // streamLoaded.
        delegates.get().beforeContentItem(data);
        delegates.get().contentItemLoaded(data, position);
        loadClipAt(position);
    }

    private void loadClipAt(PlayheadPosition at) {
        // The data hands over a clip ready for the stream holding at; with null the item fails
        // critically and clip stays unset.
        final PlayableClipController newClip = data.getClipFor(at);
        if (newClip == null) {
            spinnerController.discard(LOADING);
            fail(data.getPreparedContentItem().exceptionWithContext(ErrorCode.PLAYBACK_ERROR,
                    new IllegalStateException("No stream plays position " + at))
                    .setLevel(PlayerException.Level.CRITICAL));
            return;
        }
        clip = newClip;
        preloaded = false;
        position = at;
        final Stream stream = clip.getStream();
        // Captured so the callbacks below can tell whether this clip is still the current one.
        final PlayableClipController thisClip = clip;
        clipDelegate = new PlayableClip.DelegateBase() {
            @Override
            public void playheadChanged(long from, long to, PlayheadChangeType type) {
                controlThread.submit(() -> {
                    if (clip == thisClip) onClipPlayhead(to, type);
                });
            }

            @Override
            public void ended() {
                controlThread.submit(() -> {
                    if (clip == thisClip) onClipEnded();
                });
            }

            @Override
            public void error(PlayerException e) {
                controlThread.submit(() -> {
                    if (clip == thisClip) fail(e);
                });
            }
        };
        // Registered before the clip is configured, so its first playhead events are not missed.
        clip.registerDelegate(clipDelegate);
        // Load errors of the stream's media come through its exception signal.
        final SignallingReference<PlayerException> loadErrors = streamExceptionFinder.apply(stream);
        // Critical load errors fail the item; other load errors only go to the error handler and
        // leave exception unchanged.
        if (loadErrors != null) {
            loadErrors.notify(e -> {
                // Null values on the signal are ignored.
                if (e != null) {
                    controlThread.submit(() -> {
                        if (clip != thisClip) return;
                        if (e.getLevel() == PlayerException.Level.CRITICAL) fail(e); else errorHandler.fail(e);
                    });
                }
            });
        }
        // Order: streamLoaded, then chapterLoaded when a chapter holds the start, then
        // beforeChapter, all before the clip gets its settings.
        delegates.get().streamLoaded(data, stream);
        chapter = item.chapterContaining(PlayheadPosition.toTimePosition(at, item)).orElse(null);
        // Cleared so startIfFirst reports streamStarted and chapterStarted on this clip's first
        // Started playhead.
        chapterStarted = false;
        if (chapter != null) {
            delegates.get().chapterLoaded(data, chapter);
        }
        delegates.get().beforeChapter(data, clip, at);
        // Applies the settings remembered while no clip existed or while an earlier clip played.
        clip.mute(muted);
        clip.setTarget(target);
        clip.setPlayWhenReady(playWhenReady);
    }

    private void onClipPlayhead(long streamMs, PlayheadChangeType type) {
        final Stream stream = clip.getStream();
        // The clip reports milliseconds in stream time; the stream maps them to content time,
        // which then becomes a playhead position.
        final TimePosition content = contentPositionOf(stream, TimePosition.make(streamMs, TimeUnit.MILLISECONDS));
        // Kept so the reported interval runs from the old playhead to the new one.
        final PlayheadPosition previous = position;
        position = PlayheadPosition.fromTimePosition(content, item);
        switch (type) {
            // Started clears both busy nodes and pushes PLAYING, so the spinner hides.
            case Started:
                spinnerController.discard(LOADING);
                spinnerController.discard(STALLED);
                spinnerController.push(PLAYING);
                startIfFirst(stream);
                break;
            case Stalled:
                spinnerController.push(STALLED);
                break;
            case Unstalled:
                spinnerController.discard(STALLED);
                break;
            case Stopped:
                spinnerController.discard(PLAYING);
                break;
            // Other change types, such as Advanced or Seeked, leave the spinner unchanged.
            default:
                break;
        }
        // Chapters are followed even while the playhead is inside an ad pod.
        followChapters(content);
        // While inside a pod, only adPlayheadChanged is reported and preloading is skipped.
        if (followAds(content, type)) {
            return;
        }
        delegates.get().playheadChanged(data, PlayheadInterval.interval(previous, position, type));
        // Preloads at most once per clip, on an Advanced tick, and only when the predicate allows
        // it.
        if (type == PlayheadChangeType.Advanced && !preloaded && preloadPredicate.test(this)) {
            preloadNextStream(stream);
        }
    }

    private void startIfFirst(Stream stream) {
        if (!itemStarted) {
            itemStarted = true;
            delegates.get().contentItemStarted(data, position);
        }
        if (!chapterStarted) {
            chapterStarted = true;
            delegates.get().streamStarted(data, stream, position);
            if (chapter != null) {
                delegates.get().chapterStarted(data, chapter, position);
            }
        }
    }

    /**
     * Ends the chapter the playhead left and starts the one it entered.
     */
    private void followChapters(TimePosition content) {
        // A playhead outside every chapter keeps the current chapter.
        final Chapter now = item.chapterContaining(content).orElse(null);
        if (now == null || now.equals(chapter)) {
            return;
        }
        // The chapter the playhead left is reported as completed.
        if (chapter != null) {
            delegates.get().chapterEnded(data, chapter, true, position);
            delegates.get().chapterUnloaded(data, chapter);
        }
        chapter = now;
        delegates.get().chapterLoaded(data, chapter);
        // Before the item starts, chapterStarted is left for startIfFirst to report.
        if (itemStarted) {
            delegates.get().chapterStarted(data, chapter, position);
        }
    }

    /**
     * Reports the stitched ads the playhead is in; returns true while in one, so no content
     * playhead is reported.
     */
    private boolean followAds(TimePosition content, PlayheadChangeType type) {
        // Picks the first pod whose half-open interval holds the content position.
        AdPod podNow = null;
        for (AdPod pod : item.getAdPods()) {
            if (contains(pod.getInterval(), content)) {
                podNow = pod;
                break;
            }
        }
        // Leaving the pod, or moving straight into another one, ends its ad and the pod as
        // completed.
        if (adPod != null && podNow != adPod) {
            endAd(true);
            delegates.get().adBreakEnded(data, adPod, true);
            adPod = null;
        }
        if (podNow == null) {
            return false;
        }
        if (adPod == null) {
            adPod = podNow;
            delegates.get().adBreakStarted(data, adPod);
        }
        // Ads without an interval are never matched.
        Ad adNow = null;
        for (Ad candidate : adPod.getAds()) {
            if (candidate.getInterval() != null && contains(candidate.getInterval(), content)) {
                adNow = candidate;
                break;
            }
        }
        // Moving to another ad, or to a gap inside the pod, ends the current ad.
        if (ad != null && adNow != ad) {
            endAd(true);
        }
        if (adNow != null && ad == null) {
            ad = adNow;
            delegates.get().adInstanceStarted(data, adPod, ad);
        }
        // Between ads, the ad position is measured from the pod start. For example, with the pod
        // at 300 s, the ad at 315 s and content at 320 s, delegates get 5 s in the ad and 20 s in
        // the pod.
        final TimePosition podStart = adPod.getInterval().start;
        final TimePosition adStart = ad != null ? ad.getInterval().start : podStart;
        delegates.get().adPlayheadChanged(data,
                TimePosition.make(TimePosition.timeBetween(adStart, content, TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS),
                TimePosition.make(TimePosition.timeBetween(podStart, content, TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS),
                type);
        return true;
    }

    private void endAd(boolean completed) {
        if (ad != null) {
            delegates.get().adInstanceEnded(data, adPod, ad, completed);
            ad = null;
        }
    }

    /**
     * Half-open interval: 10 s to 20 s holds 10 s but not 20 s.
     */
    private static boolean contains(TimeInterval interval, TimePosition position) {
        return position.compareTo(interval.start) >= 0 && position.compareTo(interval.end) < 0;
    }

    private void onClipEnded() {
        final Stream stream = clip.getStream();
        // A natural end is reported as completed here, so unloadClip(true) does not repeat it.
        delegates.get().streamEnded(data, stream, true);
        final NavigableMap<TimePosition, ?> segments = item.getSegments();
        final TimePosition start = item.boundsFor(stream).start;
        // The next segment after this stream's start: a Stream is loaded and played; anything
        // else, or no segment at all, ends the item as completed.
        final Map.Entry<TimePosition, ?> next = segments.higherEntry(start);
        if (next != null && next.getValue() instanceof Stream) {
            unloadClip(true);
            loadClipAt(PlayheadPosition.fromTimePosition(next.getKey(), item));
        } else {
            endContent(true);
        }
    }

    private void preloadNextStream(Stream stream) {
        // Prepares the segment after the current stream, if any, and marks this clip as preloaded.
        final Map.Entry<TimePosition, ?> next = item.getSegments().higherEntry(item.boundsFor(stream).start);
        if (next != null) {
            preloaded = true;
            data.prepareAt(PlayheadPosition.fromTimePosition(next.getKey(), item));
        }
    }

    private void unloadClip(boolean completed) {
        if (clip == null) return;
        final PlayableClipController oldClip = clip;
        final Stream stream = oldClip.getStream();
        // Tears down in this order: ad, pod, chapter end, afterChapter, streamEnded (only if not
        // completed), streamUnloaded, chapterUnloaded.
        if (adPod != null) {
            endAd(completed);
            delegates.get().adBreakEnded(data, adPod, completed);
            adPod = null;
        }
        if (chapter != null) {
            delegates.get().chapterEnded(data, chapter, completed, position);
        }
        delegates.get().afterChapter(data, oldClip, completed);
        if (!completed) {
            delegates.get().streamEnded(data, stream, false);
        }
        delegates.get().streamUnloaded(data, stream);
        if (chapter != null) {
            delegates.get().chapterUnloaded(data, chapter);
        }
        // Clearing clip afterwards makes queued callbacks from this clip fail their clip ==
        // thisClip check.
        oldClip.unregisterDelegate(clipDelegate);
        oldClip.close();
        clip = null;
        chapter = null;
        // Only the playback nodes are dropped here; LOADING is left for endContent or the next
        // Started playhead.
        spinnerController.discard(PLAYING);
        spinnerController.discard(STALLED);
    }

    private void endContent(boolean completed) {
        // LOADING is dropped even when no data arrived, for example when the item is replaced
        // while still loading.
        spinnerController.discard(LOADING);
        // Without data nothing was announced, so no end events are sent.
        if (data == null) {
            item = null;
            return;
        }
        unloadClip(completed);
        // Delegates hear contentItemEnded, then afterContent, then contentItemUnloaded before the
        // item is cleared.
        final PreparedContentItem.Data endedData = data;
        delegates.get().contentItemEnded(endedData, completed);
        delegates.get().afterContent(endedData, completed);
        delegates.get().contentItemUnloaded(endedData);
        data = null;
        item = null;
    }

    /**
     * Records the error for getException and tells the delegates; it leaves the clip and the item
     * loaded.
     */
    private void fail(PlayerException e) {
        exception = Optional.of(e);
        delegates.get().error(e);
    }

    private static TimePosition streamPositionOf(Stream stream, TimePosition contentPosition) {
        return stream.streamPositionForContentPosition(contentPosition);
    }

    private static TimePosition contentPositionOf(Stream stream, TimePosition streamPosition) {
        return stream.contentPositionForStreamPosition(streamPosition);
    }
}
