/*
 * Connects one player provider to networking, content services, instrumentation and error
 * reporting. The constructor hooks the provider's updaters to the automatic closer and the
 * instrumentation service. Services are then built on first request and cached, with the retry
 * throttler, throttled request handler and HttpService layered beneath the media, mica and config
 * services. prepareStreamForItem picks the stream for a playhead, asks the provider for a playable
 * clip, and attaches a listener that reports manifest milestones and records load errors in a
 * per-stream exception signal read through getStreamExceptionSignalFinder. Subclasses supply the
 * connection type, main-thread executor, per-second updater and resources.
 */
package com.quadafen.android.player.context;

import com.quadafen.android.auth.AuthBridgeProvider;
import com.quadafen.android.auth.AuthBridgeProviderImpl;
import com.quadafen.android.player.Milestones;
import com.quadafen.android.player.PlayableClipController;
import com.quadafen.android.player.PlayerResources;
import com.quadafen.android.player.PreferredLanguage;
import com.quadafen.android.player.RenditionFormat;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.auth.AuthBridge;
import com.quadafen.android.player.content.MediaRssService;
import com.quadafen.android.player.content.MediagenService;
import com.quadafen.android.player.content.MicaService;
import com.quadafen.android.player.content.PlayerConfigServiceImpl;
import com.quadafen.android.player.exo.ExoProvider;
import com.quadafen.android.player.exo.SampleSourceListener;
import com.quadafen.android.player.instrumentation.InstrumentationService;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.instrumentation.InstrumentationSessionFinder;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.RenditionAlternatives;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.player.model.StreamDescriptor;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNRendition;
import com.quadafen.android.player.model.VMNRenditionImpl;
import com.quadafen.concurrent.NamedThreadFactory;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingExecutors;
import com.quadafen.concurrent.SignallingReference;
import com.quadafen.concurrent.Updater;
import com.quadafen.functional.Function;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.AutomaticCloser;
import com.quadafen.mgmt.CollectionMonitor;
import com.quadafen.mgmt.Lazy;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.mgmt.RetryThrottler;
import com.quadafen.mgmt.Singleton;
import com.quadafen.net.ConnectionType;
import com.quadafen.net.HttpService;
import com.quadafen.net.UrlConnectionRequestHandler;
import com.quadafen.player.content.PlayerConfigService;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.Functional;
import com.quadafen.util.JavaTimeSource;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Strings;
import com.quadafen.util.Time;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimePosition;

import java.io.IOException;
import java.net.URI;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Base {@link VMNPlayerContext} whose networking is done through a {@link UrlConnectionRequestHandler}.
 */

public abstract class JavaPlayerContext implements VMNPlayerContext {
    /**
     * Prefix for background thread names; the executor appends this instance's identity hash so
     * pools of separate contexts can be told apart.
     */
    private static final String BackgroundProcessingThreadName = "VMNPlayerProcessor";
    /**
     * Computed per instance and used by determineErrorCode when it logs an error it could not
     * classify.
     */
    private final String TAG = Utils.generateTagFor(this);

    /**
     * Compared against MediaSourceError.dataType in determineErrorCode; a match is classified as
     * CRYPT_KEY_REQUEST_ERROR before any file-name check.
     */
    private static final int CRYPT_KEY = 3;

    /**
     * Milestones the sample-source listener reports to the content item's instrumentation session:
     * one per manifest stage plus one for rendition changes.
     */
    public static final InstrumentationSession.MilestoneType HlsMasterManifestRequested = new InstrumentationSession.MilestoneType("HlsMasterManifestRequested");
    public static final InstrumentationSession.MilestoneType HlsMasterManifestReceived = new InstrumentationSession.MilestoneType("HlsMasterManifestReceived");
    public static final InstrumentationSession.MilestoneType HlsMasterManifestLoaded = new InstrumentationSession.MilestoneType("HlsMasterManifestLoaded");
    public static final InstrumentationSession.MilestoneType VideoQualityChanged = new InstrumentationSession.MilestoneType("VideoQualityChanged");
    /**
     * Keys under which hlsManifestLoaded and videoFormatChanged attach their payloads to the
     * milestone properties.
     */
    public static final PropertyProvider.Key<RenditionAlternatives> AttainableRenditionsKey = new PropertyProvider.Key<>(JavaPlayerContext.class,
            "AttainableRenditionsKey");
    public static final PropertyProvider.Key<RenditionFormat> VideoQualityChangedKey = new PropertyProvider.Key<>(JavaPlayerContext.class,
            "VideoQualityChangedKey");

