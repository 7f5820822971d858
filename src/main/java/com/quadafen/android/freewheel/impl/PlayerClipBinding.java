/*
 * Ties one prepared clip to its ad context. The constructor starts an asynchronous context lookup
 * and derives a cuepoint set from the context's slot positions. playAdFor later blocks on that
 * context, finds the slot for a position and hands it to the player as an operation. While a slot
 * plays, activeSlot holds it. bindControlsAndBlockForAdCompletion waits until that reference is
 * emptied, either by the constructor's slotEnded delegate or by interruptAd. Ad events from the
 * binding become player delegate callbacks and instrumentation milestones through a delegate that
 * is registered at the start of playAdFor and closed in its finally block. Errors from either
 * stage are stored in exception, which the content controller reports, and are passed to the error
 * handler.
 */
package com.quadafen.android.freewheel.impl;

import android.view.View;

import com.quadafen.android.concurrent.WeakHandler;
import com.quadafen.android.freewheel.FreewheelPluginController;
import com.quadafen.android.player.Milestones;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.PlayableContentController;
import com.quadafen.android.player.SpinnerController;
import com.quadafen.android.player.api.PlayerOperation;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.content.mica.VMNAdPod;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.instrumentation.InstrumentationSessionFinder;
import com.quadafen.android.player.model.Ad;
import com.quadafen.android.player.model.AdPod;
import com.quadafen.android.player.model.ContentDescriptor;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.plugin.PlayerPluginManager;
import com.quadafen.android.player.util.CuepointSet;
import com.quadafen.concurrent.BlockingReference;
import com.quadafen.concurrent.BlockingReferenceImpl;
import com.quadafen.concurrent.FutureStream;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.Generics;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.URIs;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tv.freewheel.ad.AdContextScoped;
import tv.freewheel.ad.AdInstance;
import tv.freewheel.ad.interfaces.IAdInstance;
import tv.freewheel.ad.interfaces.ICreativeRendition;

/**
 * Owns the ad context future, the cuepoint future and the active slot for a single clip.
 */
class PlayerClipBinding implements SafeCloseable {
    private final String TAG = Utils.generateTagFor(this);
    @Owned private final ReflectiveCloser closer = new ReflectiveCloser(this);
    @Owned private final DelegateManager delegateManager = new DelegateManager();
    /**
     * Holds the slot being played, or empty. Emptying it releases the thread waiting in
     * bindControlsAndBlockForAdCompletion.
     */
    @Owned private final BlockingReference<Optional<FWActiveSlot>> activeSlot = new BlockingReferenceImpl<Optional<FWActiveSlot>>(Optional.<FWActiveSlot>empty());

    private final FreewheelModule module;
    private final PreparedContentItem.Data data;
    private final PlayableClip playableClip;
    private final AdConfig adConfig;
    private final FreewheelPlugin plugin;
    private final PlayerPluginManager pluginManager;
    private final SignallingExecutor signallingExecutor;
    private final FreewheelPlayerBinding freewheelPlayerBinding;
    private final VMNPlayerDelegate playerDelegateRepeater;
    private final ErrorHandler errorHandler;
    /**
     * Every milestone call goes through with(), so nothing is recorded when no session was found
     * for the data.
     */
    private final Optional<InstrumentationSession> instrumentationSession;
    private final VMNContentItem item;

    /**
     * Resolved asynchronously by the policy; playAdFor blocks on it with get().
     */
    @Owned private final SignallingFuture<FWAdContext> adContext;
    /**
     * Derived from adContext. close() closes the set only once this future yields one.
     */
    @Owned private final SignallingFuture<CuepointSet> adCuePoints;

