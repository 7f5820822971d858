/*
 * Sets up one native ad context for a clip, sends its ad request and turns the reply into a map of
 * ad slots keyed by playback position. The constructor fills the request's key/value pairs,
 * applies the policy and parameters, and binds the request-complete and error events. It then
 * submits the request on the main thread and blocks until the slots are collected or the request
 * fails or times out. Afterwards the player reads slots through getAdSlots and findSlotFor, and
 * forwards playback state, bitrate and activity changes. Calling close releases the slots and
 * disposes the native context.
 */
package com.quadafen.android.freewheel.impl;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.quadafen.android.player.BandwidthEstimator;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.util.SystemServices;
import com.quadafen.concurrent.FutureStream;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.SettableSignallingFuture;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.functional.Consumer2;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.mgmt.Updatable;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.Generics;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Strings;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimePosition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;

import tv.freewheel.ad.AdContext;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.ad.request.config.AdRequestConfiguration;
import tv.freewheel.ad.request.config.KeyValueConfiguration;

class FWAdContext implements SafeCloseable, Updatable
{
    /**
     * Player-side playback states; setVideoPlaybackState maps each one to the native video state
     * of the same name.
     */
    public enum VideoPlaybackState
    {
        STOPPED,
        PLAYING,
        PAUSED,
        COMPLETED
    }

    private static final String TAG = FWAdContext.class.getSimpleName();

    /**
     * Property key under which the error code from a native error event is stored, so later
     * exceptions built from these properties carry it.
     */
    private static final PropertyProvider.Key<String> FreewheelErrorCodeKey =
            new PropertyProvider.Key<>(FWAdContext.class, "freewheelErrorCode");

    /**
     * Key names for the request's key/value pairs, set in addContextKeyValuePairs.
     */
    private static final String PROVIDER_ID_KEY = "_fw_ae";
    private static final String PLAY_ID_KEY = "vpmplayid";
    private static final String FW_ARA_KEY = "_fw_ara";
    private static final String AUTH_REQUIRED_KEY = "_vmn_ar";
    private static final String GRPR_MODE_KEY = "_fw_gdpr";
    private static final String GOOGLE_ADVERTISING_KEY = "_fw_did_google_advertising_id";
    private static final String LIMIT_AD_TRACKING_KEY = "_fw_is_lat";


    @Owned private final ReflectiveCloser closer         = new ReflectiveCloser(this);
    /**
     * Settled once: with this context when the slots are collected, or with an exception on
     * request failure or timeout. The constructor blocks on it.
     */
    @Owned private final SettableSignallingFuture<FWAdContext> initializedContext = new SettableSignallingFuture<>();
    /**
     * Maps each ad position to its slot, ordered by time; a position the policy asks for but no
     * returned slot matches maps to null.
     */
    @Owned private final NavigableMap<TimePosition, FWAdSlot> adSlots = new TreeMap<>();

    private final AdContext adContext;
    private final IConstants adContextConstants;
    private final AdRequestConfiguration adRequestConfiguration;
    private final BandwidthEstimator bandwidthEstimator;
    private final Activity activity;

    private final Properties properties;

    @Owned private final Scheduler scheduler;
    /**
     * Posted after the request is submitted and removed when the request completes, so it only
     * fires if no reply arrives in time.
     */
    private final Runnable cancelAdConfigRequest;