    /**
     * Fans context messages out to registered delegates; the lambda turns a delegate's failure
     * into a NONFATAL GENERAL_ERROR that carries the global properties and goes to the error
     * handler.
     */
    @Owned
    protected final RegisteringRepeater<VMNPlayerContext.Delegate> repeater = new RegisteringRepeater<>(
            VMNPlayerContext.Delegate.class,
            e -> getErrorHandler().fail(exceptionWithContext(ErrorCode.GENERAL_ERROR, e)
                    .addMessage("Delegate failed while processing PlayerContext messages")
                    .setLevel(PlayerException.Level.NONFATAL)));

    /**
     * Created by getRetryThrottler on first use and captured by the HTTP request handler when that
     * handler is built.
     */
    @Owned
    protected RetryThrottler retryThrottler;

    /**
     * Built over this instance; close() hands all teardown to it.
     */
    @Owned
    private final ReflectiveCloser disposer = new ReflectiveCloser(this);
    @Owned
    protected PlayerConfigService playerConfigService;
    @Owned
    protected MediaRssService mediaRssService;
    @Owned
    protected MediagenService mediagenService;
    @Owned
    protected MicaService micaService;

    @Owned
    protected HttpService httpService;
    @Owned
    private HttpService.RequestHandler httpRequestHandler;

    /**
     * Maps each stream prepared by prepareStreamForItem to the exception signal its listener
     * writes; preparing an equal stream again replaces the earlier entry.
     */
    @Owned
    private final Map<Stream,SignallingReference<PlayerException>> streamExceptionSignalMap = new HashMap<>();
    /**
     * Given to the provider and registered with the provider's maintenance updater in the
     * constructor.
     */
    @Owned
    protected final AutomaticCloser automaticCloser = new AutomaticCloser();
    /**
     * Attached to every exception built by exceptionWithContext and returned by
     * getGlobalProperties.
     */
    private final Properties globalProperties = new Properties();

    /**
     * Built only on the first getBackgroundExecutor call, made directly or through
     * getPlayerConfigService, as a cached thread pool whose threads are named prefix-identityHash;
     * for example, a context with identity hash 12345 gets VMNPlayerProcessor-12345.
     */
    @Owned
    private final Lazy<SignallingExecutor> playerBackgroundProcessingExecutor = Functional.lazy(() -> SignallingExecutors.signallingExecutor(Executors.newCachedThreadPool(new NamedThreadFactory(
            Executors.defaultThreadFactory(),
            String.format("%s-%s", BackgroundProcessingThreadName, System.identityHashCode(this))))));

    /**
     * Random for each context instance and fixed for its lifetime.
     */
    private final UUID userSessionId = UUID.randomUUID();

    @Owned
    private final JavaTimeSource timeSource = Time.javaTimeSource();
    /**
     * Timed by timeSource and registered with the provider's progress updater in the constructor;
     * the same instance also serves as the session finder.
     */
    @Owned
    private final InstrumentationService instrumentationService = new InstrumentationService(timeSource);

    @Owned
    protected final VMNPlayerProvider playerProvider;

    /**
     * Filled by getReportingUserAgent with the provider user agent, the provider name and a fixed
     * string, in that order.
     */
    static final String USER_AGENT_FORMAT = "%s RalleriaSSAI; %s/%s";

    private Supplier<String> advertisingIdSupplier;
    /**
     * Passed unchanged to every playable clip built by prepareStreamForItem.
     */
    private final int playerBufferDepth;

    /**
     * Wrapped in Functional.singleton in the constructor and read when resolving the current
     * provider's hashed code.
     */
    @Owned
    private final Singleton<AuthBridgeProvider> authBridge;
    /**
     * Required at construction and shared with the mediagen and mica services.
     */
    private final Supplier<Boolean> gdprUserTrackingStateSupplier;