    PlayerClipBinding(final FreewheelModule module,
                      final InstrumentationSessionFinder instrumentationSessionFinder,
                      final SignallingExecutor signallingExecutor,
                      final PreparedContentItem.Data data,
                      final PlayableClip playableClip,
                      final AdConfig adConfig,
                      final AdPolicy adPolicy,
                      final VMNVideoPlayer player,
                      final FreewheelPlugin plugin,
                      final PlayerPluginManager pluginManager,
                      final FreewheelPlayerBinding freewheelPlayerBinding,
                      final VMNPlayerDelegate playerDelegateRepeater,
                      final ErrorHandler errorHandler) {
        PLog.i(TAG, "Building ad configuration for " + data.getContentItem());
        this.module = module;
        this.data = data;
        this.playableClip = playableClip;
        this.adConfig = adConfig;
        this.plugin = plugin;
        this.pluginManager = pluginManager;
        this.signallingExecutor = signallingExecutor;
        this.freewheelPlayerBinding = freewheelPlayerBinding;
        this.playerDelegateRepeater = playerDelegateRepeater;
        this.errorHandler = errorHandler;
        this.instrumentationSession = instrumentationSessionFinder.sessionFor(data);
        this.item = data.getContentItem();

        // This delegate lives as long as the binding. It clears activeSlot only when the ending
        // slot is the active one, which wakes the waiter. The active slot is closed only when it
        // matched.
        delegateManager.register(freewheelPlayerBinding, new FreewheelPluginController.DelegateBase() {
            @Override public void slotEnded(final FWAdSlot slot, final boolean insideSlot) {
                activeSlot.get().with(new Consumer<FWActiveSlot> () {
                    @Override public void consume(final FWActiveSlot active) {
                        if (active.getSlot() == slot) {
                            activeSlot.set(Optional.<FWActiveSlot>empty());
                            active.close();
                        }
                    }
                });
            }
        });

        PLog.i(TAG, "Preparing ads for " + playableClip);
        // Assigned before the streams below are built on it.
        adContext = adPolicy.obtainContextFor(data, playableClip, plugin.getLastAssetId());

        // Loads the extension once the context future resolves; a failed context skips it and is
        // reported by the cuepoint step below.
        if (plugin.hasMoatEnabled()) {
            FutureStream.stream(adContext).after(context -> context.getNativeContext().loadExtension(FreewheelPlugin.FWTrackerManagerName));
        }

        // The context's slot positions come from the navigable key set, so they are ordered. The
        // policy turns them into cuepoints and the player is then attached to the set. A failure
        // anywhere in the chain reaches unstream, which records a non-fatal ad config error.
        adCuePoints = FutureStream
                .stream(adContext)
                .transform(context -> adPolicy.buildCuepointSet(context.getAdSlots().navigableKeySet(), freewheelPlayerBinding))
                .after(new Consumer<CuepointSet>() {
                    @Override public void consume(final CuepointSet cuepointSet) {
                        cuepointSet.setVideoPlayer(Optional.of(player));
                    }
                })
                .unstream(error -> {
                    PlayerException playerException = generateFreewheelError(ErrorCode.AD_CONFIG_ERROR, error, "Error occurred while generating cuepoint set");
                    // Stored so the content controller's getException can report it.
                    exception = Optional.of(playerException);
                    errorHandler.fail(playerException);
                });
    }

    Optional<FWActiveSlot> getActiveSlot() {
        return activeSlot.get();
    }

    /**
     * True only when the plugin skips prerolls and playback starts exactly at the item's start
     * position. A start from any later position returns false.
     */
    boolean willSkipPreroll(final TimePosition playTimePosition) {
        return plugin.willSkipPreroll() && playTimePosition.equals(item.getStartPosition());
    }

    static final String AMAZON_VIDEO_BIDDING_DOMAIN = "amazon-adsystem.com";

    /**
     * Case-insensitive substring match on the URI authority, so subdomains of the constant also
     * match. A null authority, as URI gives for opaque URIs, yields false.
     */
    private static boolean isAmazonAd(final String authority) {
        return null != authority && authority.toLowerCase().contains(AMAZON_VIDEO_BIDDING_DOMAIN);
    }

