// Stand-in for the UVP player engine's API (one instance per app): keeps one PlayerSession per
// player id and forwards each per-player call to it; hosts the trackers the app names (class
// com.galsavio.android.uvp.tracking.<Name>Tracking) and the tracking configuration the app loads
// (JSON: module -> bucket -> parameter), whose string values may name "{data.x}", "{context.x}" or
// "{config.x}" entries of the maps last processed for the module.
package com.galsavio.android.uvp.player.uvp_api;

import android.content.Context;
import android.media.MediaDrm;
import android.view.View;
import android.view.ViewGroup;
import com.galsavio.android.uvp.common.logging.AviaLog;
import com.galsavio.android.uvp.player.config.dao.Value;
import com.galsavio.android.uvp.player.dao.BaseResourceConfiguration;
import com.galsavio.android.uvp.player.dao.ChapterData;
import com.galsavio.android.uvp.player.dao.CustomData;
import com.galsavio.android.uvp.player.dao.ExternalComponentType;
import com.galsavio.android.uvp.player.dao.MediaCapabilities;
import com.galsavio.android.uvp.player.dao.PlaybackPosition;
import com.galsavio.android.uvp.player.dao.TrackFormat;
import com.galsavio.android.uvp.player.dao.UVPEvent;
import com.galsavio.android.uvp.player.dao.VideoAd;
import com.galsavio.android.uvp.player.dao.VideoData;
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface;
import com.galsavio.android.uvp.player.track.dao.TrackerInterface;
import com.google.android.exoplayer2.C;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every per-player call, getters included, goes through player(), which creates the session and
 * its trackers on the first use of an id; only destroy() drops them, stopping and unloading the
 * trackers. dispatchToApplication gives each event to the application subscribers whose type set
 * is empty or holds its type. It then gives the event to that player's trackers, with the
 * initializeTrackers parameters overlaid by the per-player ones. A stored string that is exactly
 * one {map.name} token yields the raw mapped value; otherwise each token is replaced by text.
 */
public class UVPAPI {
    private static final String VERSION = "4.0.0-standin";
    private static final String TRACKER_PACKAGE = "com.galsavio.android.uvp.tracking.";
    private static final Pattern TOKEN = Pattern.compile("\\{(data|context|config)\\.([^}]+)\\}");
    private static UVPAPI instance;

    private final Map<String, PlayerSession> players = new ConcurrentHashMap<>();
    private final List<ApplicationSubscription> applicationSubscribers = new CopyOnWriteArrayList<>();
    private final Map<String, JSONObject> trackingConfigurations = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> processed = new ConcurrentHashMap<>();
    private final Map<String, List<TrackerInterface>> trackers = new ConcurrentHashMap<>();
    private final Map<ExternalComponentType, Object> externalComponents = new ConcurrentHashMap<>();
    private final Set<ExternalComponentType> startedComponents = new HashSet<>();
    private List<String> trackerNames = new ArrayList<>();
    private Map<String, Object> trackerParameters = new HashMap<>();
    private final Map<String, Map<String, Object>> playerTrackerParameters = new ConcurrentHashMap<>();
    private Context trackerContext;

    private static final class ApplicationSubscription {
        final EventHandlerInterface handler;
        final Set<Integer> types;

        ApplicationSubscription(EventHandlerInterface handler, Set<Integer> types) {
            this.handler = handler;
            this.types = types;
        }
    }

    public static synchronized UVPAPI getInstance() {
        if (instance == null) instance = new UVPAPI();
        return instance;
    }

    public static String getVersion() {
        return VERSION;
    }

    private PlayerSession player(String playerId) {
        PlayerSession session = players.get(playerId);
        if (session == null) {
            session = new PlayerSession(playerId, this);
            players.put(playerId, session);
            createTrackers(playerId);
        }
        return session;
    }

    // region events

    public void subscribeToEvents(String playerId, EventHandlerInterface handler) {
        player(playerId).subscribe(handler);
    }

    public void unSubscribeFromEvents(String playerId, EventHandlerInterface handler) {
        player(playerId).unsubscribe(handler);
    }

