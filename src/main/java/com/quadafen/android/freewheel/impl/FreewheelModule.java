/*
 * Decides whether a content item gets FreeWheel ads and builds the objects that serve them. The
 * first step reads the item's player-config JSON into an optional AdConfig. The next builds an
 * FWAdManager with a segmented or unsegmented ad policy. The last builds an FWAdContext for a
 * manager and clip pair. Each step goes through its own Deduplicator keyed by the prepared item,
 * or by the manager and clip pair. All policies, managers and contexts share one
 * AdRequestConfiguration. The static helpers add slot and video-asset settings to a request
 * configuration.
 */
package com.quadafen.android.freewheel.impl;

import android.app.Activity;
import android.util.Pair;

import com.quadafen.android.concurrent.WeakHandler;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.context.VMNPlayerContext;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.util.JSONUtil;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.concurrent.Updater;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.mgmt.Deduplicator;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimePosition;

import java.util.Collections;
import java.util.Map;
import java.util.NavigableSet;
import java.util.TreeMap;
import java.util.TreeSet;

import org.json.JSONObject;

import tv.freewheel.ad.AdContext;
import tv.freewheel.ad.AdManager;
import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.request.config.AdRequestConfiguration;
import tv.freewheel.ad.request.config.TemporalSlotConfiguration;
import tv.freewheel.ad.request.config.VideoAssetConfiguration;

public class FreewheelModule implements SafeCloseable
{
    /**
     * Fallback for getTimeSinceLastAd when "timeSinceLastAd" is absent or negative in the player
     * config.
     */
    static final long DEFAULT_TIME_SINCE_LAST_AD = 30000L;
    private static final String FREEWHEEL_AD_SERVER_VALUE = "freewheel";
    /**
     * Passed to every FWAdContext and also exposed through getRequestTimeoutSecs, so both read the
     * same value.
     */
    private static final int REQUEST_TIMEOUT_SECS = 15;
    /**
     * Player-config key that, together with amazonA9EnabledStateSupplier, must be true for
     * isAmazonA9Enabled to return true.
     */
    private static final String AMAZON_A9_ENABLED_CONFIG_KEY = "amazonVideoBiddingEnabled";

    @Owned private final ReflectiveCloser closer = new ReflectiveCloser(this);
    private final VMNPlayerContext parent;
    private final Updater updater;
    /**
     * Forwarded unchanged into each FWAdContext built by obtainAdContext.
     */
    private final boolean handleClickthroughs;

    /**
     * Consulted only by getAdvertisingId, and only when user tracking is allowed.
     */
    private final Supplier<String> advertisingIdSupplier;

    /**
     * Read anew on every AdConfig call rather than captured once, so a later change in tracking
     * state affects ids and flags returned afterwards.
     */
    private final Supplier<Boolean> freewheelUserTrackingStateSupplier;

    private final Supplier<Boolean> amazonA9EnabledStateSupplier;

    /**
     * Keyed by prepared content item; an empty Optional records that the item gets no FreeWheel
     * ads.
     */
    @Owned private final Deduplicator<PreparedContentItem, Optional<AdConfig>> adConfigs;
    @Owned private final Deduplicator<PreparedContentItem, FWAdManager> adManagers;
    /**
     * Keyed by the resolved manager plus clip, so different clips under one manager get separate
     * contexts.
     */
    @Owned private final Deduplicator<Pair<FWAdManager, PlayableClip>, FWAdContext> adContexts;

    /**
     * Created once in the constructor and handed to every policy, manager and context, so slot and
     * asset settings written through it are shared among them.
     */
    private final AdRequestConfiguration adRequestConfiguration;
    private final Activity activity;

    /**
     * Index 0 always becomes the preroll slot "pre"; any other index becomes a midroll. The slot
     * time is the seconds from the content start, e.g. start 10s and position 130s give 120.
     */
    static void addTemporalSlot(AdRequestConfiguration requestConfig,
                                IConstants constants,
                                String programId,
                                VMNContentItem contentItem,
                                int index,
                                TimePosition position)
    {
        requestConfig.addSlotConfiguration(new TemporalSlotConfiguration(
                index == 0 ? "pre" : getMidrollId(programId, contentItem, position),
                index == 0 ? constants.ADUNIT_PREROLL() : constants.ADUNIT_MIDROLL(),
                TimePosition.secondsBetween(contentItem.getStartPosition(), position)));
    }

