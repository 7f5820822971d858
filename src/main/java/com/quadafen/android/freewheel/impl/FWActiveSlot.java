/*
 * Runs one started Freewheel ad slot from its start event to its end. The constructor swaps the
 * player surface for the ad frame, binds handlers for slot, ad-instance, pause, resume, buffering
 * and error events, and then plays the native slot. Those handlers move a shared atomic State
 * through NEW, PREPARING_AD, PLAYING, STOPPED and ENDED, report slot, instance and playhead
 * changes to the player binding's delegator, and push or discard spinner nodes. Timeouts are held
 * in a map of runnables to remaining milliseconds, which a SchedulerUpdater counts down. UI work
 * runs on the main-thread executor and the caller waits for it. close(), reached from the
 * slot-ended event or from interrupt, stops the slot, restores the player surface and releases
 * owned resources.
 */
package com.quadafen.android.freewheel.impl;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.quadafen.android.player.SpinnerController;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.SchedulerUpdater;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.Updater;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Consumer2;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.mgmt.Updatable;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import tv.freewheel.ad.AdInstance;
import tv.freewheel.ad.interfaces.IAdInstance;
import tv.freewheel.ad.interfaces.IConstants;

import static com.quadafen.android.freewheel.impl.FreewheelPlugin.makeWarning;
import static com.quadafen.android.player.SpinnerController.State.ACTIVE;
import static com.quadafen.android.player.SpinnerController.State.BUSY;
import static com.quadafen.functional.Optional.empty;
import static com.quadafen.functional.Optional.of;
import static com.quadafen.functional.Optional.ofNullable;
import static com.quadafen.util.ErrorCode.AD_PLAYBACK_ERROR;
import static com.quadafen.util.ErrorCode.AD_REQUEST_HARD_TIMEOUT;
import static com.quadafen.util.ErrorCode.GENERAL_AD_ERROR;
import static com.quadafen.util.Generics.forEach;
import static com.quadafen.util.PlayerException.Level.NONFATAL_AD;
import static com.quadafen.util.URIs.parseUriParameter;
import static com.quadafen.util.Utils.generateTagFor;
import static com.quadafen.util.Utils.withDefault;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

/**
 * Represents an active slot inside the freewheel context that has been started.
 * The class is responsible for managing any callbacks from the freewheel server as the slot progresses.
 * Calling {@link #close()} tears down the slot and transitions to the ENDED state.
 */
class FWActiveSlot implements SafeCloseable {
    /**
     * Only PLAYING and STOPPED have isSafeToPause set. In those two states setPlayWhenReady calls
     * native pause or resume. In every other state it only records the requested play state.
     */
    private enum State {
        /** Initial state, and the state between ad instances */
        NEW(false),
        /** This refers to the state when the ad is buffering */
        PREPARING_AD(false),
        /** This state is after we receive an AD_IMPRESSION event and the ad is playing */
        PLAYING(true),
        /** This state signals that we've paused the ad */
        STOPPED(true),
        /** This state is for when the slot ends or is closed */
        ENDED(false);

        private final boolean isSafeToPause;

        State(boolean isSafeToPause) {
            this.isSafeToPause = isSafeToPause;
        }
    }

    /**
     * Key in slotProperties for the id of the ad instance now in impression. startAdInstance sets
     * it and endAdInstance puts null back.
     */
    private static final PropertyProvider.Key<Integer> AdImpressionIdKey =
        new PropertyProvider.Key<>(FWActiveSlot.class, "adImpressionIdKey");

    /**
     * bindSpinnerListener shows the loader view for BUSY nodes and hides it for any other state.
     * This node is pushed in the constructor and discarded at the first ad impression.
     */
    static final SpinnerController.Node SLOT_LOADING =
        new SpinnerController.Node(BUSY, "raiseSpinnerForLoadingSlot");
    static final SpinnerController.Node INSTANCE_PLAYING =
        new SpinnerController.Node(ACTIVE, "dropSpinnerForPlayingInstance");
    /**
     * Pushed when buffering starts during playback. workAroundToPushPlayingInstance keeps it above
     * INSTANCE_PLAYING, so a stalled instance still shows the loader.
     */
    static final SpinnerController.Node INSTANCE_STALLED =
        new SpinnerController.Node(BUSY, "raiseSpinnerForStalledInstance");
    /**
     * When an EVENT_ERROR payload carries this error code, the error is reported as
     * AD_REQUEST_TIMEOUT instead of a playback or config error.
     */
    static final String FwTimeoutErrorCode = "_e_timeout";
    /**
     * Both the tick period of schedulerUpdater and the amount taken off each pending timeout per
     * tick. A 5-second timeout of 5000 ms therefore fires after about 50 ticks.
     */
    static final int SCHEDULER_UPDATER_INTERVAL_IN_MS = 100;