    /**
     * Plays the ad slot at requestedAdPosition, blocking on the ad context future first.
     * willReturnToContent is signalled in finally whether a slot was found, played or failed.
     */
    void playAdFor(final TimePosition requestedAdPosition) {
        PLog.i(TAG, "Preparing ads for " + playableClip);
        playerDelegateRepeater.willBeginAds();
        final Stream stream = playableClip.getStream();
        instrumentationSession.with(new Consumer<InstrumentationSession>() {
            @Override public void consume(final InstrumentationSession session) {
                session.milestoneReached(InstrumentationSession.AdPlayRequested);
            }
        });

        // This local manager shadows the field. Closing it in finally unregisters only this call's
        // delegate and leaves the constructor's slotEnded listener in place.
        final DelegateManager delegateManager = new DelegateManager();
        final FreewheelContentController controller = new FreewheelContentController();

        // A copy of the clip properties, shared by pod building, clickthrough error reports and
        // the active slot.
        final Properties slotProperties = new Properties(playableClip.getProperties());

        try {
            final FWAdContext context = adContext.get();
            delegateManager.register(freewheelPlayerBinding, new FreewheelPluginController.DelegateBase() {
                // Holds the last duration value from playheadChanged, which is passed to didPlayAd
                // and didStopAd.
                private long currentPlaybackPosition;
                private Optional<AdPod> currentAdPod = Optional.empty();
                private Optional<Ad> currentAd = Optional.empty();
                // Set once an ad has matched in the current slot. It gates didBeginAds and whether
                // the slot counts as watched.
                private boolean seenAdFrame = false;
                // Keeps didPlayAd from firing again while an ad is already marked as playing.
                private boolean adPlaying = false;

                @Override public void slotStarted(final FWAdSlot slot) {
                    // Reset for each slot so that the slot's first matched instance announces a
                    // new pod.
                    seenAdFrame = false;
                }

                @Override public void instanceStarted(final FWAdSlot slot, final IAdInstance adInstance) {
                    // The pod is rebuilt from the native slot on every instance start, and the ad
                    // is matched by creative id. If either is empty, no callbacks fire for this
                    // instance.
                    currentAdPod = currentAdPodFrom(slot, slotProperties);
                    currentAd = currentAdPod.follow(adPod -> findCurrentAd(adPod.getAds(), adInstance));

                    currentAdPod.with(new Consumer<AdPod>() {
                        @Override public void consume(final AdPod pod) {
                            currentAd.with(new Consumer<Ad>() {
                                @Override public void consume(final Ad ad) {

                                    // Only the first matched instance in a slot announces the pod
                                    // and logs AdPodStarted with a copy of its ad list.
                                    if (!seenAdFrame) {
                                        playerDelegateRepeater.didBeginAds(data, pod);
                                        instrumentationSession.with(new Consumer<InstrumentationSession>() {
                                            @Override
                                            public void consume(final InstrumentationSession session) {
                                                session.milestoneReached(InstrumentationSession.AdPodStarted,
                                                        new Properties().put(InstrumentationSession.AdsKey, new ArrayList<Ad>(pod.getAds())));
                                            }
                                        });
                                    }
                                    seenAdFrame = true;
                                    freewheelPlayerBinding.setAdBarVisibility(View.VISIBLE);
                                    // didPlayAd may already have fired from a Started playhead
                                    // event; the flag keeps it to one call.
                                    if (!adPlaying) {
                                        playerDelegateRepeater.didPlayAd(currentPlaybackPosition);
                                        adPlaying = true;
                                    }

                                    playerDelegateRepeater.didBeginAdInstance(data, pod, ad);
                                    instrumentationSession.with(new Consumer<InstrumentationSession>() {
                                        @Override
                                        public void consume(final InstrumentationSession session) {
                                            session.milestoneReached(InstrumentationSession.AdInstanceStarted);
                                        }
                                    });
                                }
                            });
                        }
                    });
                }

                @Override public void playheadChanged(final FWAdSlot slot, final PlayheadChangeType state, final long seconds, final long duration) {
                    currentPlaybackPosition = duration;
                    // Started and Stopped toggle adPlaying only while an ad is matched. Advanced
                    // always reports progress, and its milestone delta is duration minus seconds:
                    // for example, duration 30 and seconds 12 give 18.
                    switch (state) {
                        case Started:
                            currentAd.with(new Consumer<Ad>() {
                                @Override public void consume(final Ad ad) {
                                    if (!adPlaying) {
                                        adPlaying = true;
                                        playerDelegateRepeater.didPlayAd(currentPlaybackPosition);
                                    }
                                }
                            });
                            break;
                        case Advanced:
                            instrumentationSession.with(new Consumer<InstrumentationSession>() {
                                @Override public void consume(final InstrumentationSession session) {
                                    session.milestoneReached(InstrumentationSession.AdProgressed,
                                            new Properties().put(Milestones.PlayheadDeltaKey, duration - seconds));
                            }});
                            playerDelegateRepeater.didProgressAd(seconds, duration);
                            break;
                        case Stopped:
                            currentAd.with(new Consumer<Ad>() {
                                @Override public void consume(final Ad ad) {
                                    if (adPlaying) {
                                        adPlaying = false;
                                        playerDelegateRepeater.didStopAd(currentPlaybackPosition);
                                    }
                                }
                            });
                            break;
                        default:
                            break;
                    }
                }

                @Override public void instanceEnded(final FWAdSlot slot, final IAdInstance adInstance, final boolean insideSlot) {
                    // The context is refreshed before reporting. currentAd is cleared after the
                    // end callback, so later Started or Stopped playhead events do nothing until
                    // the next instance starts.
                    context.update();

                    currentAdPod.with(new Consumer<AdPod>() {
                        @Override public void consume(final AdPod pod) {
                            currentAd.with(new Consumer<Ad>() {
                                @Override public void consume(final Ad ad) {
                                    playerDelegateRepeater.didEndAdInstance(data, pod, ad, insideSlot);
                                    instrumentationSession.with(new Consumer<InstrumentationSession>() {
                                        @Override public void consume(final InstrumentationSession session) {
                                            session.milestoneReached(InstrumentationSession.AdInstanceEnded);
                                        }});
                                    currentAd = Optional.empty();
                                }
                            });
                        }
                    });
                }

                @Override public void slotEnded(final FWAdSlot slot, final boolean insideSlot) {
                    // Nothing is reported while no pod has been built, for example when no
                    // instance of the slot has started.
                    currentAdPod.with(new Consumer<AdPod>() {
                        @Override public void consume(final AdPod pod) {
                            if (adPlaying) {
                                playerDelegateRepeater.didStopAd(currentPlaybackPosition);
                            }
                            instrumentationSession.with(new Consumer<InstrumentationSession>() {
                                @Override public void consume(final InstrumentationSession session) {
                                    session.milestoneReached(insideSlot ? InstrumentationSession.AdPodEnded : InstrumentationSession.AdPodTerminated);
                                    }
                            });
                            // A slot is recorded as watched only when it ended inside the slot.
                            // The ad holiday restarts only if an ad of that slot was also matched.
                            if (insideSlot) {
                                freewheelPlayerBinding.addWatchedAd(requestedAdPosition);
                            }
                            if (hasWatchedAds(insideSlot)) {
                                resetAdHolidayCounter();
                            }
                            freewheelPlayerBinding.setAdBarVisibility(View.GONE);
                            playerDelegateRepeater.didEndAds(data, pod, insideSlot);
                        }
                    });
                }

                @Override public void instanceClickthroughTriggered(final FWAdSlot slot, final IAdInstance adInstance, final String uri) {
                    playerDelegateRepeater.instanceClickthroughTriggered(uri);
                }

                void resetAdHolidayCounter() {
                    // Starts the holiday from the configured time since the last ad, read as
                    // milliseconds.
                    plugin.getAdHolidayCounter().startAdHoliday(adConfig.getTimeSinceLastAd(), TimeUnit.MILLISECONDS);
                }

                private boolean hasWatchedAds(final boolean insideSlot) {
                    return insideSlot && seenAdFrame;
                }

            });

            // Refreshes the context before the lookup. When findSlotFor yields nothing, no
            // operation is queued and the finally block still returns to content.
            context.update();
            context.findSlotFor(requestedAdPosition).with(new Consumer<FWAdSlot>() {
                @Override public void consume(final FWAdSlot slot) {
                    PLog.i(TAG, "Playing ad slot for " + stream + " at position " + requestedAdPosition);
                    // Play-when-ready is set before the hand-off, and failed() reverts it if the
                    // player cannot run the operation.
                    freewheelPlayerBinding.setPlayWhenReady(true);
                    pluginManager.executeInPlayer(new PlayerOperation() {
                        @Override public void failed() {
                            freewheelPlayerBinding.setPlayWhenReady(false);
                        }

                        @Override public PlayableContentController getController() {
                            return controller;
                        }

                        @Override public void run() {
                            // Blocks the operation until the slot ends or is interrupted.
                            bindControlsAndBlockForAdCompletion(slot, slotProperties, controller);
                        }
                    });
                }
            });
        } catch (final RuntimeException e) {
            // Any runtime failure is recorded as a non-fatal general ad error and reported, not
            // rethrown.
            PlayerException playerException = generateFreewheelError(ErrorCode.GENERAL_AD_ERROR, e, String.format("Failed to play ad for %s at position %s ", stream, requestedAdPosition));
            exception = Optional.of(playerException);
            errorHandler.fail(playerException);
        } finally {
            // Unregisters this call's delegate before telling the player delegate that content
            // resumes.
            delegateManager.close();
            playerDelegateRepeater.willReturnToContent();
        }
    }

