/*
 * Routes analytics events to plugins through one PublishSubject per EventType, and creates at most
 * one plugin per ReportTypes value when tracking is enabled. start() loads the config once; until
 * a config is in BentoCache, post() queues events. onConfigLoaded then stores the config,
 * publishes the COPPA flag, sends a config update, initialises each plugin's SDK, posts an app
 * launch and replays the queue. Activity lifecycle callbacks, registered on the first start,
 * become lifecycle events and retry a failed config load.
 */
package com.quadafen.android.bento.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.quadafen.android.bento.adobeanalytics.AdobeAnalyticsPlugin;
import com.quadafen.android.bento.adobeheartbeat.AdobeHeartbeatPlugin;
import com.quadafen.android.bento.core.config.Config;
import com.quadafen.android.bento.core.config.ConfigManager;
import com.quadafen.android.bento.core.config.CoppaChangeEvent;
import com.quadafen.android.bento.core.constants.ReportTypes;
import com.quadafen.android.bento.core.di.Factory;
import com.quadafen.android.bento.core.di.ObjectGraph;
import com.quadafen.android.bento.core.event.Event;
import com.quadafen.android.bento.core.event.EventType;
import com.quadafen.android.bento.core.event.action.ActionType;
import com.quadafen.android.bento.core.report.DataReport;
import com.quadafen.android.bento.megabeacon.MegabeaconPlugin;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Bento hands each event to the plugins that subscribed to its type. Plugins are created when their
 * report type is enabled. Events that arrive before the config has loaded are kept and handed on
 * once it has.
 */
public class Bento {

    private static final String TAG = "Bento";
    static final String BENTO_VERSION = "1.0";

    private final Application context;
    private final ObjectGraph objectGraph;
    private final boolean adTrackingLimited;
    private final BentoApi bentoApi;
    /**
     * Created lazily by subject(); post drops events of a type for which no plugin has registered.
     */
    private final Map<EventType, PublishSubject<Event>> subjects = new EnumMap<>(EventType.class);
    /**
     * At most one plugin per report type; enableTracking ignores a type that is already present.
     */
    private final Map<ReportTypes, BentoPlugin> plugins = new EnumMap<>(ReportTypes.class);
    /**
     * A BehaviorSubject, so a late subscriber to coppaConfigObservable still gets the last COPPA
     * value.
     */
    private final BehaviorSubject<CoppaChangeEvent> coppaSubject = BehaviorSubject.create();
    /**
     * Events posted while BentoCache has no config; replayed in order by onConfigLoaded, dropped
     * by disableAnalytics.
     */
    private final List<Event> pendingEvents = new ArrayList<>();
    private boolean started;
    /**
     * Set when the config load errored, so that the next activity start runs start() again.
     */
    private boolean configLoadFailed;
    private boolean lifecycleRegistered;

    public Bento(Application context, Factory factory, boolean adTrackingLimited) {
        this.context = context;
        this.objectGraph = new ObjectGraph(factory != null ? factory : new Factory());
        this.adTrackingLimited = adTrackingLimited;
        this.bentoApi = new BentoApi(this);
        BentoCache.setAppContext(context);
        BentoCache.getAppContextData().setAppName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }

    public void init(String appId, boolean isGDPRCompliant, AppContentContextHolder appContentContextHolder,
                     boolean appContainsAdultAndKidsContent, boolean alwaysUseContentTitleForVideoTitle) {
        BentoCache.setAppId(appId);
        BentoCache.setAppContentContextHolder(appContentContextHolder);
        BentoCache.setAppContainsAdultAndKidsContent(appContainsAdultAndKidsContent);
        BentoCache.setAlwaysUseContentTitleForVideoTitle(alwaysUseContentTitleForVideoTitle);
    }

    public BentoApi bentoApi() {
        return bentoApi;
    }

    public boolean isAdTrackingLimited() {
        return adTrackingLimited;
    }

    public void setVuid(String vuid) {
        BentoCache.getAppContextData().setVuid(vuid);
    }

    public Observable<CoppaChangeEvent> coppaConfigObservable() {
        return coppaSubject;
    }

    /**
     * Stops every plugin; reporting resumes only after tracking is enabled and started again.
     */
    public synchronized void disableAnalytics() {
        // Iterates over a copy of the keys because disableTracking removes entries from plugins.
        for (ReportTypes type : new ArrayList<>(plugins.keySet())) {
            disableTracking(type);
        }
        started = false;
        // Clearing the failure flag keeps an activity start from restarting Bento on its own.
        configLoadFailed = false;
        pendingEvents.clear();
    }

    synchronized void registerPlugin(EventType eventType, BentoPlugin plugin) {
        subject(eventType).subscribe(plugin);
    }

    synchronized void enableTracking(ReportTypes type) {
        if (plugins.containsKey(type)) {
            return;
        }
        // createPlugin gives null for types with no plugin, and those are then not recorded.
        BentoPlugin plugin = createPlugin(type);
        if (plugin == null) {
            return;
        }
        plugins.put(type, plugin);
        plugin.register(this);
        // If the config is already loaded, the new plugin receives the config update directly and
        // initialises its SDK at once; otherwise onConfigLoaded does both through post and
        // initSDK.
        Config config = BentoCache.getConfig();
        if (config != null) {
            plugin.onNext(new Event(EventType.EVENT_CONFIG_UPDATE, null, new DataReport(config)));
            plugin.initSDK();
        }
    }