    private final String TAG = generateTagFor(this);
    @Owned private final DelegateManager delegateManager = new DelegateManager();
    /**
     * Read and written both inside main-thread blocks and directly in event handlers. The
     * buffering-end handler uses compareAndSet on it.
     */
    private final AtomicReference<State> currentState = new AtomicReference<>(State.NEW);
    /**
     * Play state requested while the state is not safe to pause. It is applied at the next
     * impression or buffering end. It is reset to true after an impression and on resume, and set
     * to false on pause.
     */
    private boolean playAfterPreparation = true;
    private boolean isPaused;
    /**
     * Guards endSlot so that the delegator's slotEnded is reported at most once.
     */
    private boolean slotEnded;
    /**
     * Set to true only when AD_COMPLETE, or an error, arrives for the last ad instance of the
     * slot. It is passed to slotEnded when the slot ends.
     */
    private boolean slotFullyWatched;
    private boolean currentAdInstanceFullyWatched;
    private boolean inAdInstance;
    /**
     * Highest playhead reported so far. It is the lower bound for later reports and the position
     * frozen when an error occurs.
     */
    private long lastPosition;
    /**
     * While present, playhead reports use this value instead of the native slot's playhead. The
     * next ad impression clears it.
     */
    private Optional<Long> playheadPositionWhenErrorOccurred = empty();

    private final FWAdSlot slot;
    private final FreewheelPlayerBinding playerBinding;
    private final Properties slotProperties;
    @Owned private final AdContextEventBinder binder;
    private final SignallingExecutor mainThreadExecutor;
    private final ErrorHandler errorHandler;
    @Owned private final Scheduler scheduler;
    /**
     * Maps each armed timeout runnable to its remaining milliseconds. Event handlers add and
     * remove entries, and updateScheduledTasks counts them down.
     */
    @Owned private final Map<Runnable, Long> scheduledTasks;
    private final SpinnerController spinnerController;

    // if ad playback hasn't started within the timeout, interrupt the ad
    private final Runnable cancelAdPlaybackForDelayedPlayback;
    /**
     * Armed when buffering starts during playback. Disarmed when buffering ends or an error
     * arrives.
     */
    private final Runnable cancelAdPlaybackForProlongedBuffering;
    private final FreewheelPlayerBinding.ViewBinding viewBinding;
    private final FWAdContext context;
    /**
     * Set from the impression payload before startAdInstance runs, so updateAdControls can see it.
     * Set to null when the instance ends.
     */
    @Owned private AdInstance currentAdInstance;
    @Owned private final IConstants constants;
    @Owned private final Updatable updatable;
    @Owned private final SchedulerUpdater schedulerUpdater;
    @Owned private Consumer<SpinnerController.Node> spinnerListener;

    /**
     * True only between a buffering start accepted in PLAYING or STOPPED and the next buffering
     * end. It lets the buffering-end handler tell a matched end from a stray one.
     */
    private boolean hasBufferingStarted;