    /**
     * Compares content-type labels instead of enum identity. For a monolithic episode a position
     * 90.4s after the start gives "mid_90" (rounded). Any other type gives "mid_" plus programId.
     */
    private static String getMidrollId(String programId, VMNContentItem contentItem, TimePosition position)
    {
        String idComponent;
        if (VMNContentItem.Type.MONOLITHIC_EPISODE.label.equals(contentItem.getContentType().label))
        {
            idComponent = String.valueOf(Math.round(TimePosition.secondsBetween(contentItem.getStartPosition(), position)));
        }
        else
        {
            idComponent = programId;
        }
        return "mid_" + idComponent;
    }

    /**
     * Registers the asset under a custom id type, with an exact duration of contentLength and
     * unattended autoplay.
     */
    static void setVideoAsset(AdRequestConfiguration requestConfig,
                              String videoAssetId,
                              double contentLength)
    {
        requestConfig.setVideoAssetConfiguration(new VideoAssetConfiguration(
                videoAssetId,
                IConstants.IdType.CUSTOM,
                contentLength,
                IConstants.VideoAssetDurationType.EXACT,
                IConstants.VideoAssetAutoPlayType.UNATTENDED));
    }

    /**
     * Hands the consumer the unwrapped value of the result once the future signals.
     */
    static <T> void notifyFuture(SignallingFuture<T> future, Consumer<T> consumer)
    {
        future.notify(result -> consumer.accept(result.get()));
    }

    /**
     * The tail view excludes cue points at or below 1 and stays backed by the clip's set. It is
     * copied into a new TreeSet so adding ZERO does not touch the clip. Example: {0, 0.5, 1, 30,
     * 60} yields {0, 30, 60}. The result always contains ZERO and is unmodifiable.
     */
    NavigableSet<TimePosition> getValidAdCuepoints(Stream clip)
    {
        NavigableSet<TimePosition> cuePoints = clip.getCuePoints().tailSet(TimePosition.make(1f), false);
        final NavigableSet<TimePosition> adCuePoints = new TreeSet<>(cuePoints);
        adCuePoints.add(TimePosition.ZERO);
        return Utils.unmodifiableNavigableSet(adCuePoints);
    }

    /**
     * Only the manager and context deduplicators get the parent's background executor; the config
     * deduplicator is built without one.
     */
    public FreewheelModule(VMNPlayerContext parent,
                           Updater updater,
                           boolean handleClickthroughs,
                           Supplier<String> advertisingIdSupplier,
                           Supplier<Boolean> freewheelUserTrackingStateSupplier,
                           Supplier<Boolean> amazonA9EnabledStateSupplier,
                           Activity activity)
    {
        this.parent = parent;
        this.updater = updater;
        this.handleClickthroughs = handleClickthroughs;

        this.advertisingIdSupplier = advertisingIdSupplier;

        this.freewheelUserTrackingStateSupplier = freewheelUserTrackingStateSupplier;

        this.amazonA9EnabledStateSupplier = amazonA9EnabledStateSupplier;

        this.activity = activity;

        this.adConfigs = new Deduplicator<>();
        this.adManagers = new Deduplicator<>(parent.getBackgroundExecutor());
        this.adContexts = new Deduplicator<>(parent.getBackgroundExecutor());

        // One shared request configuration, built with an empty first argument and "CSAI".
        adRequestConfiguration = new AdRequestConfiguration("", "CSAI");
    }

    Updater getUpdater()
    {
        return updater;
    }

    ErrorHandler getErrorHandler()
    {
        return parent.getErrorHandler();
    }

    VMNPlayerContext getParent()
    {
        return parent;
    }

    /**
     * Looks up the FreeWheel AdManager instance for the application context.
     */
    IAdManager obtainNativeAdManager()
    {
        return AdManager.getInstance(parent.getAppContext());
    }