    FWAdContext(Application application,
            SystemServices systemServices, ErrorHandler errorHandler, String clipId,
            SignallingExecutor mainThreadExecutor, BandwidthEstimator bandwidthEstimator,
            FWAdManager adManager, PreparedContentItem.Data preparedContentItem, PlayableClip playableClip,
            AdContext adContext, AdRequestConfiguration adRequestConfiguration, AdContextEventBinder eventBinder,
            @Owned Scheduler scheduler, int adRequestTimeoutSeconds, boolean enableClickDetection,
            String providerId, final Activity fakeActivity)
    {
        this.adContext = adContext;
        this.adRequestConfiguration = adRequestConfiguration;
        this.bandwidthEstimator = bandwidthEstimator;
        this.scheduler = scheduler;
        this.activity = fakeActivity;

        // Properties built from the clip's, used as context for every exception and warning this
        // context reports; the error-event handler stores the native error code here.
        this.properties = new Properties(playableClip.getProperties());

        final AdConfig adConfig = adManager.getAdConfig();

        adContext.loadedExtensions = new HashMap<>();
        adContextConstants = adContext.getConstants();
        final PreparedContentItem preparedItem = adManager.getPreparedContentItem();
        final AdPolicy adPolicy = adManager.getAdPolicy();
        final Stream stream = playableClip.getStream();

        // Request key/value pairs are added before the policy builds the request and before the
        // request is submitted below.
        addContextKeyValuePairs(
                adRequestConfiguration, errorHandler, providerId, adConfig, clipId,
                preparedItem, systemServices, scheduler);

        adPolicy.buildAdRequest(adContext.getConstants(), adConfig, stream);

        // Click detection is passed as the string "true" or "false" at global level.
        adContext.setParameter(adContextConstants.PARAMETER_CLICK_DETECTION(),
                String.valueOf(enableClickDetection), IConstants.ParameterLevel.GLOBAL);

        // Sets the initial desiredBitrate before the request is sent.
        update();

        // Timeout for the ad configuration request.
        cancelAdConfigRequest =
                buildTimeoutRunnable(initializedContext, errorHandler, properties,
                        "Ad config request was cancelled after " + adRequestTimeoutSeconds + " seconds");

        // Runs when the native request completes: it first cancels the timeout, then either
        // reports failure or builds adSlots and settles initializedContext, which ends the
        // constructor's final wait.
        eventBinder.bind(adContextConstants.EVENT_REQUEST_COMPLETE(), this.properties, info -> {
            scheduler.removeCallbacks(cancelAdConfigRequest);
            // A missing success entry defaults to "false", so it is handled as a failure;
            // Boolean.valueOf accepts "true" in any letter case.
            final String success =
                    Utils.withDefault(info, adContextConstants.INFO_KEY_SUCCESS(), "false");

            if (!Boolean.valueOf(success))
            {
                Object message = info.get("message");
                // Failure is reported twice: a non-fatal plugin error goes to the error handler,
                // and a non-fatal ad config error fails initializedContext.
                errorHandler.fail(
                        exceptionWithContext(FreewheelPlugin.FREEWHEEL_ERROR)
                                .setLevel(PlayerException.Level.NONFATAL)
                                .addMessage(message.toString()));

                initializedContext.setException(exceptionWithContext(ErrorCode.AD_CONFIG_ERROR)
                        .setLevel(PlayerException.Level.NONFATAL_AD)
                        .addMessage(message.toString()));
                return;
            }
            // The returned slots, keyed by their position in the content; each position from the
            // policy is matched against them in time order.
            Set<Map.Entry<TimePosition, ISlot>> interstitials = getInterstitialAds(
                    preparedContentItem.getContentItem(), adPolicy.getReferenceClipForInterstitialAds(stream)).entrySet();
            for (TimePosition adPosition : adPolicy.getAdPositions(stream)) {
                boolean inserted = false;
                for (Map.Entry<TimePosition, ISlot> interstitial : interstitials) {
                    TimePosition slotStartPosition = interstitial.getKey();

                    // A slot matches when its start lies within one second either side of the ad
                    // position, bounds included. For an ad position of 30 s, slots at 29 s or 31 s
                    // match and one at 31.5 s does not; the first match wins.
                    if (TimePosition.add(adPosition, -1.0F).compareTo(slotStartPosition) <= 0 &&
                            TimePosition.add(adPosition, +1.0F).compareTo(slotStartPosition) >= 0) {
                        adSlots.put(adPosition, new FWAdSlot(this, interstitial.getValue()));
                        inserted = true;
                        break;
                    }
                }
                // Unmatched positions are still stored, with a null slot, so the map keeps every
                // policy position.
                if (!inserted) {
                    adSlots.put(adPosition, null);
                }
            }
            initializedContext.set(this);
            PLog.i(TAG, "Ad configuration collected for " + preparedItem);
        });

        // Native error events do not settle initializedContext. They record the error code (empty
        // if absent) in properties and report a warning with the error info text.
        eventBinder.bind(adContextConstants.EVENT_ERROR(), this.properties, info -> {
            this.properties.put(FreewheelErrorCodeKey, Utils.withDefault(
                    info, this.adContextConstants.INFO_KEY_ERROR_CODE(), ""));

            errorHandler.fail(FreewheelPlugin.makeWarning(ErrorCode.GENERAL_AD_ERROR,
                    Utils.withDefault(info, this.adContextConstants.INFO_KEY_ERROR_INFO(), ""),
                    this.properties));
        });

        // Activity setup, display registration, request submission and timeout scheduling run as
        // one task on the main thread. get() waits for that task to finish, and the timeout is
        // posted only after the request is sent.
        mainThreadExecutor.submit(() -> {
                    adContext.setActivity(fakeActivity);
                    adContext.registerVideoDisplayBase(new FrameLayout(application));
                    PLog.d(TAG, "Dispatching FW ad request for " + preparedItem);
                    adContext.submitRequestWithConfiguration(
                            adManager.getAdPolicy().getAdRequestConfiguration(),
                            adRequestTimeoutSeconds);
                    // The timeout is given in seconds and the scheduler takes milliseconds: 10 s
                    // becomes 10000.
                    this.scheduler.postDelayed(
                            cancelAdConfigRequest, adRequestTimeoutSeconds * 1000);
                }
        ).get();

        // Block until the ad slots have been collected
        initializedContext.get();
    }