    /**
     * ctor
     *
     * @param updater callbacks to notify of time advancement
     * @param slot the slot backing this one-shot
     * @param playerBinding Freewheel binding to the current player backing both clips and slots
     * @param slotProperties properties of this slot
     * @param mainThreadExecutor executor to call freewheel-bound methods in
     * @param errorHandler error handler to notify of errors
     * @param binder {@link AdContextEventBinder} to bind to freewheel events
     * @param scheduler scheduler to schedule tasks to
     * @param timeoutSeconds The duration in seconds how long to wait before interrupting the ad
     * @param spinnerController spinner controller to listen for updates on visibility for the loading spinner
     */
    @SuppressWarnings({"ConstantConditions", "LambdaParameterTypeCanBeSpecified"})
    FWActiveSlot(
        final Updater updater, final FWAdSlot slot, final FreewheelPlayerBinding playerBinding,
        final Properties slotProperties, final SignallingExecutor mainThreadExecutor,
        final ErrorHandler errorHandler, @Owned final AdContextEventBinder binder,
        @Owned final Scheduler scheduler, final int timeoutSeconds, final SpinnerController spinnerController
    ) {
        this.slot = slot;
        this.playerBinding = playerBinding;
        this.slotProperties = slotProperties;
        this.binder = binder;
        this.mainThreadExecutor = mainThreadExecutor;
        this.errorHandler = errorHandler;
        this.scheduler = scheduler;
        scheduledTasks = new ConcurrentHashMap<>();
        this.spinnerController = spinnerController;
        // The updater starts ticking here, before any handler can arm a timeout. Every 100 ms it
        // calls updateScheduledTasks.
        updatable = this::updateScheduledTasks;

        schedulerUpdater = new SchedulerUpdater(scheduler, SCHEDULER_UPDATER_INTERVAL_IN_MS, MILLISECONDS);
        schedulerUpdater.registerDelegate(updatable);
        schedulerUpdater.start();

        // Both timeout runnables capture the clip binding present at construction time. They
        // differ only in their message.
        cancelAdPlaybackForDelayedPlayback =
            buildTimeoutRunnable(
                playerBinding.getCurrentClipBinding(),
                errorHandler,
                slotProperties,
                " Ad playback took longer than " + timeoutSeconds + " seconds to start."
            );
        cancelAdPlaybackForProlongedBuffering =
            buildTimeoutRunnable(
                playerBinding.getCurrentClipBinding(),
                errorHandler,
                slotProperties,
                "Ad playback took longer than " + timeoutSeconds + " seconds to buffer."
            );

        // Without a view binding the slot cannot render. The scheduler updater has already been
        // started, so it is stopped and closed before the NONFATAL_AD exception is thrown.
        viewBinding = playerBinding.getCurrentViewBinding().orElseThrow(
            () -> {
                schedulerUpdater.stop();
                schedulerUpdater.close();
                return exceptionWithContext(GENERAL_AD_ERROR)
                    .addMessage("Freewheel slot binding requires view to render into")
                    .setLevel(NONFATAL_AD);
            }
        );

        // Must run after viewBinding is assigned, because the listener reads its loader view.
        bindSpinnerListener();

        final FrameLayout targetFrame = viewBinding.getTargetFrame();
        // Waits on the main thread, so the surface swap is done before the frame is handed to the
        // native context.
        mainThreadBlocking(() -> {
            // Hide the player surface and show the ad frame in its place
            viewBinding.getRenderTarget().with(
                view -> view.setPlayerSurfaceVisibility(View.GONE)
            );
            targetFrame.setVisibility(View.VISIBLE);
        });

        context = slot.getContext();
        constants = context.getBaseConstants();

        // Registers the target frame as the ad video display base
        context.getNativeContext().registerVideoDisplayBase(targetFrame);
        // The target frame's Android context is passed to the Freewheel context as its activity.
        // ofNullable covers a null context.
        context.setActivity(ofNullable((Activity) targetFrame.getContext()));

        // Keeps the loader visible until the first ad impression discards this node.
        spinnerController.push(SLOT_LOADING);

        // On slot start the delayed-playback timeout is armed with timeoutSeconds * 1000 ms, so 10
        // seconds becomes 10000 ms. Overlay slots only report overlayShown. Linear slots reset
        // both watched flags, report slotStarted and emit a Started playhead.
        binder.bind(
            constants.EVENT_SLOT_STARTED(),
            slot.nativeSlot(), slotProperties,
            map -> {
                PLog.i(TAG, "Starting ad slot for customId=" + slot.getCustomId());
                scheduledTasks.put(cancelAdPlaybackForDelayedPlayback, timeoutSeconds * 1000L);
                if (slot.isOverlay()) {
                    this.playerBinding.getDelegator().overlayShown(slot);
                } else {
                    slotFullyWatched = false;
                    currentAdInstanceFullyWatched = false;
                    this.playerBinding.getDelegator().slotStarted(slot);
                    maybeEmitPlayheadChanged(PlayheadChangeType.Started);
                }
            }
        );

        binder.bind(
            constants.EVENT_SLOT_ENDED(),
            slot.nativeSlot(), slotProperties,
            map -> {
                // interrupt and close already set ENDED, so a slot-ended event that arrives after
                // them does nothing. Without this check, slotEnded, the Stopped playhead and close
                // would run a second time.
                if (this.currentState.get() == State.ENDED) {
                    return;
                }
                PLog.i(TAG, "Ending ad slot for customId=" + slot.getCustomId());
                if (slot.isOverlay()) {
                    this.playerBinding.getDelegator().overlayHidden(slot);
                } else {
                    // Stopped is emitted while the state is not yet ENDED, and endSlot then
                    // reports whether the last ad completed.
                    maybeEmitPlayheadChanged(PlayheadChangeType.Stopped);
                    endSlot(slotFullyWatched);
                }
                close();
            }
        );

        binder.bind(
            constants.EVENT_AD_IMPRESSION(),
            slot.nativeSlot(), slotProperties,
            map -> {
                // The impression proves that playback started, so the delayed-playback timeout is
                // disarmed before it can interrupt the ad.
                scheduledTasks.remove(cancelAdPlaybackForDelayedPlayback);
                withInstance(map, (instance, ignored) -> currentAdInstance = instance);
                mainThreadBlocking(() -> {
                    currentAdInstanceFullyWatched = false;
                    // The state is set to PLAYING before the pending-pause check below. With that
                    // state, setPlayWhenReady calls native pause instead of only storing the flag
                    // again.
                    currentState.set(State.PLAYING);
                    workAroundToPushPlayingInstance();
                    // A new instance reads its playhead from the native slot again, not from an
                    // earlier error position.
                    clearErrorPosition();
                    startAdInstance(map);
                    spinnerController.discard(SLOT_LOADING);
                    // Apply a pause that was requested while the ad was preparing
                    if (!playAfterPreparation) {
                        spinnerController.discard(INSTANCE_STALLED);
                        setPlayWhenReady(false);
                    }

                    playAfterPreparation = true;
                });
            }
        );

        // AD_COMPLETE only marks the instance as watched. AD_IMPRESSION_END is the event that ends
        // the instance and reports it.
        binder.bind(
            constants.EVENT_AD_COMPLETE(),
            slot.nativeSlot(), slotProperties,
            this::reachedEndOfAdInstance
        );

        binder.bind(
            constants.EVENT_AD_IMPRESSION_END(),
            slot.nativeSlot(), slotProperties,
            this::endAdInstance
        );


        binder.bind(
            constants.EVENT_AD_RESUME(),
            slot.nativeSlot(), slotProperties,
            map -> {
                currentState.set(State.PLAYING);
                // isPaused and playAfterPreparation are kept in step with the player, so a later
                // buffering end resumes playback.
                isPaused = false;
                playAfterPreparation = true;
                maybeEmitPlayheadChanged(PlayheadChangeType.Started);
            }
        );

        binder.bind(
            constants.EVENT_AD_PAUSE(),
            slot.nativeSlot(), slotProperties,
            map -> {
                // STOPPED keeps the state safe to pause. playAfterPreparation set to false stops a
                // later buffering end from resuming the ad.
                currentState.set(State.STOPPED);
                isPaused = true;
                playAfterPreparation = false;
                workAroundToPushPlayingInstance();
                maybeEmitPlayheadChanged(PlayheadChangeType.Stopped);
            }
        );

        binder.bind(
            constants.EVENT_AD_BUFFERING_START(),
            slot.nativeSlot(), slotProperties,
            map -> {
                // Buffering is counted only while an instance is playing or paused. Buffering
                // events in NEW, PREPARING_AD or ENDED are ignored. Moving to PREPARING_AD makes
                // setPlayWhenReady only record requests until buffering ends.
                if (
                    currentState.get() == State.PLAYING
                        || currentState.get() == State.STOPPED
                ) {
                    scheduledTasks.put(cancelAdPlaybackForProlongedBuffering, timeoutSeconds * 1000L);
                    hasBufferingStarted = true;
                    currentState.set(State.PREPARING_AD);
                    spinnerController.push(INSTANCE_STALLED);
                    maybeEmitPlayheadChanged(PlayheadChangeType.Stalled);
                }
            }
        );

        binder.bind(
            constants.EVENT_AD_BUFFERING_END(),
            slot.nativeSlot(), slotProperties,
            map -> mainThreadBlocking(() -> {
                // With no active instance there is no timeout or spinner state to settle.
                if (
                    currentState.get() == State.NEW
                        || currentState.get() == State.ENDED
                ) {
                    // No ad instance is active
                    return;
                }
                scheduledTasks.remove(cancelAdPlaybackForProlongedBuffering);
                // This branch covers a buffering end with no accepted start, or one that arrives
                // while STOPPED. The spinner is restored to the playing node and nothing else
                // changes.
                if (!hasBufferingStarted || currentState.get() == State.STOPPED) {
                    workAroundToPushPlayingInstance();
                    spinnerController.discard(INSTANCE_STALLED);
                } else {
                    hasBufferingStarted = false;
                    // If the ad was paused before it buffered, the compareAndSet moves
                    // PREPARING_AD to STOPPED and the ad stays paused. Otherwise the state goes
                    // back to PLAYING and the stored play state is applied. Example: with
                    // playAfterPreparation false, setPlayWhenReady finds PLAYING and calls pause.
                    if(!isPaused || !currentState.compareAndSet(State.PREPARING_AD, State.STOPPED)) {
                        currentState.set(State.PLAYING);
                        setPlayWhenReady(playAfterPreparation);
                    }
                    updatePlayerComponents();
                }
            })
        );

        binder.bind(
            constants.EVENT_ERROR(),
            slot.nativeSlot(), slotProperties,
            map -> {
                // Both timeouts are disarmed so that an error already reported is not followed by
                // a hard-timeout interrupt.
                scheduledTasks.remove(cancelAdPlaybackForDelayedPlayback);
                scheduledTasks.remove(cancelAdPlaybackForProlongedBuffering);
                final ErrorCode errorCode;
                if(FwTimeoutErrorCode.equals((String) map.get(constants.INFO_KEY_ERROR_CODE()))) {
                    errorCode = ErrorCode.AD_REQUEST_TIMEOUT;
                } else {
                    // An error inside a started instance is a playback error. Any other error is
                    // treated as a config error.
                    errorCode = isInAdInstance() ? ErrorCode.AD_PLAYBACK_ERROR : ErrorCode.AD_CONFIG_ERROR;
                }
                errorHandler.fail(
                    makeWarning(errorCode,
                        withDefault(map, constants.INFO_KEY_ERROR_INFO(), ""), slotProperties
                    )
                );
                // Freezes the reported playhead at the last position sent. The instance is then
                // treated as reached, so the error counts as completion for the watched flags.
                playheadPositionWhenErrorOccurred = of(lastPosition);
                reachedEndOfAdInstance(map);
                // Only end the ad instance if it had been started
                if (isInAdInstance()) {
                    endAdInstance(map);
                }
            }
        );

        // On each updater tick the Advanced playhead is emitted only while PLAYING. Registering
        // through delegateManager lets close() drop this callback.
        delegateManager.register(updater, (Updatable) () -> {
            if (isAdvancing()) {
                maybeEmitPlayheadChanged(PlayheadChangeType.Advanced);
            }
        });

        // The state is NEW here, so this only copies the player's play-when-ready setting into
        // playAfterPreparation.
        setPlayWhenReady(playerBinding.willPlayWhenReady());

        // NOTE: play() should always be the last line of the constructor
        mainThreadBlocking(() -> slot.nativeSlot().play());
    }

