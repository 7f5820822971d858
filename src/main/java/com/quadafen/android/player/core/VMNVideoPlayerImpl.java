/*
 * Coordinates a ContentPlayer that loads and plays prepared content items. It turns the player's
 * callbacks into VMNPlayerDelegate calls through the delegator and into instrumentation
 * milestones. Public calls such as loadSession, clear, seeking and setPlayWhenReady act through a
 * stack of PlayableContentController objects. The bottom of that stack is an inner decorator that
 * queues work on the control thread, and operations from the controller manager push their own
 * controller on top while they run. Reported errors reach a delegate on the ErrorHandler, which
 * records a milestone, pauses or closes the player depending on level, and forwards errors to
 * delegates. Chapter-level playhead events are gated by the contentEventState machine, and binding
 * a view happens on the main scheduler, which builds the error slate presenter and sets the video
 * surface.
 */
package com.quadafen.android.player.core;

import android.view.View;

import com.melvezo.android.player.ui.ErrorSlatePresenter;
import com.quadafen.android.R;
import com.quadafen.android.concurrent.LooperExecutor;
import com.quadafen.android.player.Milestones;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.PlayableClipController;
import com.quadafen.android.player.PlayableContent;
import com.quadafen.android.player.PlayableContentController;
import com.quadafen.android.player.SpinnerController;
import com.quadafen.android.player.VideoPlaybackTarget;
import com.quadafen.android.player.api.ContentPlayer;
import com.quadafen.android.player.api.PlayerOperation;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.content.MediagenService;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.instrumentation.InstrumentationSessionFinder;
import com.quadafen.android.player.model.Ad;
import com.quadafen.android.player.model.AdPod;
import com.quadafen.android.player.model.Chapter;
import com.quadafen.android.player.model.ClipDescriptor;
import com.quadafen.android.player.model.ContentDescriptor;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.android.player.plugin.PlayerPluginManager;
import com.quadafen.android.player.plugin.VMNPlayerPlugin;
import com.quadafen.android.player.plugin.VMNPlayerPluginBase;
import com.quadafen.android.player.thumbnails.ThumbnailsController;
import com.quadafen.android.player.tracks.TrackController;
import com.quadafen.android.player.tracks.TrackId;
import com.quadafen.android.util.SystemServices;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.SignallingReference;
import com.quadafen.concurrent.StickySignal;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.mgmt.SignallingStack;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.Functional;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.Size;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimePosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import static com.quadafen.android.player.Milestones.ContentPlayheadPositionKey;
import static com.quadafen.android.player.Milestones.FullscreenStatusChanged;
import static com.quadafen.android.player.Milestones.IsFullscreenKey;
import static com.quadafen.android.player.Milestones.PlayheadDeltaKey;
import static com.quadafen.android.player.Milestones.ReceivedPlayRequest;
import static com.quadafen.android.player.Milestones.StreamPlayheadPositionKey;
import static com.quadafen.android.player.content.MediagenService.MEDIAGEN_AUTH_ERROR;
import static com.quadafen.android.player.context.AndroidPlayerContext.PlayerCreationRequestTime;
import static com.quadafen.android.player.model.PlayheadPosition.toTimePosition;
import static com.quadafen.functional.Optional.empty;
import static com.quadafen.functional.Optional.of;
import static com.quadafen.util.ErrorCode.AUTH_ERROR;
import static com.quadafen.util.ErrorCode.PLAYBACK_ERROR;
import static com.quadafen.util.Generics.withHandler;
import static com.quadafen.util.PlayerException.Level.CRITICAL;
import static com.quadafen.util.PlayerException.Level.DEBUG;
import static com.quadafen.util.PlayerException.Level.FATAL;
import static com.quadafen.util.PlayerException.Level.NONFATAL;
import static com.quadafen.util.time.TimePosition.ZERO;
import static com.quadafen.util.time.TimePosition.add;
import static com.quadafen.util.time.TimePosition.make;
import static com.quadafen.util.time.TimePosition.secondsBetween;
import static com.quadafen.util.time.TimePosition.timeBetween;
import static java.util.Collections.emptyList;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

/**
 * Most state is declared after the methods. Field initializers run before the constructor body, so
 * delegateManager, trackController, adBreaksSignal, exceptionReference and controllerConsumer
 * already exist when the constructor registers callbacks on them.
 */
public class VMNVideoPlayerImpl implements VMNVideoPlayer {