    /** Subscribes to the events of the given types from every player and from the engine itself. */
    public void subscribeToEvents(EventHandlerInterface handler, Integer... eventTypes) {
        Set<Integer> types = new HashSet<>();
        if (eventTypes != null) {
            for (Integer type : eventTypes) {
                if (type != null) types.add(type);
            }
        }
        applicationSubscribers.add(new ApplicationSubscription(handler, types));
    }

    void dispatchToApplication(PlayerSession session, UVPEvent event) {
        for (ApplicationSubscription subscription : applicationSubscribers) {
            if (subscription.types.isEmpty() || subscription.types.contains(event.getType())) {
                subscription.handler.onEvent(event);
            }
        }
        if (session == null) return;
        List<TrackerInterface> playerTrackers = trackers.get(session.getPlayerId());
        if (playerTrackers == null) return;
        for (TrackerInterface tracker : playerTrackers) {
            List<Integer> subscriptions = tracker.getEventSubscriptions();
            if (subscriptions == null || subscriptions.contains(event.getType())) {
                try {
                    Map<String, Object> parameters = new HashMap<>(trackerParameters);
                    Map<String, Object> own = playerTrackerParameters.get(session.getPlayerId());
                    if (own != null) parameters.putAll(own);
                    tracker.send(event, parameters);
                } catch (RuntimeException e) {
                    AviaLog.Loggers.e("tracker failed on " + event + ": " + e);
                }
            }
        }
    }

    public void disablePlayerEvents(String playerId) {
        player(playerId).setEventsEnabled(false);
    }

    public void enablePlayerEvents(String playerId) {
        player(playerId).setEventsEnabled(true);
    }

    public void setCustomDataToEvent(String playerId, Map<String, CustomData<?>> map) {
        player(playerId).setCustomData(map);
    }

    // endregion

    // region playlist and surfaces

    public void addResourcesToPlaylist(String playerId, BaseResourceConfiguration configuration) {
        player(playerId).addResource(configuration);
    }

    public void clearResourcesFromPlaylist(String playerId) {
        player(playerId).clearResources();
    }

    public void playResources(String playerId) {
        player(playerId).playResources();
    }

    public void unload(String playerId) {
        player(playerId).unload();
    }

    public void destroy(String playerId) {
        PlayerSession session = players.remove(playerId);
        if (session != null) session.destroy();
        playerTrackerParameters.remove(playerId);
        List<TrackerInterface> playerTrackers = trackers.remove(playerId);
        if (playerTrackers != null) {
            for (TrackerInterface tracker : playerTrackers) {
                tracker.stop();
                tracker.unload();
            }
        }
    }

    public void setVideoSurface(String playerId, View surface) {
        player(playerId).setVideoSurface(surface);
    }

    public void setAdContainer(String playerId, ViewGroup container) {
        player(playerId).setAdContainer(container);
    }

    public void setHttpVersion(String playerId, String... httpVersions) {
        AviaLog.Loggers.d("http versions for " + playerId + ": " + Arrays.toString(httpVersions));
    }

    public void setBufferingTimeout(String playerId, long timeoutInSeconds) {
        AviaLog.Loggers.d("buffering timeout for " + playerId + ": " + timeoutInSeconds);
    }

    public void setMaximumBitrate(String playerId, long bitrate) {
        player(playerId).setMaximumBitrate(bitrate);
    }

    public Object getInternalPlayer(String playerId) {
        return player(playerId).getInternalPlayer();
    }

    // endregion

    // region playback

    public void play(String playerId, boolean userInitiated) {
        player(playerId).play(userInitiated);
    }

    public void pause(String playerId, boolean userInitiated) {
        player(playerId).pause(userInitiated);
    }

    public void seekTo(String playerId, long position, boolean userInitiated) {
        player(playerId).seekTo(position, userInitiated);
    }

    public boolean isPlaying(String playerId) {
        return player(playerId).isPlaying();
    }

    public void setBackground(String playerId, boolean background, boolean autoPlay, boolean userInitiated) {
        player(playerId).setBackground(background, autoPlay, userInitiated);
    }

    public boolean isBackgrounded(String playerId) {
        return player(playerId).isBackgrounded();
    }

    public boolean isLive(String playerId) {
        return player(playerId).isLive();
    }

    public PlaybackPosition getPlaybackPosition(String playerId) {
        return player(playerId).getPlaybackPosition();
    }