    /**
     * Adapts a plain AuthBridge through AuthBridgeProviderImpl.make and delegates to the main
     * constructor.
     */
    JavaPlayerContext(VMNPlayerProvider playerProvider, AuthBridge authBridge, Supplier<String> advertisingIdSupplier, Supplier<Boolean> gdprUserTrackingStateSupplier, int bufferDepth) {
        this(playerProvider, AuthBridgeProviderImpl.make(authBridge), advertisingIdSupplier, gdprUserTrackingStateSupplier, bufferDepth);
    }

    /**
     * Stores the arguments, then wires the provider: the automatic closer is handed to it and
     * registered with its maintenance updater, and the instrumentation service is registered with
     * its progress updater. Of the arguments, only the GDPR supplier goes through
     * Utils.requireArgument.
     */
    JavaPlayerContext(VMNPlayerProvider playerProvider, AuthBridgeProvider authBridge, Supplier<String> advertisingIdSupplier, Supplier<Boolean> gdprUserTrackingStateSupplier, int bufferDepth) {
        this.playerProvider = playerProvider;
        this.advertisingIdSupplier = advertisingIdSupplier;
        this.playerBufferDepth = bufferDepth;
        this.authBridge = Functional.singleton(authBridge);
        this.gdprUserTrackingStateSupplier = Utils.requireArgument("gdprUserTracking", gdprUserTrackingStateSupplier);
        playerProvider.setAutomaticCloser(automaticCloser);
        playerProvider.providePlayerMaintenanceUpdater().registerDelegate(automaticCloser);
        playerProvider.providePlayerProgressUpdater().registerDelegate(instrumentationService);
    }

    @Override
    public PlayerProvider getPlayerProvider() {
        // Returns the provider given to the constructor, typed as its PlayerProvider supertype.
        return playerProvider;
    }

    /**
     * This accessor and getErrorHandler forward to the provider on each call instead of caching
     * the result.
     */
    public final CollectionMonitor getCollectionMonitor() {
        return playerProvider.provideCollectionMonitor();
    }

    @Override
    public final ErrorHandler getErrorHandler() {
        return playerProvider.provideErrorHandler();
    }

    /**
     * Builds a PlayerException for the code and cause that carries this context's global
     * properties; the overload below does the same without a cause.
     */
    public PlayerException exceptionWithContext(ErrorCode errorCode, Throwable exception) {
        return PlayerException.make(errorCode, exception, this.globalProperties);
    }

    public PlayerException exceptionWithContext(ErrorCode errorCode) {
        return PlayerException.make(errorCode, globalProperties);
    }

    AuthBridgeProvider getAuthBridge() {
        return authBridge.get();
    }

    @Override
    public String getHashedProviderCode() {
        // Asks the auth bridge for its current provider on every call rather than storing a code.
        return authBridge.get().getCurrentProvider().getHashedProviderCode();
    }

    @Override
    public SignallingExecutor getBackgroundExecutor() {
        return playerBackgroundProcessingExecutor.get();
    }

    /**
     * On the first call, builds a handler that runs each request through the retry throttler,
     * keyed by the request URI, around a UrlConnectionRequestHandler; later calls return that same
     * handler.
     */
    public HttpService.RequestHandler getHttpRequestHandler() {
        if (httpRequestHandler == null) {
            httpRequestHandler = new HttpService.RequestHandler() {

                // Read once when the handler is built, which creates the throttler if it does not
                // exist yet.
                private final RetryThrottler retryThrottler = JavaPlayerContext.this.getRetryThrottler();
                private final HttpService.RequestHandler delegate = new UrlConnectionRequestHandler();

                @Override
                public HttpService.Response handleRequest(HttpService.Request request) {
                    return retryThrottler.throttle(request.uri, () -> delegate.handleRequest(request));
                }

            };
        }
        return httpRequestHandler;
    }

    /**
     * Created on the first call with a two-second setting and reused afterwards; the HTTP request
     * handler shares this instance.
     */
    public RetryThrottler getRetryThrottler() {
        if (retryThrottler == null) {
            retryThrottler = new RetryThrottler(2, TimeUnit.SECONDS);
        }
        return retryThrottler;
    }