    /**
     * Matches by the creative id converted to a string, the same form currentAdPodFrom stores. The
     * cast requires the concrete AdInstance type. Returns the first match, or empty.
     */
    private Optional<Ad> findCurrentAd(final List<Ad> ads, final IAdInstance adInstance) {
        final String creativeId = String.valueOf(((AdInstance) adInstance).creative.creativeId);
        return Generics.findFirst(ads, ad -> ad.creativeId.equals(creativeId));
    }

    /**
     * Builds a pod from every native ad instance in the slot and returns empty when there are
     * none. Each ad's interval starts at zero and lasts the instance duration cast to whole
     * seconds, so 15.7 becomes 15.
     */
    private Optional<AdPod> currentAdPodFrom(final FWAdSlot slot, final Properties properties) {
        if (slot.nativeSlot().getAdInstances().isEmpty()) {
            return Optional.empty();
        }

        final List<Ad> ads = new ArrayList<>();
        for (final IAdInstance adInstance : slot.nativeSlot().getAdInstances()) {
            final Ad.Builder builder = new Ad.Builder()
                    .interval(TimeInterval.make(TimePosition.ZERO, (long) adInstance.getDuration(), TimeUnit.SECONDS));
            final ICreativeRendition creativeRendition = adInstance.getActiveCreativeRendition();
            builder.id(String.valueOf(adInstance.getAdId()))
                    .renditionCount(adInstance.getRenderableCreativeRenditions().size())
                    .creativeRenditionId(((AdInstance) adInstance).creativeRenditionId)
                    .creativeId(String.valueOf(((AdInstance) adInstance).creative.creativeId))
                    .clickthroughUrl(clickthroughFrom((AdInstance) adInstance, properties))
                    .unit(Optional.ofNullable(((AdInstance) adInstance).ad).transform(ad -> ad.soAdUnit).orElse(null));

            // The desiredBitrate context parameter is optional. A non-numeric value is logged and
            // the bitrate is left unset.
            try {
                final AdContextScoped adContextScoped = (AdContextScoped) adInstance;
                final Object bitrate = adContextScoped.getAdContext().getParameter("desiredBitrate");
                if (null != bitrate) {
                    builder.desiredBitrateKbps(Integer.parseInt(bitrate.toString()));
                }
            } catch (final NumberFormatException e) {
                PLog.w(TAG, "Failed to parse desired bitrate from ad context");
            }

            // The wrapper type sets the VAST and VPAID flags by substring, so a type containing
            // both strings sets both. A null or empty type sets neither.
            if (creativeRendition.getWrapperType() != null && !creativeRendition.getWrapperType().isEmpty()) {
                builder.isVast(creativeRendition.getWrapperType().contains("vast"))
                        .isVpaid(creativeRendition.getWrapperType().contains("vpaid"));
            } else {
                builder.isVast(false).isVpaid(false);
            }

            // The bidding flag comes from the wrapper URL's authority. A malformed URL makes
            // URI.create throw, which is logged and treated as false.
            final String wrapperURL = creativeRendition.getWrapperURL();
            try {
                if (wrapperURL != null) {
                    builder.isAmazonVideoBiddingEnabled(isAmazonAd(URI.create(wrapperURL).getAuthority()));
                } else {
                    builder.isAmazonVideoBiddingEnabled(false);
                }
            } catch (final RuntimeException e){
                PLog.e(TAG, "Failed to read wrapper url from ad rendition, amazonVideoBiddingEnabled defaulted to false. Exception: " + e);
                builder.isAmazonVideoBiddingEnabled(false);
            }

            ads.add(builder.build());
        }

        // The pod's id and start position are taken from the slot, and its ads keep the native
        // instance order.
        return Optional.of(new VMNAdPod.Builder()
                .ads(ads)
                .id(slot.getCustomId())
                .startsAt(slot.getStartPosition())
                .build());
    }