    /**
     * Called when buffering ends and playback continues. It drops the stalled spinner node and
     * reports the Unstalled playhead change.
     */
    private void updatePlayerComponents() {
        spinnerController.discard(INSTANCE_STALLED);
        maybeEmitPlayheadChanged(PlayheadChangeType.Unstalled);
    }

    /**
     * Builds a {@link Runnable} that's intended to be scheduled and used to interrupt the ad
     * if it's taking too long to load.
     * @param currentPlayerClipBinding The binding to the current clip
     * @param errorHandler The error handler to fail on if we timed out.
     * @param slotProperties The properties for this ad slot.
     * @param timeoutException Description of the exception that we might fail with if the timeout
     *                        passed.
     * @return A {@link Runnable} to be scheduled
     */
    static Runnable buildTimeoutRunnable(
        final Optional<PlayerClipBinding> currentPlayerClipBinding,
        final ErrorHandler errorHandler,
        final Properties slotProperties,
        final String timeoutException
    ) {
        // The runnable holds only its arguments, not this instance. It interrupts the ad on the
        // clip binding if one is present, then reports a non-fatal hard-timeout warning.
        return () -> {
            currentPlayerClipBinding.with(binder -> binder.interruptAd(true));
            errorHandler.fail(makeWarning(AD_REQUEST_HARD_TIMEOUT, timeoutException, slotProperties));
        };
    }