    /**
     * The ad server comes from a non-empty "adServer" value. If that is absent or empty, a true
     * "freewheelEnabled" means "freewheel"; otherwise it is "". For example,
     * {"adServer":"other","freewheelEnabled":true} yields "other" and so an empty Optional. The
     * item must also be eligible for ad insertion.
     */
    SignallingFuture<Optional<AdConfig>> obtainAdConfig(PreparedContentItem.Data contentData)
    {
        return adConfigs.deduplicate(contentData.getPreparedContentItem(), () ->
        {
            final VMNContentItem contentItem = contentData.getContentItem();
            final JSONObject playerConfig = JSONUtil.fromString(contentItem.getPlayerConfig());
            String adServer = Optional.ofNullable(playerConfig.optString("adServer", null)).filter(s -> !s.isEmpty()).orElseGet(() ->
                playerConfig.optBoolean("freewheelEnabled") ? FREEWHEEL_AD_SERVER_VALUE : "");
            if (FREEWHEEL_AD_SERVER_VALUE.equals(adServer) && contentItem.isEligibleForAdInsertion())
            {
                // The anonymous AdConfig keeps the parsed playerConfig and contentItem, and its
                // getters read them on each call instead of copying values up front.
                final AdConfig adConfig = new AdConfig()
                {
                    private static final long serialVersionUID = -8726022138686598328L;

                    @Override
                    public String getGroup()
                    {
                        return playerConfig.optString("group", "");
                    }

                    @Override
                    public int getNetworkId()
                    {
                        // Falls back to a fixed network id when the key is missing.
                        return playerConfig.optInt("freewheelNetworkID", 82125);
                    }

                    @Override
                    public FWAdManager.AdUserSystem getUserSystem()
                    {
                        // Built from the item's app name plus this config's group and network id.
                        return FWAdManager.AdUserSystem.forParams(contentItem.getAppName(), getGroup(), getNetworkId());
                    }

                    @Override
                    public String getSiteSection()
                    {
                        return playerConfig.optString("freewheelSiteSection", "");
                    }

                    @Override
                    public boolean useSharedMgid()
                    {
                        return playerConfig.optBoolean("freewheelSharedMGIDEnabled", false);
                    }

                    @Override
                    public boolean isUserTrackingAllowed()
                    {
                        return freewheelUserTrackingStateSupplier.get();
                    }

                    @Override
                    public boolean isAmazonA9Enabled()
                    {
                        // Both the runtime supplier and the player-config flag must be true.
                        return amazonA9EnabledStateSupplier.get() && playerConfig.optBoolean(AMAZON_A9_ENABLED_CONFIG_KEY);
                    }

                    @Override
                    public String getAdvertisingId()
                    {
                        // Returns null whenever tracking is disallowed, so the advertising id is
                        // withheld.
                        final boolean allowAdvertisingId = freewheelUserTrackingStateSupplier.get();

                        return allowAdvertisingId ? advertisingIdSupplier.get() : null;
                    }

                    @Override
                    public long getTimeSinceLastAd()
                    {
                        long value = playerConfig.optLong("timeSinceLastAd", DEFAULT_TIME_SINCE_LAST_AD);
                        // Negative configured values are replaced, e.g. -5 becomes
                        // DEFAULT_TIME_SINCE_LAST_AD.
                        return value >= 0 ? value : DEFAULT_TIME_SINCE_LAST_AD;
                    }

                    @Override
                    public Map<String, String> getAdKeyValuesMap()
                    {
                        // Parses "&"-separated pairs. "a=1&b=&c& =x&a=2" yields {a=2, b="", c=""}.
                        // Blank keys are dropped, and a later duplicate key overwrites an earlier
                        // one. The split limit of 2 keeps "k=x=y" as key k with value "x=y". Keys
                        // are trimmed and sorted by the TreeMap.
                        final String adKeyValuesString = playerConfig.optString("adKeyValues", null);
                        if (adKeyValuesString == null)
                        {
                            return Collections.emptyMap();
                        }
                        final Map<String, String> result = new TreeMap<>();
                        for (final String pair : adKeyValuesString.split("&"))
                        {
                            final String[] split = pair.split("=", 2);
                            final String key = split[0].trim();
                            if (!key.isEmpty())
                            {
                                result.put(key, (split.length == 1) ? "" : split[1].trim());
                            }
                        }
                        return Collections.unmodifiableMap(result);
                    }
                };
                return Optional.of(adConfig);
            }
            else
            {
                return Optional.empty();
            }
        });
    }

