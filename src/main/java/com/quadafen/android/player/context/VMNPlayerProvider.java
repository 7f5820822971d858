/*
 * Builds and hands out the Android player's collaborators from one Application: clip controllers,
 * the ExoProvider, schedulers, updaters, error handling, parsers, executors and storage. The error
 * handler, ExoProvider, collection monitor, event thread, updaters, content loader function and
 * previous-item storage are requested through the inherited singleton helper. Bandwidth meters,
 * parsers, looper wrappers and control-thread executors are made fresh on each call. The factory
 * methods call one another. A clip controller pulls in the progress updater, error handler, event
 * thread and ExoProvider, and the ExoProvider in turn needs the user agent, collection monitor,
 * progress looper and a bandwidth meter. Much of the work is deferred into suppliers and lambdas
 * that run only when invoked.
 */
package com.quadafen.android.player.context;

import android.app.Application;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Xml;
import android.view.View;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.melvezo.android.player.ui.DefaultErrorSlatePresenter;
import com.melvezo.android.player.ui.ErrorSlatePresenter;
import com.quadafen.android.concurrent.LooperExecutor;
import com.quadafen.android.concurrent.LooperExecutorWrapper;
import com.quadafen.android.concurrent.SelfLooperExecutor;
import com.quadafen.android.concurrent.WeakHandler;
import com.quadafen.android.net.Networking;
import com.quadafen.android.player.BandwidthEstimator;
import com.quadafen.android.player.ContentLoader;
import com.quadafen.android.player.MediaStreamClipController;
import com.quadafen.android.player.PlayableClipContentPlayer;
import com.quadafen.android.player.PlayableClipController;
import com.quadafen.android.player.PreferredLanguage;
import com.quadafen.android.player.SpinnerController;
import com.quadafen.android.player.api.ContentPlayer;
import com.quadafen.android.player.content.MediagenXmlParser;
import com.quadafen.android.player.content.mica.MicaDocumentParser;
import com.quadafen.android.player.exo.DefaultBandwidthMeterWrapper;
import com.quadafen.android.player.exo.ExoProvider;
import com.quadafen.android.player.exo.SampleSourceListener;
import com.quadafen.android.player.exo.StreamType;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.util.SystemServices;
import com.quadafen.android.util.SystemServicesImpl;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.SchedulerUpdater;
import com.quadafen.concurrent.SignallingReference;
import com.quadafen.concurrent.Updater;
import com.quadafen.functional.Function;
import com.quadafen.functional.Function2;
import com.quadafen.functional.Predicate;
import com.quadafen.functional.Supplier;
import com.quadafen.mgmt.AutomaticCloser;
import com.quadafen.mgmt.CollectionMonitor;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.net.ConnectionType;
import com.quadafen.player.SharedPreferencesDataStore;
import com.quadafen.util.BaseErrorHandler;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Provider;
import com.quadafen.util.Time;

import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;

public class VMNPlayerProvider extends Provider implements PlayerProvider {

    /**
     * Plain objects serve as singleton keys. The progress and maintenance updaters share the
     * Updater type, so a class key could not tell them apart.
     */
    protected static final Object PlayerProgressUpdaterKey = new Object();

    protected static final Object PlayerMaintenanceUpdaterKey = new Object();

    protected static final Object ContentLoaderSupplierKey = new Object();

    /**
     * SharedPreferences file name that backs PreviousItemStorage.
     */
    private static final String PLAYER_PREFS_NAME = "com.quadafen.android.player.PreviousItemStorage";

    protected static final Object PreviousItemStorageKey = new Object();

    /**
     * 262144 bytes is 256 × 1024, i.e. 256 KiB. ExoProvider's allocation size returns it
     * regardless of the chunk size passed to providePlayableClip.
     */
    public static final int DEFAULT_BUFFER_CHUNK_SIZE = 262144;

    private final Application appContext;

    /**
     * close() delegates entirely to this closer, which is constructed with this provider.
     */
    @Owned
    private final ReflectiveCloser disposer = new ReflectiveCloser(this);