    /**
     * Returns the first defaultClick callback URL when hasValidUrlFor accepts it, otherwise null.
     * A parse failure is reported as a non-fatal ad playback error rather than thrown.
     */
    private String clickthroughFrom(final AdInstance instance, final Properties properties) {
        final List<String> uris = instance.getEventCallbackURLs("defaultClick", "CLICK");
        try {
            if (hasValidUrlFor(uris, 0)) {
                if (uris.size() > 1) {
                    PLog.w(TAG, "Multiple ad clickthrough URLs, using one at random");
                }
                return uris.get(0);
            }
        } catch (final RuntimeException e) {
            errorHandler.fail(exceptionWithContext(ErrorCode.AD_PLAYBACK_ERROR, e, properties)
                    .setLevel(PlayerException.Level.NONFATAL_AD)
                    .addMessage("Ad instance uri is not parsable"));
        }
        return null;
    }

    /**
     * Short-circuits on an empty list so get(index) is never reached. Otherwise the URL passes
     * only if its parsed cr parameter is non-empty.
     */
    private static boolean hasValidUrlFor(final List<String> uris, final int index) {
        return !uris.isEmpty() && !URIs.parseUriParameter(URI.create(uris.get(index)), "cr").isEmpty();
    }

    private PlayerException exceptionWithContext(ErrorCode errorCode, Throwable cause, Properties properties) {
        return PlayerException.make(errorCode, cause, properties);
    }