    private AdPolicy obtainAdPolicy(AdConfig adConfig, PreparedContentItem.Data contentData)
    {
        final VMNContentItem contentItem = contentData.getContentItem();
        final AdPolicy adPolicy;
        // The content type's segmented flag alone picks the policy class.
        if (contentItem.getContentType().segmented)
        {
            adPolicy = new SegmentedAdPolicy(this, adConfig, adRequestConfiguration, contentData);
        }
        else
        {
            adPolicy = new UnsegmentedAdPolicy(this, adConfig, adRequestConfiguration, contentData);
        }
        return adPolicy;
    }

    /**
     * Keyed by the prepared content item, so adConfig does not take part in the key.
     */
    SignallingFuture<FWAdManager> obtainAdManager(AdConfig adConfig, PreparedContentItem.Data contentData)
    {
        return adManagers.deduplicate(contentData.getPreparedContentItem(), () ->
                new FWAdManager(this, contentData.getPreparedContentItem(), obtainAdPolicy(adConfig, contentData), adConfig, adRequestConfiguration));
    }

    SignallingFuture<FWAdContext> obtainAdContext(final AdConfig adConfig,
                                                  final PreparedContentItem.Data contentData,
                                                  final PlayableClip playableClip,
                                                  final String playerLabel)
    {
        // The context key needs the resolved manager, so the manager future is read with get()
        // before deduplicate is called, not inside the supplier.
        SignallingFuture<FWAdManager> fwAdManagerSignallingFuture = obtainAdManager(adConfig, contentData);
        // Parsed for its side effects only; the result is not used.
        JSONUtil.fromString(contentData.getContentItem().getPlayerConfig());
        // The instrumentation session is looked up once, outside the supplier, and captured for
        // the milestones.
        final Optional<InstrumentationSession> instrumentationSession = parent.getInstrumentationSessionFinder().sessionFor(contentData);
        return adContexts.deduplicate(new Pair<>(fwAdManagerSignallingFuture.get(), playableClip), () ->
        {
            // Marks the start of context construction; the finally block marks its end even when
            // construction throws.
            instrumentationSession.with(session -> session.milestoneReached(InstrumentationSession.AdConfigRequested));
            try
            {
                FWAdManager adManager = fwAdManagerSignallingFuture.get();
                // Casts the manager's native object to AdManager to read its version. This needs
                // getAdManager to return an AdManager, otherwise a ClassCastException is thrown.
                AdContext adContext = new AdContext(adConfig.getNetworkId(), adConfig.getUserSystem().url, ((AdManager)(adManager.getAdManager())).adManagerVersion, -1);

                // Binds the new AdContext's events and reports through the parent's error handler.
                AdContextEventBinder binder = new AdContextEventBinder(adContext, getParent().getErrorHandler());
                // A WeakHandler on the main looper is passed in, next to the main-thread executor.
                return new FWAdContext(
                        getParent().getAppContext(),
                        getParent().getPlayerProvider().provideSystemServices(),
                        getErrorHandler(),
                        getParent().getHashedProviderCode(),
                        getParent().getMainThreadExecutor(),
                        getParent().getBandwidthEstimator(),
                        adManager,
                        contentData,
                        playableClip,
                        adContext,
                        adRequestConfiguration,
                        binder,
                        new WeakHandler(parent.getAppContext().getMainLooper()),
                        REQUEST_TIMEOUT_SECS,
                        handleClickthroughs,
                        playerLabel,
                        activity);
            }
            finally
            {
                instrumentationSession.with(session -> session.milestoneReached(InstrumentationSession.AdConfigReceived));
            }
        });
    }

    @Override
    public void close()
    {
        // Releases what the ReflectiveCloser manages for this module.
        closer.close();
    }

    /**
     * Exposes the same timeout that obtainAdContext passes to each FWAdContext.
     */
    int getRequestTimeoutSecs()
    {
        return REQUEST_TIMEOUT_SECS;
    }
}