    /**
     * Each get() wraps the main looper in a new WeakHandler rather than reusing one.
     */
    private final Supplier<Scheduler> mainSchedulerSupplier = () -> new WeakHandler(Looper.getMainLooper());
    /**
     * The looper is looked up on each get(), not at construction, so an overriding
     * provideProgressLooper takes effect.
     */
    private Supplier<Scheduler> progressSchedulerSupplier;
    private AutomaticCloser automaticCloser;

    /**
     * Null when the single-argument constructor is used; it is only handed to the control-thread
     * executor.
     */
    private final HandlerThread handlerThread;

    /**
     * Stays null until provideCollectionMonitor is first called, which stores the returned monitor
     * here.
     */
    @Owned
    private CollectionMonitor collectionMonitor;

    public VMNPlayerProvider(Application context, HandlerThread handlerThread) {
        progressSchedulerSupplier = () -> new WeakHandler(provideProgressLooper());
        this.appContext = context;
        this.handlerThread = handlerThread;
    }

    /**
     * Delegates with a null HandlerThread.
     */
    public VMNPlayerProvider(Application context) {
        this(context, null);
    }

    /**
     * Same as the two-argument constructor plus an AutomaticCloser that ExoProvider receives;
     * without this constructor or the setter, ExoProvider gets null.
     */
    public VMNPlayerProvider(Application context, HandlerThread handlerThread, AutomaticCloser closer) {
        this(context, handlerThread);
        setAutomaticCloser(closer);
    }

    void setAutomaticCloser(AutomaticCloser automaticCloser) {
        this.automaticCloser = automaticCloser;
    }

    @Override
    public SystemServices provideSystemServices() {
        return singleton(SystemServices.class, () -> new SystemServicesImpl(appContext));
    }

    /**
     * Builds a new controller per call, wired to the shared progress updater, error handler, event
     * thread and progress scheduler. The internet flag is passed as a live supplier rather than a
     * snapshot.
     */
    public PlayableClipController providePlayableClip(final Stream stream, final PropertyProvider metaData, final long
            position, int bufferChunkSizeInBytes, final PreferredLanguage preferredLanguage, final
                                                      SampleSourceListener sourceListener) {
        // The content producer runs only when the controller invokes it with its observer. It then
        // asks the ExoProvider to prepare the rendition source as HLS, passing the side-loaded
        // captions, chunk size, live flag and preferred language.
        return new MediaStreamClipController
                .Builder()
                .updater(providePlayerProgressUpdater()).contentItemProperties(metaData).stream(stream).errorHandler
                        (provideErrorHandler())
                .schedulerSupplier(provideProgressSchedulerSupplier())
                .internetEnabled(isInternetEnabled())
                .startPosition(position)
                .eventThread(eventThread())
                .ssaiWorkaround(new SsaiWorkaround(appContext))
                .contentProducer(observer ->
                        provideExoProvider().prepareUri(stream.getRendition().getSource(), StreamType.HLS, stream
                                .getSideLoadedCaptions(), bufferChunkSizeInBytes, stream.isLive(), sourceListener,
                                observer, metaData, preferredLanguage))
                .build();
    }

    /**
     * The anonymous subclass pins the allocation size to DEFAULT_BUFFER_CHUNK_SIZE. Its
     * dependencies, including a new bandwidth meter, are resolved only when this factory runs.
     */
    public ExoProvider provideExoProvider() {

        return singleton(ExoProvider.class, () ->
                new ExoProvider(appContext, provideUserAgent(), provideCollectionMonitor(),
                        automaticCloser, provideErrorHandler(), provideProgressLooper(),
                        provideBandwidthMeter()) {
                    @Override
                    protected int provideAllocationSize() {
                        return DEFAULT_BUFFER_CHUNK_SIZE;
                    }
                });
    }