    /**
     * Called from the player operation's run. It publishes the slot, points the controller at it,
     * then waits for activeSlot to become empty. The finally block clears both and closes the slot
     * even if the wait throws. A slot that has already ended at construction is closed without
     * being published.
     */
    private void bindControlsAndBlockForAdCompletion(final FWAdSlot slot, final Properties properties, final FreewheelContentController controller) {
        final FWActiveSlot fwActiveSlot = new FWActiveSlot(
                module.getUpdater(),
                slot,
                freewheelPlayerBinding,
                properties,
                signallingExecutor,
                errorHandler,
                new AdContextEventBinder(slot.getContext().getNativeContext(), module.getErrorHandler()),
                new WeakHandler(module.getParent().getAppContext().getMainLooper()),
                module.getRequestTimeoutSecs(),
                new SpinnerController());

        if (!fwActiveSlot.hasEnded()) {
            activeSlot.set(Optional.of(fwActiveSlot));
            controller.setFWActiveSlot(fwActiveSlot);
            try {
                activeSlot.waitFor(Optional.<FWActiveSlot>empty());
            } finally {
                // Cleared here as well because the wait can exit by exception without anything
                // emptying the reference.
                this.activeSlot.set(Optional.<FWActiveSlot>empty());
                controller.setFWActiveSlot(null);
                fwActiveSlot.close();
            }
        } else {
            fwActiveSlot.close();
        }
    }

    void setVideoPlaybackState(final FWAdContext.VideoPlaybackState state) {
        FreewheelModule.notifyFuture(adContext, context -> context.setVideoPlaybackState(state));
    }

    /**
     * Controller handed to the player for the ad operation. It reads from whichever active slot is
     * set and falls back to the empty descriptor and zero positions when none is set. Both
     * setCurrentPosition overloads do nothing.
     */
    private class FreewheelContentController implements PlayableContentController {
        private FWActiveSlot fwActiveSlot = null;

        FreewheelContentController() {
        }

        @Override public void setPlayWhenReady(final boolean shouldPlayWhenIdle) {
            freewheelPlayerBinding.setPlayWhenReady(shouldPlayWhenIdle);
        }