    @Override
    public HttpService getHttpService() {
        // The first call also builds the request handler and throttler beneath it.
        if (httpService == null) {
            httpService = new HttpService(getHttpRequestHandler());
        }
        return httpService;
    }

    public MediaRssService getMediaRssService(){
        // Needs getPlayerResources, so the subclass must be able to supply resources by the first
        // call.
        if (mediaRssService == null){
            mediaRssService = new MediaRssService(getHttpService(), getPlayerResources());
        }
        return mediaRssService;
    }

    public MediagenService getMediagenService() {
        if (mediagenService == null) {
            mediagenService = new MediagenService(playerProvider.provideMediagenParser(), getHttpService(), playerProvider.provideSystemServices(), getPlayerResources(), gdprUserTrackingStateSupplier);
        }
        return mediagenService;
    }

    public MicaService getMicaService() {
        if (micaService == null) {
            // The advertising ID is read once here and passed as a value, so later changes from
            // its supplier do not reach this MicaService; the user agent is passed as a method
            // reference and is computed each time it is invoked.
            micaService = new MicaService(getHttpService(), playerProvider.provideMicaDocumentParser(), getAdvertisingId(), gdprUserTrackingStateSupplier, this::getReportingUserAgent);
        }
        return micaService;
    }

    public PlayerConfigService getPlayerConfigService() {
        if (playerConfigService == null) {
           // The first call also starts the lazy background executor; the internet check is passed
           // as a supplier, not as a fixed value.
           playerConfigService = new PlayerConfigServiceImpl(getHttpService(), getPlayerResources(), getBackgroundExecutor(),  playerProvider.isInternetEnabled());
        }
        return playerConfigService;
    }

    @Override
    public String getAdvertisingId() {
        // Queries the supplier on each call.
        return advertisingIdSupplier.get();
    }

    public Supplier<Boolean> getGdprUserTrackingStateSupplier() {
        return this.gdprUserTrackingStateSupplier;
    }

    public int getBufferDepth() {
        return playerBufferDepth;
    }

    /**
     * Returns a live lookup over the signal map: streams prepared after this call are found too,
     * and an unknown stream yields null.
     */
    Function<Stream,SignallingReference<PlayerException>>getStreamExceptionSignalFinder() {
        return streamExceptionSignalMap::get;
    }