    @SuppressWarnings("ConstantConditions")
    private void endSlot(final boolean watchedToCompletion) {
        // Overlay slots never report slotEnded. For linear slots only the first call sets ENDED
        // and reports the end.
        if (!slot.isOverlay() && !slotEnded) {
            slotEnded = true;
            currentState.set(State.ENDED);
            playerBinding.getDelegator().slotEnded(slot, watchedToCompletion); //emit slot ended only once
        }
    }

    /**
     * If this slot is playing, pause or resume it depending on the state of playWhenReady.
     * If the slot is being prepared for playback, remember our target state and set it upon
     * preparation completing.
     * @param playWhenReady What state to transition this slot into
     */
    public void setPlayWhenReady(final boolean playWhenReady) {
        mainThreadBlocking(() -> {
            final State currentState = this.currentState.get();
            // Trace: STOPPED with true calls resume, and PLAYING with false calls pause. PLAYING
            // with true and STOPPED with false change nothing. NEW, PREPARING_AD and ENDED only
            // store the request for later.
            if (currentState.isSafeToPause) {
                if (playWhenReady && currentState != State.PLAYING) {
                    slot.nativeSlot().resume();
                } else if (!playWhenReady && currentState == State.PLAYING) {
                    slot.nativeSlot().pause();
                }
            } else {
                playAfterPreparation = playWhenReady;
            }
        });
    }