  /**
   * Every collaborator passes through requireArgument before use. The plugin manager provider
   * receives this instance while the constructor is still running, so at that moment any field
   * assigned after that line is still unset.
   */
  VMNVideoPlayerImpl(final VMNPlayerBuilder builder) {
    this.systemServices = Utils.requireArgument("systemServices", builder.systemServices);
    this.contentPlayer = Utils.requireArgument("contentPlayer", builder.contentPlayer);
    this.controlThread = Utils.requireArgument("controlThread", builder.controlThread);
    this.spinnerController = Utils.requireArgument("spinnerController", builder.spinnerController);
    this.errorHandler = Utils.requireArgument("errorHandler", builder.errorHandler);
    this.mainHandler = Utils.requireArgument("mainHandler", builder.mainThreadScheduler);
    this.errorSlatePresenterProvider = Utils
        .requireArgument("errorSlatePresenterProvider", builder.errorSlatePresenterProvider);
    this.instrumentationSessionFinder = Utils
        .requireArgument("instrumentationSessionFinder", builder.instrumentationSessionFinder);
    this.delegator = Utils.requireArgument("delegator", builder.delegator);
    this.pluginManager = Utils
        .requireArgument("pluginManager", builder.pluginManagerProvider.get(this));
    this.contentItemPreparer = Utils.requireArgument("contentItemPreparer", builder.contentItemPreparer);
    // The starting playWhenReady comes from the builder's autoplay setting, with false as the
    // fallback, and it is pushed straight to the content player a few lines below.
    this.playWhenReady = Utils.withDefault(builder.autoplay, false);
    this.playerProperties = Utils.withDefault(() -> builder.playerProperties, Properties::new);
    // The decorator is the base of the stack and forwards every call to contentPlayer. Controllers
    // pushed by withController sit above it, and get() returns whichever one is on top.
    this.contentControllerStack = new SignallingStack<>(new ContentControllerDecorator());
    // This sets the initial autoplay state directly on the content player, on the constructing
    // thread, before any controller operation can run.
    this.contentPlayer.setPlayWhenReady(this.playWhenReady);
    // Each PlayerOperation signalled by the controller manager is handed to withController through
    // this consumer, which was initialized as a field before this line runs.
    builder.controllerManager.getOperationSignal().notify(controllerConsumer);
    // The spinner callback hops to the main scheduler because it touches views. It reads the view
    // bound at run time, and it shows the loading panel only when the node is non-null and BUSY. A
    // null node or any other state hides the panel, and nothing happens when no view is bound or
    // the panel is absent.
    this.spinnerListener = node ->
        mainHandler.post(() -> {
          final View loadingPanel = view.isPresent() ? view.get().findViewById(R.id.loading_panel) : null;
          if (loadingPanel != null) {
            loadingPanel.setVisibility(node != null && node.state == SpinnerController.State.BUSY ? View.VISIBLE : View.GONE);
          }
        });
    // The listener is kept in a field as well as registered, so the same instance stays reachable
    // for the player's lifetime.
    this.spinnerController.notify(spinnerListener);

    // This anonymous delegate is the single point where content player events become delegate
    // calls, milestones and state changes. It is registered through delegateManager, which close()
    // shuts down later.
    delegateManager.register(contentPlayer, new ContentPlayer.DelegateBase() {
      @Override
      public void beforeContentItem(PreparedContentItem.Data content) {
        // A new content item resets chapter reporting to WAITING_FOR_CHAPTER_START. This is also
        // the only shown way out of BLOCKED, the state set by interruptPlayback.
        contentEventState.set(ChapterReportingState.WAITING_FOR_CHAPTER_START);
      }

      @Override
      public void contentItemLoaded(PreparedContentItem.Data content, PlayheadPosition position) {
        final VMNContentItem contentItem = content.getContentItem();
        PLog.i(TAG, "Content loaded " + contentItem);
        // Delegates get willLoadContentItem and didLoadContentItem back to back, because loading
        // has already finished by the time this callback arrives.
        delegator.get().willLoadContentItem();
        delegator.get().didLoadContentItem(content, position);
        // Playlists publish no ad breaks. Other items compute break offsets from cue points and
        // segments, and subscribers of getAdBreaksSignal receive the new list.
        List<TimePosition> positions = contentItem.getContentType() == VMNContentItem.Type.PLAYLIST
            ? Collections.emptyList()
            : adBreakPositionsInSecondsForContentItem(contentItem);
        adBreaksSignal.set(positions);
      }

      @Override
      public void contentItemStarted(PreparedContentItem.Data content, PlayheadPosition position) {
        delegator.get().didStartContentItem(content);
      }

      @Override
      public void error(PlayerException e) {
        errorHandler.fail(e);
      }

      @Override
      public void streamLoaded(PreparedContentItem.Data content, Stream stream) {
        // The rendition is set before StreamLoaded is reached, so the milestone sees the property
        // for the stream that just loaded.
        instrumentationSessionFinder.sessionFor(content)
            .with(s -> s.setProperty(Milestones.VideoRenditionKey, stream.getRendition()))
            .with(s -> s.milestoneReached(Milestones.StreamLoaded));
      }

      @Override
      public void chapterLoaded(PreparedContentItem.Data content, Chapter descriptor) {
        // Clearing the flag lets the next progress event of this chapter, content or ad, report
        // PlayedFirstFrameOfVideo exactly once.
        playedFirstFrameOfClip.set(false);
        instrumentationSessionFinder.sessionFor(content)
            .with(s -> {
              // The expected duration is converted from seconds to whole milliseconds; for
              // example, 12.3456 s gives Math.round(12345.6) = 12346 ms. When there is no
              // duration, the property is removed so a value from the previous chapter does not
              // carry over.
              descriptor.getExpectedDurationInSeconds()
                  .with(duration -> s.setProperty(Milestones.ClipDurationKey,
                      Math.round(1000.0 * duration)))
                  .orElseDo(() -> s.removeProperty(Milestones.ClipDurationKey));
              s.setProperty(Milestones.CurrentChapterKey, descriptor);
              descriptor.getMediagenURL()
                  .with(mediagenUrl -> s.setProperty(MediagenService.MediagenUrlKey, mediagenUrl));
              s.milestoneReached(Milestones.ChapterLoaded);
            });
        // The dropped-frame total restarts at zero for each chapter. The framesDropped callback
        // adds to it.
        VMNVideoPlayerImpl.this.framesDroppedInClip = 0;
        delegator.get().didLoadChapter(content, descriptor);
      }

      @Override
      public void beforeChapter(final PreparedContentItem.Data data, final PlayableClipController clipController,
          final PlayheadPosition position) {
        // currentClip feeds buffer depth and stream-position lookups in the reporting code. The
        // clip delegate registered here is unregistered in chapterUnloaded.
        currentClip = of(clipController);
        currentClip.with(clip -> delegateManager.register(clip, new PlayableClip.DelegateBase() {
          @Override
          public void temporalTagCrossed(long position, String tag, byte[] tagData) {
            // The tag is reported with the content player's current position rather than the long
            // position passed to this callback.
            delegator.get().didSeeTemporalTag(data, contentPlayer.getPosition(), tag, tagData);
          }

          @Override
          public void framesDropped(final int frames, final long timestamp) {
            // The counter is a running sum since chapterLoaded; for example, drops of 3 and then 2
            // frames publish 3 and then 5 in FramesDroppedInClipKey.
            framesDroppedInClip += frames;
            instrumentationSessionFinder.sessionFor(data)
                .with(s -> s.setProperty(Milestones.FramesDroppedInClipKey, framesDroppedInClip))
                .with(s -> s.milestoneReached(Milestones.FramesDropped));
          }

          @Override
          public void renderedFirstFrame() {
            delegator.get().didRenderFirstFrame(data);
            milestoneReached(Milestones.RenderedFirstFrame, data);
          }

          @Override
          public void videoSizeChanged(final int width, final int height) {
            instrumentationSessionFinder.sessionFor(data).with(s -> s
                .milestoneReached(Milestones.VideoSizeChanged,
                    new Properties().put(Milestones.VideoSizeKey, new Size(width, height))));
          }

          @Override
          public void error(final PlayerException e) {
            errorHandler.fail(e);
          }

        }));
        // The stored mute flag is reapplied to the newly loaded clip, so a mute set earlier
        // survives chapter changes.
        muteContentPlayer(muted);
        // Each clip's available-track signal is wired into the track controller, so the track list
        // follows the clip that is currently loaded.
        clipController.getAvailableTracksSignal()
            .notify(trackController.getTrackConsumer());
      }

      @Override
      public void beforeSeek(PreparedContentItem.Data content, PlayheadInterval interval) {
        // Plugins hear about the seek first, then delegates, then instrumentation, all before the
        // seek completes.
        pluginManager.beforeSeek(interval);
        delegator.get().willSeek(content, interval);
        milestoneReached(Milestones.SeekRequested, content);
      }

      @Override
      public void chapterStarted(PreparedContentItem.Data content, Chapter descriptor, PlayheadPosition position) {
        // The compare-and-set means a chapter start is reported only from
        // WAITING_FOR_CHAPTER_START. A start that arrives while INSIDE_CHAPTER or BLOCKED emits
        // nothing and leaves the state unchanged.
        if (contentEventState.compareAndSet(ChapterReportingState.WAITING_FOR_CHAPTER_START, ChapterReportingState.INSIDE_CHAPTER)) {
          emitClipStartEvent(content, descriptor, position);
        }
      }

      @Override
      public void playheadChanged(final PreparedContentItem.Data contentSession, final PlayheadInterval interval) {
        // Playhead changes are reported only between a reported chapter start and its end. Changes
        // outside that window are dropped.
        if (contentEventState.get() == ChapterReportingState.INSIDE_CHAPTER) {
          emitContentEvent(contentSession, interval);
        }
      }

      @Override
      public void adBreakStarted(PreparedContentItem.Data content, AdPod adPod) {
        // Recording the pod first makes adPlayheadChanged forward events and lets
        // buildAdPlayheadProperties use the pod's interval.
        currentAdPod = of(adPod);
        emitAdPodStartEvent(content, adPod);
      }

      @Override
      public void adInstanceStarted(PreparedContentItem.Data content, AdPod adPod, Ad ad) {
        emitAdInstanceStartEvent(content, adPod, ad);
      }

      @Override
      public void adPlayheadChanged(PreparedContentItem.Data contentSession, TimePosition adPlayhead,
          TimePosition contentPlayhead, PlayheadChangeType interval) {
        // Ad playhead updates that arrive with no active pod are ignored.
        if (currentAdPod.isPresent()) {
          emitAdEvent(contentSession, adPlayhead, contentPlayhead, interval);
        }
      }

      @Override
      public void adInstanceEnded(PreparedContentItem.Data content, AdPod adPod, Ad ad, boolean playedToCompletion) {
        emitAdInstanceEndEvent(content, adPod, ad, playedToCompletion);
      }

      @Override
      public void adBreakEnded(PreparedContentItem.Data content, AdPod adPod, boolean playedToCompletion) {
        emitAdPodEndEvent(content, adPod, playedToCompletion);
        // The pod is cleared only after the end event, so the end callbacks still see it as
        // current.
        currentAdPod = Optional.empty();
      }

      @Override
      public void chapterEnded(PreparedContentItem.Data content, Chapter descriptor, boolean completed, PlayheadPosition position) {
        // didEndChapter fires only for a chapter whose start was reported, and the state goes back
        // to waiting so the next chapter can start. The log line below runs either way.
        if (contentEventState.compareAndSet(ChapterReportingState.INSIDE_CHAPTER, ChapterReportingState.WAITING_FOR_CHAPTER_START)) {
          delegator.get().didEndChapter(content, descriptor, completed, position);
        }
        PLog.i(TAG, "Clip ended " + descriptor + ". Completed: " + completed + " Position: " + position);
      }

      @Override
      public void chapterUnloaded(PreparedContentItem.Data content, Chapter descriptor) {
        delegator.get().didUnloadChapter(content, descriptor);
        milestoneReached(Milestones.ChapterUnloaded, content);
        // The clip delegate is unregistered before the reference is dropped, so callbacks from the
        // unloaded clip stop reaching this player.
        currentClip.with(delegateManager::unregister);
        currentClip = Optional.empty();
      }

      @Override
      public void streamEnded(final PreparedContentItem.Data content, final Stream stream, final boolean completed) {
        // A completed stream records StreamEnded, and an interrupted one records StreamExited.
        milestoneReached(completed ? Milestones.StreamEnded : Milestones.StreamExited, content);
      }

      @Override
      public void streamUnloaded(final PreparedContentItem.Data content, final Stream stream) {
        instrumentationSessionFinder.sessionFor(content)
            .with(s -> s.removeProperty(Milestones.VideoRenditionKey));
      }

      @Override
      public void contentItemEnded(PreparedContentItem.Data contentSession, boolean completed) {
        delegator.get().didEndContentItem(contentSession, completed);
        milestoneReached(Milestones.ContentEnded, contentSession);
        // Track state is cleared when the content item ends, so tracks from the finished item are
        // not offered for the next one.
        trackController.clear();
      }

      @Override
      public void contentItemUnloaded(PreparedContentItem.Data contentSession) {
        // The item's instrumentation session is closed on unload, and delegates are told the item
        // unloaded at position ZERO whatever the playhead was.
        instrumentationSessionFinder.sessionFor(contentSession).with(SafeCloseable::close);
        delegator.get().didUnloadContentItem(contentSession, PlayheadPosition.ZERO);
      }

      @Override
      public void instanceClickthroughTriggered(final String clickThroughURL) {
        delegator.get().instanceClickthroughTriggered(clickThroughURL);
      }

      // Returns ad break offsets in seconds relative to the item's start position, unsorted.
      // Cue-point offsets come first and are added only when isMonolithic holds, then every
      // segment key follows. For example, with start 0 s, one segment at 0 s and cue points {0,
      // 30, 60} s, the result is [30, 60, 0].
      private List<TimePosition> adBreakPositionsInSecondsForContentItem(VMNContentItem contentItem) {
        NavigableMap<TimePosition, ? extends ClipDescriptor> segments = contentItem.getSegments();
        TimePosition startPosition = contentItem.getStartPosition();
        List<TimePosition> adBreakPositions = new ArrayList<>();
        contentItem.streamContaining(contentItem.getStartPosition())
            .transform(Stream::getCuePoints)
            .filter(cp -> isMonolithic(segments, cp))
            .with(cp -> adBreakPositions.addAll(getAdBreakPositionsInSecondsFromCuepoints(cp, startPosition)));

        adBreakPositions.addAll(getAdBreakPositionsInSecondsFromSegments(segments, startPosition));
        return adBreakPositions;
      }

      private boolean isMonolithic(NavigableMap<TimePosition, ? extends ClipDescriptor> segments, NavigableSet<TimePosition> cuePoints) {
        // Monolithic means exactly one segment with a non-null, non-empty cue-point set. Several
        // segments, or no cue points, fall back to segment keys alone.
        return segments.size() == 1 && cuePoints != null && !cuePoints.isEmpty();
      }

      private List<TimePosition> getAdBreakPositionsInSecondsFromSegments(NavigableMap<TimePosition, ? extends ClipDescriptor> segments,
          TimePosition startPosition) {
        // Each segment key becomes its distance in seconds from the start; for example, start 10 s
        // with keys 10 s and 70 s gives [0 s, 60 s].
        return new ArrayList<>(Functional.map(segments.keySet(), position -> make(secondsBetween(startPosition, position))));
      }

      private List<TimePosition> getAdBreakPositionsInSecondsFromCuepoints(NavigableSet<TimePosition> cuePoints, TimePosition startPosition) {
        // Cue points that are the shared ZERO instance are filtered out. The rest are converted to
        // seconds from the start position, the same way as segments.
        List<TimePosition> adBreakPositions = new ArrayList<>(Functional.filter(cuePoints, position -> position != ZERO));
        return new ArrayList<>(Functional.map(adBreakPositions, position -> make(secondsBetween(startPosition, position))));
      }
    });

    // Reacts to every error reported to the ErrorHandler. The ErrorOccurred milestone is recorded
    // first, against the prepared content's session when one exists.
    delegateManager.register(errorHandler, (ErrorHandler.Delegate) e -> {
      contentPlayer.getPreparedContent()
          .follow(instrumentationSessionFinder::sessionFor)
          .with(instrumentationSession -> instrumentationSession.milestoneReached(Milestones.ErrorOccurred, new Properties().put(
              Milestones.ErrorKey, e)));

      // A CRITICAL error pauses the top controller and stores the exception, which signals the
      // error slate consumer and makes withController refuse new operations until doAdvance or
      // clear resets it. FATAL closes the whole player instead.
      if (e.getLevel() == CRITICAL) {
        this.contentControllerStack.get().setPlayWhenReady(false);
        this.exceptionReference.set(e);
        this.pluginManager.interrupted();
      } else if (e.getLevel() == FATAL) {
        this.close();
      }
      // A Mediagen auth failure is also reported as an AUTH_ERROR with the same cause and
      // properties. If its level is not NONFATAL or DEBUG, delegates therefore receive two
      // didEncounterError calls.
      if (e.getErrorCode() == MEDIAGEN_AUTH_ERROR) {
        this.delegator.get().didEncounterError(PlayerException.make(AUTH_ERROR, e.getCause(), e.getProperties()));
      }
      // nonfatal and debug errors are not reported to delegates
      if (e.getLevel() != NONFATAL && e.getLevel() != DEBUG) {
        this.delegator.get().didEncounterError(e);
      }
    });
  }