    synchronized void disableTracking(ReportTypes type) {
        BentoPlugin plugin = plugins.remove(type);
        if (plugin != null) {
            // The plugin is disabled and dropped from PluginManager; a later enableTracking for
            // the type creates a new instance.
            plugin.disablePlugin();
            PluginManager.remove(plugin);
        }
    }

    /**
     * Loads the config, then hands it and the waiting events to the plugins.
     */
    synchronized void start() {
        // A second start while the first is loading or done does nothing; onConfigLoadFailed
        // clears started so that a retry can run.
        if (started) {
            return;
        }
        started = true;
        configLoadFailed = false;
        registerLifecycleCallbacks();
        ConfigManager configManager = objectGraph.getFactory().configManager().get(objectGraph);
        // take(1) uses only the first config emitted; later emissions from loadConfig are ignored.
        configManager.loadConfig(BentoCache.getAppId(), BENTO_VERSION)
                .take(1)
                .subscribe(this::onConfigLoaded, this::onConfigLoadFailed);
    }

    private synchronized void onConfigLoadFailed(Throwable error) {
        Log.e(TAG, "Bento config could not be loaded", error);
        started = false;
        configLoadFailed = true;
    }

    /**
     * A start whose config load failed is tried again when an activity starts.
     */
    private synchronized void retryFailedStart() {
        // E.g. the config load fails, then the user opens an activity: onActivityStarted calls
        // here and start() loads the config again.
        if (configLoadFailed) {
            start();
        }
    }

    synchronized void post(Event event) {
        // A null config means no load has finished yet, so the event waits in pendingEvents.
        if (BentoCache.getConfig() == null) {
            pendingEvents.add(event);
            return;
        }
        PublishSubject<Event> subject = subjects.get(event.getType());
        // No subject means no plugin registered for this type, and the event is dropped.
        if (subject != null) {
            subject.onNext(event);
        }
    }

    private synchronized void onConfigLoaded(Config config) {
        // The config is stored first, so the post calls below are delivered rather than queued
        // again.
        BentoCache.setConfig(config);
        coppaSubject.onNext(new CoppaChangeEvent(config.getCoppaCompliant()));
        // Order: plugins receive the config update before initSDK, then the app launch event, then
        // the events that waited.
        post(new Event(EventType.EVENT_CONFIG_UPDATE, null, new DataReport(config)));
        for (BentoPlugin plugin : plugins.values()) {
            plugin.initSDK();
        }
        post(new Event(EventType.EVENT_LIFE_CYCLE, ActionType.LC_APP_LAUNCHED, new DataReport(null)));
        // Copied and cleared before replay, so each waiting event is posted once, in the order it
        // arrived.
        List<Event> waiting = new ArrayList<>(pendingEvents);
        pendingEvents.clear();
        for (Event event : waiting) {
            post(event);
        }
    }

    private PublishSubject<Event> subject(EventType type) {
        PublishSubject<Event> subject = subjects.get(type);
        if (subject == null) {
            subject = PublishSubject.create();
            subjects.put(type, subject);
        }
        return subject;
    }

    private BentoPlugin createPlugin(ReportTypes type) {
        switch (type) {
            case ADOBE_ANALYTICS:
                return new AdobeAnalyticsPlugin();
            case ADOBE_HEARTBEAT:
                return new AdobeHeartbeatPlugin();
            case MEGABEACON:
                return new MegabeaconPlugin();
            default:
                // Beacon reporting has no plugin of its own.
                return null;
        }
    }

    private void registerLifecycleCallbacks() {
        if (lifecycleRegistered) {
            return;
        }
        lifecycleRegistered = true;
        // Registered on the Application, so the activities of the whole app are followed.
        context.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    private class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * Activities started and not yet stopped; dropping to zero means the app went to the
         * background.
         */
        private int startedActivities;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            post(new Event(EventType.EVENT_LIFE_CYCLE, ActionType.LC_ACTIVITY_CREATED, new DataReport(activity)));
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
            // Each activity start counts up and gives a failed config load another try.
            retryFailedStart();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            post(new Event(EventType.EVENT_LIFE_CYCLE, ActionType.LC_ACTIVITY_RESUMED, new DataReport(activity)));
        }

        @Override
        public void onActivityPaused(Activity activity) {
            post(new Event(EventType.EVENT_LIFE_CYCLE, ActionType.LC_ACTIVITY_PAUSED, new DataReport(activity)));
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
            // E.g. two activities started and one stopped: count 1, nothing sent; when the second
            // stops the count is 0 and LC_APP_IN_BACKGROUND is posted. A count below zero is reset
            // to 0.
            if (startedActivities <= 0) {
                startedActivities = 0;
                post(new Event(EventType.EVENT_LIFE_CYCLE, ActionType.LC_APP_IN_BACKGROUND, new DataReport(activity)));
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