    /**
     * Returns a new meter on every call; ExoProvider keeps the one made when its factory ran.
     */
    DefaultBandwidthMeterWrapper provideBandwidthMeter() {
        return new DefaultBandwidthMeterWrapper(
                new DefaultBandwidthMeter.Builder(appContext)
                        .build());
    }

    public ErrorSlatePresenter provideErrorSlatePresenter(View view, Scheduler scheduler) {
        return new DefaultErrorSlatePresenter(view, scheduler);
    }

    /**
     * The progress scheduler and ExoProvider both use this looper, so both run on the main thread
     * unless a subclass overrides it.
     */
    public Looper provideProgressLooper() {
        return Looper.getMainLooper();
    }

    public ErrorHandler provideErrorHandler() {
        return singleton(BaseErrorHandler.class, BaseErrorHandler::new);
    }

    public CollectionMonitor provideCollectionMonitor() {
        // Assigning the field keeps the handed-out monitor referenced by this provider.
        return collectionMonitor = singleton(CollectionMonitor.class, CollectionMonitor::new);
    }

    @Override
    public String provideUserAgent() {
        // Uses the JVM's http.agent system property, which is null when unset.
        return System.getProperty("http.agent");
    }

    public Supplier<ConnectionType> provideConnectionTypeSupplier() {
        return () -> Networking.getCurrentConnectionType(appContext);
    }

    @Override
    public Supplier<Boolean> isInternetEnabled() {
        // Reads the connection type on every get(); any type other than None counts as online.
        return () -> ConnectionType.None != provideConnectionTypeSupplier().get();
    }

    public Predicate<ContentPlayer> providePreloadPredicate() {
        // Yields false when there is no current clip player.
        return contentPlayer -> contentPlayer.getCurrentClipPlayer().transform(clipPlayer -> {
            // Without an expected duration, the fallback Long.MAX_VALUE puts both thresholds out
            // of reach in practice, so nothing is preloaded.
            long push = Long.MAX_VALUE;
            // Converts seconds to milliseconds with rounding, so 120.5 s becomes 120500 ms.
            Long duration = clipPlayer.getStream().getExpectedDurationInSeconds().transform
                            (d -> Math.round(d.doubleValue() * 1000.0))
                            .orElse(push);
            long currentPosition = clipPlayer.getPosition(TimeUnit.MILLISECONDS);
            long durationVal = duration;
            // Preloads once playback reaches the end, e.g. position 120500 ms of a 120500 ms clip.
            if (currentPosition >= durationVal) {
                return true;
            } else if (clipPlayer.getFractionBuffered() >= 1.0f && clipPlayer.getPosition(TimeUnit.MILLISECONDS) >=
                    (durationVal) * 0.8) {
                // Reached when the clip is fully buffered and past 80% of its duration; for 120500
                // ms that threshold is 96400 ms.
                return true;
            } else {
                return false;
            }
        }).orElse(false);
    }

    public Updater providePlayerProgressUpdater() {
        // The factory calls start() before returning the updater, which ticks every second on a
        // scheduler from the progress supplier.
        return singleton(PlayerProgressUpdaterKey, () -> {
            Updater updater = new SchedulerUpdater(provideProgressSchedulerSupplier()
                    .get(), 1, TimeUnit.SECONDS);
            updater.start();
            return updater;
        });
    }

    public Updater providePlayerMaintenanceUpdater() {
        // Same as the progress updater, but with a 250 ms period and its own key.
        return singleton(PlayerMaintenanceUpdaterKey, () -> {
            Updater updater = new SchedulerUpdater(provideProgressSchedulerSupplier()
                    .get(), 250, TimeUnit.MILLISECONDS);
            updater.start();
            return updater;
        });
    }

    @Override
    public Supplier<Scheduler> provideMainSchedulerSupplier() {
        return mainSchedulerSupplier;
    }

    @Override
    public String provideReferer() {
        // The app's package name serves as the referer.
        return appContext.getPackageName();
    }

    @Override
    public Supplier<Scheduler> provideProgressSchedulerSupplier() {
        return progressSchedulerSupplier;
    }