        @Override public ContentDescriptor getContentDescriptor() {
            // Copied to a local so the null check and its use see the same slot.
            final FWActiveSlot slot = this.fwActiveSlot;
            return slot != null ? slot.getSlot() : ContentDescriptor.EMPTY;
        }

        @Override public boolean willPlayWhenReady() {
            return freewheelPlayerBinding.willPlayWhenReady();
        }

        @Override public TimePosition getCurrentPosition() {
            final FWActiveSlot slot = this.fwActiveSlot;
            if (slot != null) {
                // Seconds from the slot start to the ad playhead. For example, a slot starting at
                // 60 s with the playhead at 75000 ms gives 15.
                return TimePosition.make(
                    TimePosition.secondsBetween(
                        slot.getSlot().getStartPosition(),
                        TimePosition.make(slot.adPlayheadPositionInMilliseconds(), TimeUnit.MILLISECONDS)));
            }

            return TimePosition.ZERO;
        }

        @Override public Optional<TimePosition> getCurrentEndPosition() {
            // Empty when the descriptor has no expected duration, including the empty descriptor
            // used between slots.
            return getContentDescriptor().getExpectedDurationInSeconds().transform(TimePosition::make);
        }

        /**
         * Buffering is not tracked separately, so this equals the playhead.
         */
        @Override public TimePosition getCurrentBufferedPosition() {
            return getCurrentPosition();
        }

        @Override public Optional<PlayerException> getException() {
            // Shares the binding's recorded failure, set by the cuepoint step or by playAdFor.
            return exception;
        }

        void setFWActiveSlot(final FWActiveSlot slot) {
            this.fwActiveSlot = slot;
        }

        @Override public void skipAd() {
            freewheelPlayerBinding.skipAd(true);
        }

        @Override public void learnMoreClicked() {
            freewheelPlayerBinding.learnMoreClicked();
        }

        @Override public void setCurrentPosition(final TimePosition timePosition) {}
        @Override public void setCurrentPosition(final PlayheadPosition playheadPosition) {}
    }

    /**
     * Interrupts the active slot if there is one, then clears the reference. Clearing it releases
     * the thread waiting in bindControlsAndBlockForAdCompletion, whose finally block closes the
     * slot.
     */
    void interruptAd(final boolean shouldPlayNext) {
        activeSlot.get().with(new Consumer<FWActiveSlot>() {
            @Override public void consume(final FWActiveSlot fwActiveSlot) {
                fwActiveSlot.interrupt(shouldPlayNext);
            }
        });
        activeSlot.set(Optional.<FWActiveSlot>empty());
    }

    /**
     * Does nothing when no slot is active.
     */
    void processLearnMoreClick() {
        activeSlot.get().with(new Consumer<FWActiveSlot>() {
            @Override public void consume(final FWActiveSlot fwActiveSlot) {
                fwActiveSlot.sendAdUrlClick();
            }
        });
    }

    /**
     * Closes the cuepoint set once it is available, then the owned resources, then the
     * constructor's slotEnded delegate.
     */
    @Override public void close() {
        FutureStream.stream(adCuePoints).after(new Consumer<CuepointSet>() {
            @Override public void consume(final CuepointSet cuepointSet) {
                cuepointSet.close();
            }
        });
        closer.close();
        delegateManager.close();
    }
    // Private


    private Optional<PlayerException> exception = Optional.empty();

    /**
     * Uses the ad context's error enrichment when the context future is done, and the clip's
     * otherwise. If that step throws, it falls back to an error with empty properties. Every
     * result is a non-fatal ad error carrying the message.
     */
    private PlayerException generateFreewheelError(final ErrorCode errorCode, final RuntimeException ex, final String message) {
        try {
            return (adContext.isDone() ? adContext.get().exceptionWithContext(errorCode, ex) : playableClip.exceptionWithContext(errorCode, ex))
                    .setLevel(PlayerException.Level.NONFATAL_AD)
                    .addMessage(message);
        } catch (final RuntimeException re) {
            return PlayerException.make(errorCode, ex, PropertyProvider.EMPTY)
                    .setLevel(PlayerException.Level.NONFATAL_AD)
                    .addMessage(message);
        }
    }
}