    /**
     * Stopping the updater freezes every pending timeout's countdown until it is started again.
     */
    void setSchedulerUpdaterState(final boolean restart) {
        if (restart) {
            schedulerUpdater.start();
        } else {
            schedulerUpdater.stop();
        }
    }

    void updateAdControls() {
        // Uses the instance recorded by the last impression. Between instances only a debug line
        // is logged.
        if (currentAdInstance != null) {
            updateAdControlsFor(currentAdInstance);
        } else {
            PLog.d(TAG, "No ad instance found to update ad controls.");
        }
    }

    boolean isAdvancing() {
        // Paused, buffering and ended slots do not advance, so the Advanced playhead is not
        // emitted for them.
        return currentState.get() == State.PLAYING;
    }

    boolean hasEnded() {
        return currentState.get() == State.ENDED;
    }

    public FWAdSlot getSlot() {
        return slot;
    }

    public FWAdContext getContext() {
        return context;
    }

    /**
     * @return The slot position in milliseconds.
     */
    public long getCurrentPosition() {
        // Freewheel reports the playhead in seconds. For example, 12.3456 s becomes 12346 ms.
        return secondsToMilliseconds(slot.nativeSlot().getPlayheadTime());
    }

    /**
     * If we encountered an error, return the position at which the error was encountered.
     * Otherwise return the slot playhead position in milliseconds.
     * @return The slot position in milliseconds.
     */
    long adPlayheadPositionInMilliseconds() {
        // After an error this stays at the frozen position, even if the native playhead moves on.
        return playheadPositionWhenErrorOccurred.orElseGet(this::getCurrentPosition);
    }

    private static long secondsToMilliseconds(final double seconds) {
        // Math.round rounds to the nearest millisecond, with halves rounded up.
        return Math.round(seconds * 1000);
    }

    /**
     * Interrupts this ad, treats it as complete, and transitions to the ENDED state
     * @param watchedToCompletion Whether the user watched this ad
     */
    @SuppressWarnings("ConstantConditions")
    void interrupt(final boolean watchedToCompletion) {
        // Does nothing once ENDED, so repeated interrupts, or an interrupt after the slot ended,
        // report nothing. The Stopped playhead is emitted before endSlot changes the state.
        if (currentState.get() == State.ENDED) {
            return;
        }
        maybeEmitPlayheadChanged(PlayheadChangeType.Stopped);
        // Both watched flags take the caller's value, which overrides what completion events set
        // before.
        currentAdInstanceFullyWatched = watchedToCompletion;
        slotFullyWatched = watchedToCompletion;
        endSlot(watchedToCompletion);
        close();
    }

    /**
     * @param errorCode the error code
     * @param cause the exception associated with this error or null
     * @return a {@link PlayerException} with the slot context
     */
    PlayerException exceptionWithContext(final ErrorCode errorCode, final Throwable cause) {
        return PlayerException.make(errorCode, cause, slotProperties);
    }

    /**
     * @param errorCode the error code
     * @return a {@link PlayerException} with the slot context
     */
    PlayerException exceptionWithContext(final ErrorCode errorCode) {
        return PlayerException.make(errorCode, slotProperties);
    }

    /**
     * Stops the native slot, restores the player surface and releases owned resources.
     */
    @Override
    public void close() {
        // ENDED is set first, so a slot-ended event arriving after this returns early and
        // interrupt becomes a no-op. The native stop and UI restore finish on the main thread
        // before listeners, event bindings, the scheduler and the updater are released.
        currentState.set(State.ENDED);
        mainThreadBlocking(() -> {
            slot.nativeSlot().stop();
            viewBinding.getTargetFrame().setVisibility(View.GONE);
            // Restore the player surface
            viewBinding.getRenderTarget().with(view -> view.setPlayerSurfaceVisibility(View.VISIBLE));
        });

        // All three nodes are discarded, so no spinner state from this slot is left on the shared
        // controller.
        spinnerController.discard(INSTANCE_PLAYING);
        spinnerController.discard(INSTANCE_STALLED);
        spinnerController.discard(SLOT_LOADING);

        delegateManager.close();
        binder.close();
        scheduler.close();
        schedulerUpdater.stop();
        schedulerUpdater.close();
    }

    private void mainThreadBlocking(final Runnable block) {
        // Blocks the caller until the main thread has run the block. Callers rely on the UI
        // changes being finished when this returns.
        mainThreadExecutor.submit(block).get();
    }