    /**
     * Builds the timeout task. It reports a plugin warning to the error handler and fails the
     * future with a hard-timeout warning, both carrying the message and properties.
     */
    static Runnable buildTimeoutRunnable(
            SettableSignallingFuture<FWAdContext> context,
            ErrorHandler errorHandler,
            Properties properties,
            String message)
    {
        return () -> {
            errorHandler.fail(FreewheelPlugin.makeWarning(
                    FreewheelPlugin.FREEWHEEL_ERROR, message, properties));
            context.setException(FreewheelPlugin.makeWarning(
                    ErrorCode.AD_REQUEST_HARD_TIMEOUT, message, properties));
        };
    }

    /**
     * Keys the returned slots by content position. Only the first preroll slot is taken, at zero;
     * each midroll is placed at the reference clip's start in the content plus the slot's own time
     * position. For example, a clip start of 120 s and a slot position of 300 s give 420 s. A slot
     * with an equal position replaces the earlier one.
     */
    private NavigableMap<TimePosition, ISlot> getInterstitialAds(VMNContentItem contentItem, Stream referenceClip) {
        NavigableMap<TimePosition, ISlot> slots = new TreeMap<>();
        List<ISlot> preRollAds = this.adContext.getSlotsByTimePositionClass(IConstants.TimePositionClass.PREROLL);
        if (!preRollAds.isEmpty()) {
            slots.put(TimePosition.ZERO, preRollAds.get(0));
        }

        for (ISlot adSlot : this.adContext.getSlotsByTimePositionClass(IConstants.TimePositionClass.MIDROLL)) {
            TimePosition startPos = TimePosition.add(contentItem.boundsFor(referenceClip).start, (float)adSlot.getTimePosition());
            slots.put(startPos, adSlot);
        }

        return slots;
    }


    /**
     * Adds each pair through safeSetKeyValue, so a failing pair is reported and the remaining
     * pairs are still added.
     */
    static void addContextKeyValuePairs(AdRequestConfiguration configuration,
                                        ErrorHandler errorHandler, String contentId,
                                        AdConfig adConfig, String providerId,
                                        PreparedContentItem preparedContentItem,
                                        SystemServices systemServices, Scheduler scheduler)
    {
        // Properties shared by all setter calls; a failed pair records its key here, replacing any
        // key recorded before.
        final Properties properties = new Properties(preparedContentItem.getProperties());
        final Consumer2<String, String> setter = (key, value) ->
                safeSetKeyValue(configuration, errorHandler, properties, key, () -> value);

        // The auth-required pair is added only once the prepared data is available, possibly after
        // the pairs below.
        FutureStream.stream(preparedContentItem.getData()).after(d ->
                setter.accept(AUTH_REQUIRED_KEY, String.valueOf(d.getContentItem().isAuthRequired())));

        setter.accept(PROVIDER_ID_KEY, providerId);
        // "0" when user tracking is allowed, "1" otherwise.
        setter.accept(GRPR_MODE_KEY, adConfig.isUserTrackingAllowed() ? "0" : "1");
        setter.accept(PLAY_ID_KEY, preparedContentItem.getInstanceId().toString());

        String advertisingId = adConfig.getAdvertisingId();
        // Limit-ad-tracking is "1" when the advertising id is empty by Strings.isEmpty and "0"
        // otherwise; the id itself is sent whenever it is non-null.
        setter.accept(LIMIT_AD_TRACKING_KEY, Strings.isEmpty(advertisingId) ? "1" : "0");
        if (null != advertisingId)
        {
            setter.accept(GOOGLE_ADVERTISING_KEY, advertisingId);
        }

        // For kids mode the shortened MGID is sent
        if ("kids".equals(adConfig.getGroup()) && null != contentId)
        {
            setter.accept(FW_ARA_KEY, FreewheelPlugin.shortenMGID(contentId));
        }

        Map<String, String> kvMap = adConfig.getAdKeyValuesMap();
        // Custom pairs from the config are added last, with key and value trimmed.
        Generics.forEach(kvMap.keySet(), key -> setter.accept(key.trim(), kvMap.get(key).trim()));
    }