    public long getContentDuration(String playerId) {
        return player(playerId).getContentDuration();
    }

    public VideoData getVideoData(String playerId) {
        return player(playerId).getVideoData();
    }

    public void startChapter(String playerId, ChapterData chapterData) {
        player(playerId).startChapter(chapterData);
    }

    public void endChapter(String playerId, ChapterData chapterData) {
        player(playerId).endChapter(chapterData);
    }

    public boolean getThumbnail(String playerId, long... positions) {
        return player(playerId).requestThumbnails(positions);
    }

    // endregion

    // region ads

    public boolean isInAd(String playerId) {
        return player(playerId).isInAd();
    }

    public boolean isInAdPod(String playerId) {
        return player(playerId).isInAdPod();
    }

    public VideoAd getCurrentAd(String playerId) {
        return player(playerId).getCurrentAd();
    }

    public List<VideoAd> getAds(String playerId) {
        return player(playerId).getAds();
    }

    public long getAdPodDuration(String playerId) {
        return player(playerId).getAdPodDuration();
    }

    public void sendClickthroughAction(String playerId) {
        player(playerId).sendClickthroughAction();
    }

    /** A pause-ad request: this stand-in has no ad server, so the request returns no ad. */
    public void fetchAd(String playerId, String adId, String adUrl) {
        AviaLog.Loggers.d("fetchAd " + adId + " " + adUrl + ": no ad");
    }

    // endregion

    // region tracks

    public void setClosedCaptionView(String playerId, int viewId, boolean enable, boolean render) {
        player(playerId).setClosedCaptionView(viewId);
    }

    public void setClosedCaptionSelected(String playerId, String language) {
        player(playerId).setClosedCaptionSelected(language);
    }

    public String getClosedCaptionSelected(String playerId) {
        return player(playerId).getClosedCaptionSelected();
    }

    public void setAudioTrack(String playerId, int index) {
        player(playerId).setAudioTrack(index);
    }

    public int getAudioTrackCount(String playerId) {
        return player(playerId).getAudioTrackCount();
    }

    public int getClosedCaptionTrackCount(String playerId) {
        return player(playerId).getClosedCaptionTrackCount();
    }

    public TrackFormat getAudioTrackFormat(String playerId, int index) {
        return player(playerId).getAudioTrackFormat(index);
    }

    public TrackFormat getClosedCaptionTrackFormat(String playerId, int index) {
        return player(playerId).getClosedCaptionTrackFormat(index);
    }

    // endregion

    // region device and external components

    public MediaCapabilities getMediaCapabilities(Context context) {
        String level = null;
        MediaDrm drm = null;
        try {
            drm = new MediaDrm(C.WIDEVINE_UUID);
            level = drm.getPropertyString("securityLevel");
        } catch (Exception | LinkageError e) {
            AviaLog.Loggers.w("no Widevine: " + e);
        } finally {
            if (drm != null) drm.close();
        }
        return new MediaCapabilities(level);
    }

    public void initializeExternalComponent(Context context, ExternalComponentType type,
                                            Map<String, CustomData<?>> parameters, Object configuration) {
        externalComponents.put(type, configuration == null ? type : configuration);
    }

    public synchronized void startExternalComponent(ExternalComponentType type, CustomData<?> parameters) {
        if (externalComponents.containsKey(type)) startedComponents.add(type);
    }

    public synchronized void stopExternalComponent(ExternalComponentType type, CustomData<?> parameters) {
        startedComponents.remove(type);
    }

    // endregion

    // region trackers and tracking configuration

    /**
     * Names the trackers every player gets; players that already exist get them now.
     */
    public void initializeTrackers(String configurationKey, Context context, Map<String, Object> parameters,
                                   String... names) {
        trackerContext = context;
        if (parameters != null) trackerParameters = new HashMap<>(parameters);
        trackerNames = names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
        for (String playerId : players.keySet()) createTrackers(playerId);
    }