    private void maybeEmitPlayheadChanged(final PlayheadChangeType changeType) {
        // Overlay slots never report playhead changes.
        if (slot.isOverlay()) {
            return;
        }
        final long position = adPlayheadPositionInMilliseconds();
        // never allow the playhead to go backwards
        final long maxPosition = Math.max(lastPosition, position);
        playerBinding.getDelegator().playheadChanged(slot, changeType, lastPosition, maxPosition);
        lastPosition = maxPosition;
    }

    private void withInstance(final Map<String,Object> map, final Consumer2<AdInstance,Integer> consumer) {
        // The ad id comes from the payload and defaults to 0. Each instance of the slot with a
        // matching id is passed on. When none match, nothing happens.
        final int adId = withDefault(map, constants.INFO_KEY_AD_ID(), 0);
        //iterate through all possible adinstances, and find the one with the correct adId
        for (final IAdInstance _instance: slot.nativeSlot().getAdInstances()) {
            if (_instance.getAdId() == adId) {
                consumer.accept((AdInstance)_instance, adId);
            }
        }
    }

    private void startAdInstance(final Map<String,Object> map) {
        withInstance(
            map,
            (adInstance, adId) -> {
                PLog.d(TAG, "Starting ad impression for adId=" + adId);

                // The impression id is stored before updateAdControls and instanceStarted run, so
                // both see the current ad's properties.
                slotProperties.put(AdImpressionIdKey, adId);
                updateAdControls();
                // Marks the slot as inside an instance. The error handler uses this to pick the
                // error code and to decide whether to end the instance.
                setInAdInstance(true);

                playerBinding.getDelegator().instanceStarted(slot, adInstance);
            }
        );
    }

    private void clearErrorPosition() {
        playheadPositionWhenErrorOccurred = empty();
    }

    private void endAdInstance(final Map<String,Object> map) {
        // The state goes back to NEW even when no instance matches the id. Later buffering events
        // are then ignored until the next impression.
        currentState.set(State.NEW);
        spinnerController.discard(INSTANCE_PLAYING);
        withInstance(
            map,
            (instance, adId) -> {
                PLog.d(TAG, "Ending ad impression for adId=" + adId);

                slotProperties.put(AdImpressionIdKey, null);

                // Replaces the learn-more view's touch listener with one that returns false, so
                // the view handles touches as usual.
                playerBinding.getCurrentViewBinding().with(
                    viewBinding -> viewBinding.learnMoreView.with(
                        button -> button.setOnTouchListener((view, motionEvent) -> false)
                    )
                );

                playerBinding.getDelegator().instanceEnded(slot, instance, currentAdInstanceFullyWatched);
            }
        );
        // Cleared outside the matching loop, so the instance flag and reference reset even when no
        // instance matched.
        setInAdInstance(false);
        currentAdInstance = null;
    }

    @SuppressWarnings("unused")
    void sendAdUrlClick() {
        if (currentAdInstance != null) {
            List<String> eventCallbackURLs = currentAdInstance.getEventCallbackURLs("defaultClick", "CLICK");
            if (!eventCallbackURLs.isEmpty()) {
                String clickThroughUrl = eventCallbackURLs.get(0);
                String cr = parseUriParameter(URI.create(clickThroughUrl), "cr");
                if (!cr.isEmpty()) {
                    try {
                        setPlayWhenReady(false);
                        playerBinding.getDelegator().instanceClickthroughTriggered(slot, this.currentAdInstance, clickThroughUrl);
                    } catch (RuntimeException e) {
                        errorHandler.fail(
                            exceptionWithContext(AD_PLAYBACK_ERROR, e)
                                .setLevel(NONFATAL_AD)
                                .addMessage("Ad instance uri is not parsable")
                        );
                    }
                }
            }
        }
    }