  @Override
  public PlayableContent getCurrentPlayableContent() {
    // While an operation runs, this returns that operation's controller rather than the base
    // decorator.
    return this.contentControllerStack.get();
  }

  @Override
  public Optional<VMNContentItem> getCurrentContentItem() {
    return this.contentPlayer.getContent();
  }

  @Override
  public Optional<PreparedContentItem> getCurrentPreparedContentItem() {
    // This is the item most recently passed to loadSession. It is set before the queued doAdvance
    // runs, so for a while it can differ from the content player's prepared content.
    return this.currentPreparedContentItem;
  }

  @Override
  public Optional<VMNContentSession> getPlaybackState() {
    // Builds a session snapshot of the current item and position for later restoration, letting
    // plugins add their own state to the builder first. It returns empty when no content is
    // loaded.
    final Optional<VMNContentItem> currentContentItem = this.contentPlayer.getContent();
    if (currentContentItem.isPresent()) {
      VMNContentSession.Builder builder = new VMNContentSession.Builder(currentContentItem.get())
          .position(this.contentPlayer.getPosition());
      this.pluginManager.beforeSavedSession(currentContentItem.get(), builder);
      return of(builder.build());
    }
    return empty();
  }

  /**
   * This must run on the control thread, which checkCurrent enforces. It clears any stored
   * critical exception so the new item is not blocked by an earlier failure.
   */
  private void doAdvance(final PreparedContentItem item) {
    this.controlThread.checkCurrent();
    try {
      this.pluginManager.beforeSessionStart(item.getSession());
      PLog.i(TAG, String.format("Advancing to next queued item (%s)", item));
      this.exceptionReference.set(null);
      replaceContent(Optional.of(item));
    } catch (final RuntimeException e) {
      // A runtime failure during the advance is wrapped as GENERAL_ERROR with the item's context
      // and passed to the error handler instead of propagating.
      final PlayerException exception = item.exceptionWithContext(ErrorCode.GENERAL_ERROR, e);
      this.errorHandler.fail(exception.addMessage(String.format("Failed to advance to next queued item (%s)", item)));
    }
  }