    public XmlPullParser provideXmlPullParser() {
        return Xml.newPullParser();
    }

    public Supplier<MediagenXmlParser> provideMediagenParser() {
        // Each get() builds a parser around a new XmlPullParser, so parser state is not shared
        // between callers.
        return () -> new MediagenXmlParser(provideXmlPullParser());
    }

    public Supplier<MicaDocumentParser> provideMicaDocumentParser() {
        return MicaDocumentParser::new;
    }

    @Override
    public void close() {
        disposer.close();
    }

    public LooperExecutor eventThread() {
        // Uncaught exceptions on this thread become non-fatal GENERAL_ERROR exceptions tagged with
        // the thread name and are passed to the error handler.
        return singleton(LooperExecutor.class, () -> {
            // Player events are delivered on a dedicated event thread.
            return new SelfLooperExecutor("event thread", provideCollectionMonitor(),
                    (t, e) -> {
                        provideErrorHandler().fail(PlayerException.make(ErrorCode.GENERAL_ERROR, e,
                                PropertyProvider.EMPTY)
                                .addMessage("On event thread " + t.getName())
                                .setLevel(PlayerException.Level.NONFATAL));
                    });
        });
    }

    public Function2<AndroidPlayerContext, Properties, ContentLoader>
    provideContentLoaderSupplier() {
        // The singleton holds a function. Each apply builds a new ContentLoader from the given
        // properties and from the context's executor, services and error handler.
        return singleton(ContentLoaderSupplierKey, () -> (context, props) ->
                new ContentLoader(props,
                        context.getBackgroundExecutor(),
                        context.getAuthBridge(),
                        context.getPlayerConfigService(),
                        context.getMediaRssService(),
                        context.getMediagenService(),
                        context.getMicaService(),
                        context.getErrorHandler(),
                        context.getProxyServices()));
    }

    /**
     * Creates a new executor on every call, passing handlerThread, which may be null. Uncaught
     * exceptions are mapped through exceptionMaker.
     */
    LooperExecutor providePlayerControlThread(final
                                              Function<Throwable, PlayerException> exceptionMaker) {
        return new SelfLooperExecutor("controlThread", provideCollectionMonitor(),
                uncaughtExceptionHandler(exceptionMaker), handlerThread);
    }

    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler(final
                                                              Function<Throwable, PlayerException> exceptionMaker) {
        // Control-thread failures are reported as FATAL, unlike the event thread's NONFATAL.
        return (t, e) -> provideErrorHandler()
                .fail(exceptionMaker.apply(e)
                        .addMessage("On control thread " + t.getName())
                        .setLevel(PlayerException.Level.FATAL));
    }

    LooperExecutor provideLooperExecutor(Looper looper) {
        return new LooperExecutorWrapper(looper);
    }

    /**
     * Combines the caller's executor, spinner and stream loader with the shared error handler, the
     * preload predicate and the event thread.
     */
    ContentPlayer provideContentPlayer(SpinnerController spinnerController, Boolean useStrictEventOrdering,
                                       LooperExecutor looperExecutor,
                                       Function<Stream, SignallingReference<PlayerException>> streamLoader) {

        return new PlayableClipContentPlayer(looperExecutor,
                provideErrorHandler(),
                useStrictEventOrdering,
                spinnerController,
                providePreloadPredicate(),
                streamLoader,
                eventThread());
    }

    PreviousItemStorage providePreviousItemStorage() {
        // Backed by SharedPreferences under PLAYER_PREFS_NAME and the Java time source.
        return singleton(PreviousItemStorageKey, () ->
                new PreviousItemStorage(new SharedPreferencesDataStore(appContext, PLAYER_PREFS_NAME), Time.javaTimeSource()));
    }

    public BandwidthEstimator provideBandwidthEstimator() {
        // Obtains the estimator from whatever provideExoProvider returns.
        ExoProvider provider = provideExoProvider();
        return provider.provideBandwidthEstimator();
    }
}