    private void createTrackers(String playerId) {
        List<TrackerInterface> created = new ArrayList<>();
        for (String name : trackerNames) {
            try {
                Class<?> type = Class.forName(TRACKER_PACKAGE + name + "Tracking");
                TrackerInterface tracker = (TrackerInterface) type.getDeclaredConstructor().newInstance();
                tracker.initialize(playerId, trackerContext);
                tracker.start();
                created.add(tracker);
            } catch (ReflectiveOperationException | ClassCastException e) {
                AviaLog.Loggers.w("no tracker named " + name);
            }
        }
        List<TrackerInterface> previous = trackers.put(playerId, created);
        if (previous != null) {
            for (TrackerInterface tracker : previous) tracker.stop();
        }
    }

    /**
     * Parameters one player's trackers get on top of those given to initializeTrackers.
     */
    public void updateTrackerParameters(String playerId, Map<String, Object> parameters) {
        playerTrackerParameters.put(playerId, parameters == null ? new HashMap<>() : new HashMap<>(parameters));
    }

    public void loadTrackingConfiguration(String configurationKey, String configuration, Context context,
                                          boolean isTealium, String tealiumRegEx) {
        if (configuration != null && configuration.matches("(?i)https?://.*")) {
            // A profile address: read it off the calling thread, then load what it holds.
            new Thread(() -> {
                try (java.io.InputStream in = new java.net.URL(configuration).openStream()) {
                    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    loadTrackingConfiguration(configurationKey, out.toString("UTF-8"), context, isTealium, tealiumRegEx);
                } catch (java.io.IOException e) {
                    AviaLog.Loggers.e("tracking profile " + configuration + " not read: " + e);
                }
            }, "uvp-tracking-profile").start();
            return;
        }
        try {
            trackingConfigurations.put(configurationKey, new JSONObject(configuration));
        } catch (JSONException | NullPointerException e) {
            AviaLog.Loggers.e("tracking configuration is not JSON: " + e);
            return;
        }
        dispatchToApplication(null, new UVPEvent(null, UVPEvent.TYPE_APPLICATION, UVPEvent.SUB_READY,
                CustomData.of(configurationKey), null, null, null));
    }

    public void processTrackingConfiguration(String key, String moduleName, Map<String, Object> context,
                                             Map<String, Object> config, Map<String, Object> data) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("context", context == null ? new HashMap<>() : new HashMap<>(context));
        maps.put("config", config == null ? new HashMap<>() : new HashMap<>(config));
        maps.put("data", data == null ? new HashMap<>() : new HashMap<>(data));
        processed.put(key + "/" + moduleName, maps);
    }

    public Value getTrackingConfigurationValue(String key, String moduleName, String parameterName) {
        return getTrackingConfigurationValue(key, moduleName, parameterName, null);
    }

    public Value getTrackingConfigurationValue(String key, String moduleName, String parameterName,
                                               Object defaultValue) {
        Object raw = lookup(moduleName, parameterName);
        if (raw == null || raw == JSONObject.NULL) return new Value(defaultValue);
        if (raw instanceof String) return new Value(resolve(key, moduleName, (String) raw));
        return new Value(raw);
    }

    public List<String> getTrackingConfigurationKeys(String key, String moduleName, String bucket) {
        List<String> keys = new ArrayList<>();
        Object node = lookup(moduleName, bucket);
        if (node instanceof JSONObject) {
            Iterator<String> names = ((JSONObject) node).keys();
            while (names.hasNext()) keys.add(bucket + "." + names.next());
        }
        return keys;
    }

    private Object lookup(String moduleName, String path) {
        for (JSONObject root : trackingConfigurations.values()) {
            Object node = root.opt(moduleName);
            for (String part : path.split("\\.")) {
                if (!(node instanceof JSONObject)) {
                    node = null;
                    break;
                }
                node = ((JSONObject) node).opt(part);
            }
            if (node != null) return node instanceof JSONArray ? node.toString() : node;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Object resolve(String key, String moduleName, String template) {
        Map<String, Object> maps = processed.get(key + "/" + moduleName);
        if (maps == null) return template;
        Matcher whole = TOKEN.matcher(template);
        if (whole.matches()) {
            return ((Map<String, Object>) maps.get(whole.group(1))).get(whole.group(2));
        }
        Matcher matcher = TOKEN.matcher(template);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            Object value = ((Map<String, Object>) maps.get(matcher.group(1))).get(matcher.group(2));
            matcher.appendReplacement(out, Matcher.quoteReplacement(value == null ? "" : String.valueOf(value)));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    // endregion
}