    /**
     * Returns null when no stream of the content item contains the playhead. Otherwise it
     * registers a fresh exception signal for that stream and asks the provider for a clip. The
     * clip gets copied stream properties, the context buffer depth, the preferred language, and a
     * start offset equal to the time from zero to the stream position mapped from the content
     * position. For example, a content position that maps to stream position 30000 ms gives a
     * 30000 ms offset.
     */
    PlayableClipController prepareStreamForItem(PreparedContentItem preparedContentItem, PlayheadPosition playheadPosition,
                                                    VMNContentItem contentItem, PropertyProvider streamProperties, PreferredLanguage preferredLanguage) {
        // Content position in milliseconds, from the playhead indexed against this content item;
        // reused for stream mapping and for the chapter lookup on the error path.
        TimePosition contentPosition = TimePosition.make(playheadPosition.asIndexed(contentItem).getOffset(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS);
                // One signal per call, shared by the map entry and the listener below, so readers
                // of the map see the errors this listener records.
                final SignallingReference<PlayerException> exceptionSignal = new SignallingReference<>(null);
                return contentItem.streamContaining(PlayheadPosition.toTimePosition(playheadPosition, contentItem)).transform(stream -> {
                    // The map entry exists before providePlayableClip is called.
                    streamExceptionSignalMap.put(stream, exceptionSignal);
                    return playerProvider.providePlayableClip(
                            stream,
                            new Properties(streamProperties),
                            TimePosition.timeBetween(
                                    TimePosition.ZERO,
                                    stream.streamPositionForContentPosition(
                                            contentPosition), TimeUnit.MILLISECONDS),
                            getBufferDepth(),
                            preferredLanguage,
                            new SampleSourceListener() {

                                // Looked up once when the listener is created; every milestone
                                // callback reuses this result.
                                final Optional<InstrumentationSession> session = getInstrumentationService().sessionFor(preparedContentItem);

                                @Override
                                public void hlsManifestRequested() {
                                    session.with(it -> it.milestoneReached(HlsMasterManifestRequested));
                                }

                                @Override
                                public void hlsManifestReceived() {
                                    session.with(it -> it.milestoneReached(HlsMasterManifestReceived));
                                }

                                @Override
                                public void hlsManifestLoaded(RenditionAlternatives attainableRenditions) {
                                    session.with(it -> it.milestoneReached(HlsMasterManifestLoaded,
                                            new Properties().put(AttainableRenditionsKey, attainableRenditions)));
                                }

                                @Override
                                public void videoFormatChanged(RenditionFormat format) {
                                    session.with(it -> it.milestoneReached(VideoQualityChanged,
                                            new Properties().put(VideoQualityChangedKey, format)));
                                }

                                @Override
                                public void loadErrorOccurred(IOException ioException,
                                                              Optional<URI> uri, PropertyProvider streamProperties) {

                                    // Once a CRITICAL exception is recorded for this stream, later
                                    // load errors are ignored so nothing replaces it; a NONFATAL
                                    // entry is overwritten by each new error.
                                    PlayerException currentException = exceptionSignal.get();
                                    if (currentException != null && currentException.getLevel() == PlayerException.Level.CRITICAL) {
                                        // A critical error was already signalled for this stream, so don't fire a new exception
                                        return;
                                    }

                                    // streamProperties here is the listener's own argument and
                                    // shadows the method parameter of the same name; the exception
                                    // is built from the failure found under MediaSourceFailureKey.
                                    streamProperties.get(ExoProvider.MediaSourceFailureKey).with(mediaSourceError -> {
                                        // Rendition for the original playhead, or NO_RENDITION
                                        // when no stream contains it.
                                        VMNRendition videoRendition = renditionFor(playheadPosition, contentItem);
                                        // For example, a canceled load classified as
                                        // MASTER_M3U8_REQUEST_ERROR becomes critical, a canceled
                                        // CHUNK_REQUEST_ERROR stays nonfatal, and any load that
                                        // was not canceled is nonfatal whatever its code.
                                        ErrorCode errorCode = determineErrorCode(mediaSourceError, ioException);

                                        // A canceled load is critical unless its error code is one of the
                                        // recoverable ones enumerated here.
                                        boolean isCriticalError = mediaSourceError.wasCanceled
                                                && errorCode != ErrorCode.CHUNK_REQUEST_ERROR
                                                && errorCode != ErrorCode.PLAYLIST_M3U8_REQUEST_ERROR
                                                && errorCode != ErrorCode.CAPTION_REQUEST_ERROR;

                                        // Include all enumerated properties related to the errored stream in the exception
                                        exceptionSignal.set((PlayerException.make(errorCode, ioException,
                                                new Properties(streamProperties)
                                                        .put(Milestones.CurrentChapterKey, contentItem.chapterContaining(contentPosition).get())
                                                        .put(PlayerException.ErrorUriKey, uri.orElse(null))
                                                        .put(MediagenService.MediagenUrlKey, stream.getMediagenURL().orElse(null))
                                                        .put(Milestones.VideoRenditionKey, videoRendition)))
                                                .setLevel(isCriticalError ? PlayerException.Level.CRITICAL : PlayerException.Level.NONFATAL)
                                                .addMessage("Error occurred while loading media data from the sample source."));
                                    });
                                }
                            });
                })
                .orElse(null);
    }

    @Override
    public Supplier<Calendar> timeSupplier() {
        // Returns a new Calendar for the current time on every get.
        return Calendar::getInstance;
    }

    /**
     * Lowercase fragments that determineErrorCode looks for in the last path segment of a failed
     * request.
     */
    enum ClipUriIdentifier {
        MASTER("master"),
        PLAYLIST("playlist"),
        INDEX("index"),
        CHUNKS("segment"),
        CRYPT_KEY("crypt.key");


        private String value;

        ClipUriIdentifier(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Rendition of the stream containing the position, or NO_RENDITION when no stream does.
     */
    private static VMNRendition renditionFor(PlayheadPosition position, VMNContentItem contentItem) {
        return contentItem.streamContaining(PlayheadPosition.toTimePosition(position, contentItem))
                .transform(StreamDescriptor::getRendition)
                .orElse(VMNRenditionImpl.NO_RENDITION);
    }

    /**
     * Abstract members the subclass must supply; getPlayerResources is needed by the media,
     * mediagen and config services when they are first built.
     */
    @Override
    public abstract Supplier<ConnectionType> getConnectionTypeSupplier();

    @Override
    public abstract SignallingExecutor getMainThreadExecutor();

    @Override
    public abstract Updater getPerSecondUpdater();

    @Override
    public abstract PlayerResources getPlayerResources();

    /**
     * Called through the method reference given to MicaService; the provider user agent is fetched
     * again on each call.
     */
    String getReportingUserAgent(final String currentProviderName) {
        return Strings.format(USER_AGENT_FORMAT,
                getPlayerProvider().provideUserAgent(),
                currentProviderName,
                "31.1");
    }

    /**
     * Checks run in a fixed order and the first match wins: crypt-key data type, then track type
     * 3, then a format error, then a file name containing master, then one containing index or
     * playlist. The file name is the last path segment, lowercased, so a path ending
     * /Index_720.m3u8 gives index_720.m3u8, which maps to PLAYLIST_M3U8_REQUEST_ERROR when no
     * earlier check matches. An unmatched error, or any exception while parsing the URI, is logged
     * and yields PLAYBACK_ERROR.
     */
    private ErrorCode determineErrorCode(final ExoProvider.MediaSourceError error, IOException ioException){
        try {
            // URI.create throws on a malformed string, and getPath is null for opaque URIs; both
            // land in the catch. Because this runs before the data-type checks, a bad URI yields
            // PLAYBACK_ERROR even when dataType would have matched.
            String fileName = URI.create(error.dataSpecUri).getPath();
            fileName = fileName.substring(fileName.lastIndexOf('/') + 1).toLowerCase();

            if(error.dataType == CRYPT_KEY){
                return ErrorCode.CRYPT_KEY_REQUEST_ERROR;
            } else if(error.tractType == 3){
                return ErrorCode.CAPTION_REQUEST_ERROR;
            } else if(error.isFormatError){
                 return ErrorCode.CHUNK_REQUEST_ERROR;
            } else if(fileName.contains(ClipUriIdentifier.MASTER.getValue())){
                return ErrorCode.MASTER_M3U8_REQUEST_ERROR;
            } else if(fileName.contains(ClipUriIdentifier.INDEX.getValue()) || fileName.contains(ClipUriIdentifier.PLAYLIST.getValue())){
                return ErrorCode.PLAYLIST_M3U8_REQUEST_ERROR;
            }
           // Reached when no rule matched; the log includes the I/O error and the method falls
           // through to PLAYBACK_ERROR.
           PLog.e(TAG,"Unidentified error occurred while loading media data from the sample source. Sending PlaylistM3u8RequestError as replacement. " + ioException);
        } catch (Exception e) {
            PLog.e(TAG,"Unidentified error occurred while loading media data from the sample source. Sending PlaylistM3u8RequestError as replacement. " + e);
        }
        return ErrorCode.PLAYBACK_ERROR;
    }



    public UUID getUserSessionId() {
        return userSessionId;
    }

    /**
     * This accessor and getInstrumentationSessionFinder return the same InstrumentationService
     * instance.
     */
    @Override
    public InstrumentationService getInstrumentationService() {
        return instrumentationService;
    }

    @Override
    public InstrumentationSessionFinder getInstrumentationSessionFinder() {
        return instrumentationService;
    }

    @Override
    public Properties getGlobalProperties() {
        return globalProperties;
    }

    /**
     * Delegates registered here receive the messages sent through the repeater.
     */
    @Override
    public void registerDelegate(Delegate delegate) {
        repeater.registerDelegate(delegate);
    }

    @Override
    public void unregisterDelegate(Delegate delegate) {
        repeater.unregisterDelegate(delegate);
    }

    @Override
    public void close() {
        // All teardown goes through the ReflectiveCloser; nothing else is closed directly here.
        disposer.close();
    }
}