  private void replaceContent(final Optional<PreparedContentItem> item) {
    // Playback is paused through the current top controller before the swap, and the saved
    // playWhenReady is reapplied afterwards. The prior item is closed only after the new one has
    // been set, so the player never holds a closed item.
    this.contentControllerStack.get().setPlayWhenReady(false);
    final Optional<PreparedContentItem> prior = this.contentPlayer.getPreparedContent();

    this.contentPlayer.setContent(item);
    this.contentControllerStack.get().setPlayWhenReady(this.playWhenReady);

    prior.with(content -> {
      PLog.i(this.TAG, "Releasing prior content item " + content);
      content.close();
    });
  }

  @Override
  public void mute(final boolean mute) {
    this.muted = mute;
    muteContentPlayer(mute);
  }

  /**
   * Kept apart from mute() so beforeChapter can reapply the stored flag without changing it.
   */
  private void muteContentPlayer(boolean mute) {
    this.contentPlayer.mute(mute);
  }

  @Override
  public void loadSession(final VMNContentSession session) {
    // Interrupting first moves chapter reporting from waiting to BLOCKED and notifies plugins. Any
    // chapter start from the old item that arrives before the new item's beforeContentItem is then
    // not reported.
    interruptPlayback();
    final PreparedContentItem preparedContent = this.contentItemPreparer.prepareContent(session);
    // A fresh flag allows ReceivedPlayRequest to be recorded once for this prepared item.
    clearHasStartedFlagForItem(preparedContent);

    // With autoplay on, the play request is reported immediately. Otherwise it is reported later,
    // when something sets playWhenReady to true through the decorator.
    if (playWhenReady) {
      reportPlayRequestMilestone(preparedContent);
    }

    reportPlayerCreation(preparedContent);

    this.currentPreparedContentItem = Optional.ofNullable(preparedContent);
    // The item is prepared on the calling thread, but the swap happens later on the control
    // thread.
    this.controlThread.submit(() -> doAdvance(preparedContent));
  }

  @Override
  public void clear() {
    interruptPlayback();
    // The reset and the release of the current prepared item run on the control thread, after any
    // advance queued before it.
    this.controlThread.submit(() -> {
      this.exceptionReference.set(null);
      replaceContent(Optional.empty());
      this.getCurrentPreparedContentItem().with(SafeCloseable::close);
    });
  }

  @Override
  public void setPlayWhenReady(final boolean playWhenReady) {
    // Plugins are told before the state changes, and then the value is stored and forwarded to the
    // top controller.
    this.pluginManager.beforePlayWhenReady(playWhenReady);
    updatePlayWhenReady(playWhenReady);
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady, boolean ignored) {
    this.setPlayWhenReady(playWhenReady);
  }

  @Override
  public boolean willPlayWhenReady() {
    return this.playWhenReady;
  }

  @Override
  public void setPosition(PlayheadPosition position) {
    setContentPlayerPosition(position);
  }

  @Override
  public void onBackground() {
    // The flag suppresses didStop delegate calls from emitContentEvent while backgrounded. Pausing
    // goes through the public setter, so plugins are notified too.
    this.isApplicationPaused = true;

    setPlayWhenReady(false);
  }

  @Override
  public void onForeground() {
    this.isApplicationPaused = false;
    // Returning to the foreground resumes only live content. Other content stays paused until
    // something asks to play.
    checkAutoPlay();
  }

  @Override
  public void onForeground(boolean ignored) {
    this.onForeground();
  }

  private void setContentPlayerPosition(PlayheadPosition position) {
    PLog.i(TAG, "Seeking to " + position);
    try {
      // The seek goes through the top controller, so a running operation's controller receives it.
      // Afterwards the stored playWhenReady is reapplied.
      this.contentControllerStack.get().setCurrentPosition(position);
      this.contentControllerStack.get().setPlayWhenReady(playWhenReady);
    } catch (final RuntimeException e) {
      // A failure is reported as CRITICAL, which pauses playback and blocks further controller
      // operations until new content is loaded or the player is cleared.
      errorHandler.fail(PlayerException.make(PLAYBACK_ERROR, e, this.playerProperties).setLevel(CRITICAL)
          .addMessage(String.format("Failed to set the current position to %s in player content controller.", position)));
    }
  }