    /**
     * Adds one pair. A RuntimeException from building or adding it is caught and reported as a
     * non-fatal ad config error, with the key stored in properties, so the caller carries on.
     */
    private static void safeSetKeyValue(AdRequestConfiguration configuration,
                                        ErrorHandler errorHandler,
                                        Properties properties,
                                        String key,
                                        Supplier<String> value)
    {
        PropertyProvider.Key<String> keyValueKey = new PropertyProvider.Key<>(FWAdContext.class, "keyValue");
        try
        {
            configuration.addKeyValueConfiguration(new KeyValueConfiguration(key, value.get()));
        }
        catch (RuntimeException e)
        {
            properties.put(keyValueKey, key);
            errorHandler.fail(PlayerException.make(ErrorCode.AD_CONFIG_ERROR, e, properties)
                                .addMessage("Failed to set key/value for FW request")
                                .setLevel(PlayerException.Level.NONFATAL_AD));
        }
    }

    /**
     * Uses the given activity when present; otherwise it falls back to the activity passed at
     * construction.
     */
    void setActivity(Optional<Activity> activity)
    {
        activity.with(adContext::setActivity)
                .orElseDo(this::useFakeActivity);
    }

    private void useFakeActivity()
    {
        PLog.w(TAG, "Activity not found, defaulting back to fake activity.");
        adContext.setActivity(activity);
    }

    /**
     * Read-only view of the slot map; null values stand for positions without a matching slot.
     */
    NavigableMap<TimePosition, FWAdSlot> getAdSlots()
    {
        return Utils.unmodifiableNavigableMap(adSlots);
    }

    AdContext getNativeContext()
    {
        return adContext;
    }

    IConstants getBaseConstants()
    {
        return adContextConstants;
    }

    Optional<FWAdSlot> findSlotFor(TimePosition timePosition)
    {
        return findSlotFor(adSlots, timePosition);
    }

    /**
     * Finds the slot at the greatest position at or before timePosition. With slots at 0 s and 30
     * s, 45 s finds the 30 s entry. A null position, or one before the first key, gives empty.
     */
    static Optional<FWAdSlot> findSlotFor(
            NavigableMap<TimePosition, FWAdSlot> slots, TimePosition timePosition)
    {
        if (timePosition == null)
        {
            return Optional.empty();
        }

        TimePosition slotPosition = slots.floorKey(timePosition);

        return null == slotPosition ? Optional.empty() : Optional.from(slots, slotPosition);
    }


    /**
     * Order: owned fields via closer, then the slot map is cleared, then the native context is
     * disposed.
     */
    @Override
    public void close()
    {
        PLog.i(TAG, "Disposing");
        closer.close();
        adSlots.clear();
        adContext.dispose();
    }

    /**
     * Sends the current bandwidth estimate divided by 1000 as desiredBitrate at override level;
     * integer division turns 2500000 into "2500".
     */
    @Override
    public void update()
    {
        adContext.setParameter("desiredBitrate",
                Long.toString(bandwidthEstimator.getCurrentBandwidthEstimate() / 1000),
                IConstants.ParameterLevel.OVERRIDE);

    }

    /**
     * The default branch throws for a value added to the enum without a mapping here.
     */
    void setVideoPlaybackState(VideoPlaybackState state)
    {
        IConstants.VideoState newState;
        switch (state)
        {
            case STOPPED:
                newState = IConstants.VideoState.STOPPED;
                break;
            case PLAYING:
                newState = IConstants.VideoState.PLAYING;
                break;
            case PAUSED:
                newState = IConstants.VideoState.PAUSED;
                break;
            case COMPLETED:
                newState = IConstants.VideoState.COMPLETED;
                break;
            default:
                throw new IllegalArgumentException("Unknown VideoPlaybackState value");
        }
        adContext.setVideoState(newState);
    }

    /**
     * Builds a PlayerException that carries this context's properties, with or without a cause.
     */
    PlayerException exceptionWithContext(ErrorCode code, Throwable t)
    {
        return PlayerException.make(code, t, properties);
    }

    private PlayerException exceptionWithContext(ErrorCode code)
    {
        return PlayerException.make(code, properties);
    }
}