    @SuppressWarnings("LambdaParameterTypeCanBeSpecified")
    private void updateAdControlsFor(final AdInstance adInstance) {
        // The learn-more view is shown only when the first CLICK callback URL parses and has a
        // non-empty cr parameter. Every other case hides it, and a failure to parse is also
        // reported as a non-fatal playback warning.
        List<String> eventCallbackURLs = adInstance.getEventCallbackURLs("defaultClick", "CLICK");
        if (!eventCallbackURLs.isEmpty()) {
            final String cr;
            try {
                cr = parseUriParameter(URI.create(eventCallbackURLs.get(0)), "cr");
            } catch (RuntimeException e) {
                playerBinding.getCurrentViewBinding()
                    .follow(binding -> binding.learnMoreView)
                    .with(learnMoreView -> learnMoreView.setVisibility(View.GONE));
                errorHandler.fail(
                    exceptionWithContext(AD_PLAYBACK_ERROR, e)
                        .setLevel(NONFATAL_AD)
                        .addMessage("Ad instance uri is not parsable")
                );
                return;
            }
            if (!cr.isEmpty()) {
                try {
                    if (eventCallbackURLs.size() > 1) {
                        PLog.w(TAG, "Multiple ad clickthrough URLs, using one at random");
                    }
                    playerBinding.getCurrentViewBinding()
                        .follow(binding -> binding.learnMoreView)
                        .with(learnMoreView -> {
                            // The click listener always forwards the first callback URL to the
                            // delegator as the clickthrough.
                            learnMoreView.setOnClickListener(v -> playerBinding
                                .getDelegator()
                                .instanceClickthroughTriggered(slot, adInstance, eventCallbackURLs.get(0))
                            );
                            learnMoreView.setVisibility(View.VISIBLE);
                        });
                } catch (RuntimeException e) {
                    playerBinding.getCurrentViewBinding()
                        .follow(binding -> binding.learnMoreView)
                        .with(learnMoreView -> learnMoreView.setVisibility(View.GONE));
                    errorHandler.fail(
                        exceptionWithContext(AD_PLAYBACK_ERROR, e)
                            .setLevel(NONFATAL_AD)
                            .addMessage("Ad instance uri is not parsable")
                    );
                }
            } else {
                playerBinding.getCurrentViewBinding()
                    .follow(binding -> binding.learnMoreView)
                    .with(learnMoreView -> learnMoreView.setVisibility(View.GONE));
            }
        } else {
            playerBinding.getCurrentViewBinding()
                .follow(binding -> binding.learnMoreView)
                .with(learnMoreView -> learnMoreView.setVisibility(View.GONE));
        }
    }

    @SuppressWarnings("ConstantConditions")
    private boolean isLastAdInSlot(final Object adId) {
        final List<IAdInstance> ads = slot.nativeSlot().getAdInstances();
        // A null id gives false. Otherwise the id is compared with the id of the slot's final ad
        // instance.
        return adId != null && adId.equals(ads.get(ads.size() - 1).getAdId());
    }

    private void reachedEndOfAdInstance(final Map<String,Object> map) {
        currentAdInstanceFullyWatched = true;
        // The payload's adId entry is compared, so only completing the last instance marks the
        // whole slot as fully watched.
        if (isLastAdInSlot(map.get("adId"))) {
            slotFullyWatched = true;
        }
    }

    // Counts down the scheduled timeouts and posts the ones that expire
    @SuppressWarnings("LambdaParameterTypeCanBeSpecified")
    private void updateScheduledTasks() {
        // Trace with 250 ms armed: the ticks leave 150, then 50, and on the next tick 50 - 100 is
        // not above zero, so the runnable is posted and removed. Entries already at zero or below
        // are removed without being posted. Removal is collected and done after the loop.
        final List<Runnable> runnables = new ArrayList<>();
        for (final Map.Entry<Runnable, Long> scheduledRunnable: scheduledTasks.entrySet()) {
            final long delay = scheduledRunnable.getValue();
            if (delay <= 0) {
                runnables.add(scheduledRunnable.getKey());
            } else {
                final long newDelay = delay - SCHEDULER_UPDATER_INTERVAL_IN_MS;
                if (newDelay > 0) {
                    scheduledRunnable.setValue(newDelay);
                } else {
                    scheduler.post(scheduledRunnable.getKey());
                    runnables.add(scheduledRunnable.getKey());
                }
            }
        }

        forEach(runnables, scheduledTasks::remove);
    }

    void workAroundToPushPlayingInstance() {
        // Push INSTANCE_PLAYING while keeping INSTANCE_STALLED on top if it was present
        final boolean shouldRestoreStalledNodePosition =
            spinnerController.discard(INSTANCE_STALLED);
        spinnerController.push(INSTANCE_PLAYING);
        if (shouldRestoreStalledNodePosition) {
            spinnerController.push(INSTANCE_STALLED);
        }
    }

    private boolean isInAdInstance() {
        // True from the start of an impression until its end.
        return inAdInstance;
    }

    void setInAdInstance(final boolean inAdInstance) {
        this.inAdInstance = inAdInstance;
    }

    private void bindSpinnerListener() {
        // Without a loader view no listener is registered. The listener shows the view for BUSY
        // nodes and hides it for any other, each change running on the main thread.
        viewBinding.getLoaderView().with(
            loaderView -> {
                spinnerListener = spinnerNode -> mainThreadBlocking(
                    () -> loaderView.setVisibility(
                        spinnerNode.state == BUSY ? View.VISIBLE : View.GONE
                    )
                );
                spinnerController.notify(spinnerListener);
            }
        );
    }
}