  // Runs the operation on the control thread with its controller on top of the controller stack,
  // then restores the previous controller.
  private void withController(final PlayerOperation action) {
    // When a critical error is pending, the operation is failed at once on the calling thread and
    // nothing is queued.
    final PlayerException exception = this.exceptionReference.get();
    if (exception != null && exception.getLevel() == CRITICAL) {
      action.failed();
      return;
    }
    controlThread.submit(() -> {
      // The parent is paused so that only the child controller drives playback while the operation
      // runs.
      final PlayableContentController parent = this.contentControllerStack.get();
      parent.setPlayWhenReady(false);

      final PlayableContentController child = action.getController();

      this.contentControllerStack.push(child);
      // Plugins get a change notice after both the push and the pop, because
      // getCurrentPlayableContent changes each time.
      this.pluginManager.sendMessage(DUMMY_PLUGIN, "PlayableContent changed");

      try {
        // The operation runs synchronously on the control thread. A runtime failure is reported as
        // CRITICAL, and the controller is still popped in finally.
        action.run();
      } catch (RuntimeException e) {
        errorHandler.fail(exceptionWithContext(PLAYBACK_ERROR, e).setLevel(CRITICAL)
            .addMessage("Error occurred when an operation executed on player control thread in the context of the operation controller."));
      } finally {
        this.contentControllerStack.pop(child);
        this.pluginManager.sendMessage(DUMMY_PLUGIN, "PlayableContent changed");

        // The parent resumes only if both it and the child want playback; for example, a parent
        // set to play with a child that paused gives false, so playback stays paused.
        parent.setPlayWhenReady(parent.willPlayWhenReady() && child.willPlayWhenReady());
      }
    });
  }

  @Override
  public PlayheadPosition getPosition() {
    // The top controller's time position is converted against the current item. With no item, the
    // result is PlayheadPosition.ZERO.
    return getCurrentContentItem().transform(item ->
        PlayheadPosition.fromTimePosition(contentControllerStack.get().getCurrentPosition(), item))
        .orElse(PlayheadPosition.ZERO);
  }

  @Override
  public Optional<VMNPlayerPlugin.PlayerPluginBinding<?>> bindingFor(final VMNPlayerPlugin<?> plugin) {
    return this.pluginManager.getInstance(plugin);
  }

  @Override
  public ThumbnailsController getThumbnailsController() {
    // Each call returns a new controller. Its prepare step pauses playback through whichever
    // controller is on top.
    return new ThumbnailsControllerBase() {
      @Override
      public void prepare() {
        VMNVideoPlayerImpl.this.contentControllerStack.get().setPlayWhenReady(false);
      }
    };
  }

  @Override
  public StickySignal<List<TimePosition>> getAdBreaksSignal() {
    return adBreaksSignal;
  }

  @Override
  public void setView(Optional<View> view) {
    PLog.i(TAG, "Bound to view " + view);
    // The layout listener moves from the old view to the new one. The new view reports its current
    // size right away, so instrumentation is up to date before any layout change.
    this.view.with(old -> old.removeOnLayoutChangeListener(layoutChangeListener));
    view.with(v -> {
      notifyCurrentInstrumentationSessionOfDisplayChanges(v, v.getWidth(), v.getHeight());
      v.addOnLayoutChangeListener(layoutChangeListener);
    });
    this.view = view;
    // Slate, surface and plugin updates run on the main scheduler. The slate presenter is rebuilt
    // from the new view, or empty without one, and the consumer on exceptionReference shows
    // critical errors on that slate.
    mainHandler.post(() -> {
      this.slatePresenter = view.transform(errorSlatePresenterProvider::get);
      Consumer<PlayerException> exceptionConsumer = exception ->
          this.slatePresenter.with(presenter -> presenter.setErrorSlate(exception));
      this.exceptionConsumer = exceptionConsumer;
      this.exceptionReference.notify(exceptionConsumer);
      updatePlaybackSurface();
      pluginManager.setView(view);
    });
  }

  @Override
  public Optional<View> getView() {
    return this.view;
  }

  @Override
  public void skipAds() {
    // Ad skipping goes through the top controller, so an operation in progress receives it.
    this.contentControllerStack.get().skipAd();
  }

  @Override
  public void learnMoreClicked() {
    // This pauses through updatePlayWhenReady, which does not call the plugins'
    // beforePlayWhenReady, and then forwards the click.
    updatePlayWhenReady(false);
    contentControllerStack.get().learnMoreClicked();
  }

  @Override
  public void changeTrack(TrackId track) {
    this.contentPlayer.changeTrack(track);
  }

  @Override
  public TrackController getTracksController() {
    return this.trackController;
  }

  @Override
  public ContentPlayer getContentPlayer() {
    return this.contentPlayer;
  }

  @Override
  public void registerDelegate(final VMNPlayerDelegate delegate) {
    this.delegator.registerDelegate(delegate);
  }

  @Override
  public void unregisterDelegate(final VMNPlayerDelegate delegate) {
    this.delegator.unregisterDelegate(delegate);
  }

  @Override
  public void close() {
    // Clearing is queued first, then a second task closes the components in order: content player,
    // plugins, delegator, delegate manager, control thread. Each step has its own handler, so one
    // failure is reported as CRITICAL and the later steps still run.
    withHandler(this::clear, handler(CRITICAL, "Failed to clear current queue"));
    controlThread.submit(() -> {
      PLog.i(this.TAG, "Closing");
      withHandler(contentPlayer::close, handler(CRITICAL, "Failed to close contentPlayer"));
      withHandler(pluginManager::close, handler(CRITICAL, "Failed to close pluginManager"));
      withHandler(delegator::close, handler(CRITICAL, "Failed to close delegator"));
      withHandler(delegateManager::close, handler(CRITICAL, "Failed to close delegateManager"));
      withHandler(controlThread::close, handler(CRITICAL, "Failed to close controlThread"));
      // The view is captured before the field is emptied, because the listener removal runs later
      // on the main scheduler.
      final Optional<View> boundView = this.view;
      mainHandler.post(() -> boundView.with(v -> v.removeOnLayoutChangeListener(layoutChangeListener)));
      this.view = empty();
      PLog.v(TAG, "Closed");
    });
  }

  @Override
  public PlayerException exceptionWithContext(final ErrorCode code, final Throwable cause) {
    // Context properties come from the current clip player when there is one, else from the
    // current prepared item, else from the player-level properties.
    return PlayerException.make(code, cause, this.getContentPlayer().getCurrentClipPlayer()
        .transform(PlayableClip::getProperties)
        .orElse(this.getCurrentPreparedContentItem()
            .transform(PreparedContentItem::getProperties)
            .orElse(this.playerProperties)));
  }

  @Override
  public PlayerException exceptionWithContext(final ErrorCode code) {
    return exceptionWithContext(code, null);
  }

  private Consumer<Exception> handler(final PlayerException.Level level, final String message) {
    // Each failure becomes a GENERAL_ERROR with the current context, the given message and the
    // given level.
    return e -> errorHandler.fail(exceptionWithContext(ErrorCode.GENERAL_ERROR, e).addMessage(message).setLevel(level));
  }

  private final String TAG = Utils.generateTagFor(this);

  @Owned
  private final DelegateManager delegateManager = new DelegateManager();
  /**
   * Starts as an empty list, so subscribers see no breaks until a non-playlist item loads.
   */
  @Owned
  private final SignallingReference<List<TimePosition>> adBreaksSignal = new SignallingReference<>(emptyList());
  @Owned
  private Optional<ErrorSlatePresenter> slatePresenter = empty();
  @Owned
  private Optional<PreparedContentItem> currentPreparedContentItem = Optional.empty();
  /**
   * This no-op consumer is a placeholder until setView installs one that draws the error slate.
   */
  @Owned
  private Consumer<PlayerException> exceptionConsumer = e -> {
  };
  @Owned
  private final Consumer<PlayerOperation> controllerConsumer = this::withController;

  /**
   * Transitions: chapterStarted moves WAITING to INSIDE, chapterEnded moves INSIDE back to
   * WAITING, interruptPlayback moves WAITING to BLOCKED, and beforeContentItem sets WAITING from
   * any state. Playhead events are forwarded only in INSIDE.
   */
  private enum ChapterReportingState {
    WAITING_FOR_CHAPTER_START,
    BLOCKED,
    INSIDE_CHAPTER,
  }

  @Owned
  private final Map<PreparedContentItem, AtomicBoolean> hasStartedFirstClipForItem = new WeakHashMap<>();
  private Optional<View> view = empty();
  /**
   * Size is derived from the new bounds; for example, left 0, right 1080, top 100 and bottom 708
   * give 1080 by 608.
   */
  private final View.OnLayoutChangeListener layoutChangeListener = (changedView, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
      -> notifyCurrentInstrumentationSessionOfDisplayChanges(changedView, right - left, bottom - top);
  private Optional<PlayableClip> currentClip = Optional.empty();
  private Optional<AdPod> currentAdPod = Optional.empty();
  /**
   * Set by the first progress event of a chapter, and reset by chapterLoaded.
   */
  private final AtomicBoolean playedFirstFrameOfClip = new AtomicBoolean(false);
  private int framesDroppedInClip;
  private AtomicReference<ChapterReportingState> contentEventState = new AtomicReference<>(ChapterReportingState.WAITING_FOR_CHAPTER_START);
  private boolean muted;

  /**
   * Holds the latest CRITICAL error, or null when there is none. doAdvance and clear reset it, and
   * consumers registered in setView are signalled when it changes.
   */
  private final SignallingReference<PlayerException> exceptionReference = new SignallingReference<>((PlayerException) null);

  private final VMNTrackController trackController = new VMNTrackController();
  private final SystemServices systemServices;
  @Owned
  private final ContentPlayer contentPlayer;
  @Owned
  private final LooperExecutor controlThread;
  @Owned
  private final SpinnerController spinnerController;
  private final ErrorHandler errorHandler;
  @Owned
  private final Scheduler mainHandler;
  @Owned
  private final ErrorSlatePresenterProvider errorSlatePresenterProvider;
  private final InstrumentationSessionFinder instrumentationSessionFinder;
  @Owned
  private final RegisteringRepeater<VMNPlayerDelegate> delegator;
  @Owned
  private final PlayerPluginManager pluginManager;
  private final ContentItemPreparer contentItemPreparer;
  private boolean playWhenReady;
  private final Properties playerProperties;
  @Owned
  final SignallingStack<PlayableContentController> contentControllerStack;
  @Owned
  private final Consumer<SpinnerController.Node> spinnerListener;
  /**
   * True between onBackground and onForeground. While true, emitContentEvent skips didStop.
   */
  private boolean isApplicationPaused;

  /**
   * An inert binding used as the sender of plugin messages: its interface is a new Object on each
   * call, and close does nothing.
   */
  private static final VMNPlayerPluginBase.PlayerPluginBindingBase DUMMY_PLUGIN = new VMNPlayerPluginBase.PlayerPluginBindingBase() {
    @Override
    public Object getInterface() {
      return new Object();
    }

    @Override
    public void close() {

    }
  };

  private void clearHasStartedFlagForItem(final PreparedContentItem preparedContent) {
    // Putting a new flag replaces any existing one, so loading the same item again allows its play
    // request to be reported again.
    this.hasStartedFirstClipForItem.put(preparedContent, new AtomicBoolean(false));
  }

  private boolean isFirstPlaybackOfItem(final PreparedContentItem lastItemToAdvanceTo) {
    // Looks up the item's flag and flips it. The result is true only on the first call after
    // clearHasStartedFlagForItem, and false for items without a flag.
    return Optional.from(this.hasStartedFirstClipForItem, lastItemToAdvanceTo)
        .transform(flag -> flag.compareAndSet(false, true)).orElse(false);
  }

  private void checkAutoPlay() {
    // Only live content resumes automatically; with no content loaded, nothing happens.
    contentPlayer.getContent().with(vmnContentItem ->
    {
      if (vmnContentItem.isLive()) {
        setPlayWhenReady(true);
      }
    });
  }

  private void notifyCurrentInstrumentationSessionOfDisplayChanges(final View view, final int width, final int height) {
    // Fullscreen is judged with FULLSCREEN_BORDER_ALLOWANCE as tolerance. The session, when there
    // is one, records the size and the fullscreen state, and plugins are told either way.
    final boolean fullscreen = systemServices.isViewFullscreen(view, FULLSCREEN_BORDER_ALLOWANCE);
    contentPlayer.getPreparedContent()
        .with(item -> instrumentationSessionFinder.sessionFor(item)
            .with(session -> {
              session.setProperty(Milestones.DisplaySizeKey, new Size(width, height));
              session.milestoneReached(FullscreenStatusChanged, new Properties().put(IsFullscreenKey, fullscreen));
            }));
    pluginManager.sendMessage(DUMMY_PLUGIN, fullscreen ? "full screen view" : "Normal screen view");
  }

  private void updatePlaybackSurface() {
    // The surface is swapped on the control thread. The target is the view's video_player child
    // cast to VideoPlaybackTarget, or null when no view is bound.
    controlThread.submit(
        () -> this.contentPlayer.setTarget((VideoPlaybackTarget) view.transform(view -> view.findViewById(R.id.video_player)).orElse(null)));
  }

  private void emitContentEvent(final PreparedContentItem.Data contentSession, final PlayheadInterval playheadInterval) {
    // Each playhead change maps to one delegate call plus one milestone. Seeked records its
    // milestone without playhead properties, and Advanced goes to emitContentProgressionEvent.
    switch (playheadInterval.getType()) {
      case Started:
        this.delegator.get().didPlay(contentSession, playheadInterval.getTo());
        milestoneReached(Milestones.PlaybackStarted, contentSession, buildContentPlayheadProperties(contentSession, playheadInterval));
        break;
      case Stopped:
        // Stops caused by backgrounding are hidden from delegates, but the PlaybackStopped
        // milestone is still recorded.
        if (!isApplicationPaused) {
          this.delegator.get().didStop(contentSession, playheadInterval.getTo());
        }
        milestoneReached(Milestones.PlaybackStopped, contentSession, buildContentPlayheadProperties(contentSession, playheadInterval));
        break;
      case Stalled:
        this.delegator.get().didStall(contentSession, playheadInterval.getTo());
        milestoneReached(Milestones.PlaybackStalled, contentSession, buildContentPlayheadProperties(contentSession, playheadInterval));
        break;
      case Unstalled:
        this.delegator.get().didEndStall(contentSession, playheadInterval.getTo());
        milestoneReached(Milestones.PlaybackUnstalled, contentSession, buildContentPlayheadProperties(contentSession, playheadInterval));
        break;
      case Seeked:
        this.delegator.get().didSeek(contentSession, playheadInterval);
        milestoneReached(Milestones.Seeked, contentSession);
        break;
      case Advanced:
        emitContentProgressionEvent(contentSession, playheadInterval);
        break;
    }
  }

  private void emitClipStartEvent(final PreparedContentItem.Data contentSession, final Chapter clipDescriptor, final PlayheadPosition startFrom) {
    PLog.i(TAG, "Chapter started " + clipDescriptor + "Position: " + startFrom);
    delegator.get().didStartChapter(contentSession, clipDescriptor, startFrom);
  }

  private void emitContentProgressionEvent(final PreparedContentItem.Data contentSession, final PlayheadInterval playheadInterval) {

    final VMNContentItem content = contentSession.getContentItem();
    // Position is the millisecond distance from the item's absolute zero to the absolute end of
    // the interval, matching the scale of the closing-credits time.
    final long position = PlayheadPosition.ZERO.asAbsolute(content).distance(playheadInterval.getTo().asAbsolute(content), MILLISECONDS);

    // A missing closing-credits time means not in credits. Otherwise the boundary counts as
    // inside; for example, credits at 1,500,000 ms and a position of 1,500,000 ms give true.
    boolean inClosingCredits = Optional.ofNullable(contentSession.getPreparedContentItem()
        .getSession().getVideoItem().getClosingCreditsTimeInMillis())
        .transform(closingCredits -> position >= closingCredits).orElse(false);

    delegator.get().didProgress(contentSession, playheadInterval, inClosingCredits);
    instrumentationSessionFinder.sessionFor(contentSession).with(session -> {
      // The first progress of a chapter records PlayedFirstFrameOfVideo before PlaybackProgressed.
      // Buffer depth is then reported when a clip is current.
      ensureFirstFrameOfClipMilestoneHasBeenReportedFor(session);
      session.milestoneReached(Milestones.PlaybackProgressed, buildContentPlayheadProperties(contentSession, playheadInterval));
      currentClip.with(clip ->
          session.milestoneReached(Milestones.NewBufferDepthAvailable,
              new Properties().put(Milestones.DurationInBufferKey, clip.getBufferDepth(TimeUnit.MILLISECONDS))));
    });
  }

  private void ensureFirstFrameOfClipMilestoneHasBeenReportedFor(final InstrumentationSession sessionI) {
    // The compare-and-set allows only one report per chapter, whether the first progress comes
    // from content or from an ad.
    if (playedFirstFrameOfClip.compareAndSet(false, true)) {
      sessionI.milestoneReached(Milestones.PlayedFirstFrameOfVideo);
    }
  }

  private void emitAdEvent(PreparedContentItem.Data contentSession, TimePosition adPosition, TimePosition contentPosition, PlayheadChangeType changeType) {
    // Each ad playhead change produces a milestone and/or delegate call, and most also produce a
    // progression event, in a fixed order. Started reports its milestone, then didPlayAd, then
    // progression; Stopped reports its milestone, then progression, then didStopAd. Change types
    // with no case here, such as Seeked, are ignored.
    switch (changeType) {
      case Started:
        milestoneReached(InstrumentationSession.AdPlaybackStarted, contentSession, buildAdPlayheadProperties(adPosition, contentPosition));
        this.delegator.get().didPlayAd(timeBetween(ZERO, adPosition, MILLISECONDS));
        maybeEmitAdProgressionEvent(adPosition, contentPosition, contentSession);
        break;
      case Stopped:
        milestoneReached(InstrumentationSession.AdPlaybackStopped, contentSession, buildAdPlayheadProperties(adPosition, contentPosition));
        maybeEmitAdProgressionEvent(adPosition, contentPosition, contentSession);
        this.delegator.get().didStopAd(timeBetween(ZERO, adPosition, MILLISECONDS));
        break;
      case Stalled:
        maybeEmitAdProgressionEvent(adPosition, contentPosition, contentSession);
        this.delegator.get().didStallAd();
        break;
      case Unstalled:
        this.delegator.get().didEndStallAd();
        maybeEmitAdProgressionEvent(adPosition, contentPosition, contentSession);
        break;
      case Advanced:
        maybeEmitAdProgressionEvent(adPosition, contentPosition, contentSession);
        break;
    }
  }

  private void maybeEmitAdProgressionEvent(final TimePosition adPlayhead, final TimePosition contentPlayhead,
                                           final PreparedContentItem.Data contentSession) {
    // Progress is emitted only while the ad playhead is strictly before the content playhead; for
    // example, ad 5 s and content 65 s emit, while equal values do not.
    if (adPlayhead.compareTo(contentPlayhead) < 0) {
      emitAdProgressionEvent(adPlayhead, contentPlayhead, contentSession);
    }
  }

  private void emitAdProgressionEvent(final TimePosition adPlayhead, final TimePosition contentPlayhead,
                                      final PreparedContentItem.Data contentSession) {
    instrumentationSessionFinder.sessionFor(contentSession).with(s -> {
      ensureFirstFrameOfClipMilestoneHasBeenReportedFor(s);
      s.milestoneReached(InstrumentationSession.AdProgressed, buildAdPlayheadProperties(adPlayhead, contentPlayhead));
    });
    // Both playheads reach delegates as milliseconds from ZERO.
    this.delegator.get().didProgressAd(timeBetween(ZERO, adPlayhead, MILLISECONDS), timeBetween(ZERO, contentPlayhead, MILLISECONDS));
  }

  private void emitAdPodStartEvent(final PreparedContentItem.Data data, final AdPod adPod) {
    // The pod's ads are copied into a new ArrayList for the milestone properties.
    milestoneReached(InstrumentationSession.AdPodStarted, data,
        new Properties().put(InstrumentationSession.AdsKey, new ArrayList<>(adPod.getAds())));
    this.delegator.get().didBeginAds(data, adPod);
  }

  private void emitAdInstanceStartEvent(final PreparedContentItem.Data data, final AdPod adPod, final Ad ad) {
    milestoneReached(InstrumentationSession.AdInstanceStarted, data);
    this.delegator.get().didBeginAdInstance(data, adPod, ad);
  }

  private void emitAdInstanceEndEvent(final PreparedContentItem.Data data, final AdPod adPod, final Ad ad, final boolean playedToCompletion) {
    milestoneReached(InstrumentationSession.AdInstanceEnded, data);
    this.delegator.get().didEndAdInstance(data, adPod, ad, playedToCompletion);
  }

  private void emitAdPodEndEvent(final PreparedContentItem.Data data, final AdPod adPod, final boolean playedToCompletion) {
    // A pod that played to completion records AdPodEnded; any other end records AdPodTerminated.
    milestoneReached(playedToCompletion ? InstrumentationSession.AdPodEnded : InstrumentationSession.AdPodTerminated, data);
    this.delegator.get().didEndAds(data, adPod, playedToCompletion);
  }

  private void interruptPlayback() {
    // Only the waiting state is blocked. A chapter already INSIDE keeps reporting until it ends.
    this.contentEventState.compareAndSet(ChapterReportingState.WAITING_FOR_CHAPTER_START, ChapterReportingState.BLOCKED);
    pluginManager.interrupted();
  }

  private void reportPlayerCreation(PreparedContentItem preparedContent) {
    // PlayerCreationRequested is recorded only when the player properties hold a creation request
    // time, and that time is passed with the milestone.
    instrumentationSessionFinder.sessionFor(preparedContent)
        .with(session ->
            this.playerProperties.get(PlayerCreationRequestTime)
                .with(creationRequestTime ->
                    session.milestoneReached(Milestones.PlayerCreationRequested, playerProperties, creationRequestTime))
        );
  }

  private void milestoneReached(final InstrumentationSession.MilestoneType milestone, final PreparedContentItem.Data contentSession) {
    instrumentationSessionFinder.sessionFor(contentSession)
        .with(s -> s.milestoneReached(milestone));
  }

  private void milestoneReached(final InstrumentationSession.MilestoneType milestone, final PreparedContentItem.Data contentSession, final Properties properties) {
    instrumentationSessionFinder.sessionFor(contentSession)
        .with(s -> s.milestoneReached(milestone, properties));
  }

  private Properties buildContentPlayheadProperties(final PreparedContentItem.Data contentSession, final PlayheadInterval playheadInterval) {
    final VMNContentItem content = contentSession.getContentItem();
    // The content position is the absolute end of the interval in milliseconds, and the delta is
    // the interval's length in milliseconds.
    final long position = playheadInterval.getTo().asAbsolute(content).getPosition(MILLISECONDS);

    final Properties properties = new Properties()
        .put(ContentPlayheadPositionKey, position)
        .put(PlayheadDeltaKey, playheadInterval.getLength(content, TimeUnit.MILLISECONDS));

    // Stream position is added only when a clip is current, because it comes from that clip's
    // stream mapping.
    currentClip.with(clip -> properties.put(StreamPlayheadPositionKey, getStreamPositionFor(make(position, MILLISECONDS), clip)));
    return properties;
  }

  private TimePosition getStreamPositionFor(final TimePosition contentPlayhead, final PlayableClip currentClip) {
    // Looks up one millisecond earlier so a position on a boundary resolves against the preceding segment.
    if (ZERO == contentPlayhead) {
      // At exactly ZERO there is nothing earlier to step back to, so the lookup uses ZERO
      // directly.
      return currentClip.getStream().streamPositionForContentPosition(ZERO);
    }
    // For example, a content playhead of 30,000 ms is looked up as 29,999 ms. If that maps to a
    // stream position of 44,999 ms, the result is 45,000 ms.
    return currentClip.getStream().streamPositionForContentPosition(contentPlayhead.minus(1, MILLISECONDS)).plus(1, MILLISECONDS);
  }

  private Properties buildAdPlayheadProperties(final TimePosition adPlayhead, final TimePosition contentPlayhead) {
    // Content position is milliseconds from ZERO, and the delta is the time from the ad playhead
    // to the content playhead.
    final Properties properties = new Properties()
        .put(ContentPlayheadPositionKey, timeBetween(ZERO, contentPlayhead, MILLISECONDS))
        .put(PlayheadDeltaKey, timeBetween(adPlayhead, contentPlayhead, MILLISECONDS));

    currentAdPod.with(adPod -> {
      // Stream position is the pod's interval start plus the content playhead; for example, a pod
      // starting at 120 s with a content playhead of 5 s gives 125 s.
      final TimePosition position = adPod.getInterval().start.plus(timeBetween(ZERO, contentPlayhead, MILLISECONDS), MILLISECONDS);
      properties.put(StreamPlayheadPositionKey, position);
    });

    return properties;
  }

  private void reportPlayRequestMilestone(PreparedContentItem item) {
    // The flag flip makes this report at most once per loaded item, however many play requests
    // follow.
    if (isFirstPlaybackOfItem(item)) {
      instrumentationSessionFinder.sessionFor(item).with(session -> session.milestoneReached(ReceivedPlayRequest));
    }
  }

  private void updatePlayWhenReady(boolean playWhenReady) {
    PLog.d(TAG, "Updating playWhenReady to " + playWhenReady);
    // Stores the value and forwards it to the top controller without notifying plugins.
    // setPlayWhenReady and learnMoreClicked both use it.
    this.playWhenReady = playWhenReady;
    contentControllerStack.get().setPlayWhenReady(playWhenReady);
  }

  /**
   * Base of the controller stack. Commands are queued on the control thread, while queries read
   * contentPlayer directly on the calling thread.
   */
  private class ContentControllerDecorator implements PlayableContentController {

    public void setPlayWhenReady(final boolean playWhenReady) {
      if (playWhenReady) {
        // Asking to play reports the play request milestone for the prepared item, at most once
        // per item.
        contentPlayer.getPreparedContent().with(VMNVideoPlayerImpl.this::reportPlayRequestMilestone);
      }

      controlThread.submit(() -> VMNVideoPlayerImpl.this.contentPlayer.setPlayWhenReady(playWhenReady));
    }

    public void setCurrentPosition(final TimePosition position) {
      controlThread.submit(() -> {
        // The time position is converted against the content loaded when the task runs, so that
        // content must be present then.
        contentPlayer.setPosition(PlayheadPosition.fromTimePosition(position, contentPlayer.getContent().get()));
      });
    }

    @Override
    public void setCurrentPosition(final PlayheadPosition position) {

      controlThread.submit(() -> contentPlayer.setPosition(position));
    }

    public ContentDescriptor getContentDescriptor() {
      // Exposes the loaded item as its ContentDescriptor, or ContentDescriptor.EMPTY when none is
      // loaded.
      return contentPlayer.getContent().transform(ContentDescriptor.class::cast).orElse(ContentDescriptor.EMPTY);
    }

    public boolean willPlayWhenReady() {
      // Reports the player's stored flag, not the content player's own state.
      return VMNVideoPlayerImpl.this.playWhenReady;
    }

    public TimePosition getCurrentPosition() {
      return contentPlayer.getContent().transform(content -> toTimePosition(contentPlayer.getPosition(), content)).orElse(ZERO);
    }

    public Optional<TimePosition> getCurrentEndPosition() {
      // End is the item's start position plus its duration in milliseconds. It is empty when no
      // content is loaded or the duration is unknown.
      return VMNVideoPlayerImpl.this.contentPlayer.getContent().follow(content ->
          contentPlayer.getDuration(MILLISECONDS).transform(duration -> add(content.getStartPosition(), duration, MILLISECONDS)));
    }

    public TimePosition getCurrentBufferedPosition() {
      // Unlike getCurrentPosition, this has no fallback, so content must be loaded.
      return toTimePosition(contentPlayer.getBufferedPosition(), contentPlayer.getContent().get());
    }

    public Optional<PlayerException> getException() {
      return contentPlayer.getException();
    }

    @Override
    public void skipAd() {
      controlThread.submit(contentPlayer::skipAd);
    }

    @Override
    public void learnMoreClicked() {
      controlThread.submit(contentPlayer::learnMoreClicked);
    }
  }

  /**
   * Tolerance passed to isViewFullscreen when deciding whether a view fills the screen.
   */
  private static final float FULLSCREEN_BORDER_ALLOWANCE = 25.0f;
}
