// Stand-in for the FreeWheel ad SDK's ad context: takes an ad request, sends it to its ad server
// (GET, FreeWheel's query parameters, an XML answer), answers it with the temporal slots that the
// request names and those that the server's answer places (this stand-in serves no ads into them),
// plays those slots and reports what happens through event listeners on the main thread.
package tv.freewheel.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.ad.request.config.AdRequestConfiguration;
import tv.freewheel.ad.request.config.TemporalSlotConfiguration;
import tv.freewheel.extension.ExtensionManager;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Builds each answer only from the customId, adUnit and timePosition attributes of the
 * temporalAdSlot tags in the server's XML. It skips the ads and creatives that the SDK reads from
 * that answer, so no ad ever plays and no impression or tracking call is sent back to the server.
 */
public class AdContext {

    /** Extensions loaded into this context, by name. */
    public HashMap<String, Object> loadedExtensions = new HashMap<>();

    private final int networkId;
    private final String serverUrl;
    private final int adManagerVersion;
    private final int profileId;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Map<String, List<IEventListener>> listeners = new ConcurrentHashMap<>();
    private final List<TemporalSlot> slots = new CopyOnWriteArrayList<>();
    private final Map<String, String> globalParameters = new ConcurrentHashMap<>();
    private final Map<String, String> overrideParameters = new ConcurrentHashMap<>();

    private volatile Activity activity;
    private volatile ViewGroup videoDisplayBase;
    private volatile IConstants.VideoState videoState = IConstants.VideoState.STOPPED;
    private volatile boolean disposed;

    public AdContext(int networkId, String serverUrl, int adManagerVersion, int profileId) {
        this.networkId = networkId;
        this.serverUrl = serverUrl;
        this.adManagerVersion = adManagerVersion;
        this.profileId = profileId;
    }

    public IConstants getConstants() {
        return Constants.INSTANCE;
    }

    public void setParameter(String name, String value, IConstants.ParameterLevel level) {
        Map<String, String> parameters = level == IConstants.ParameterLevel.OVERRIDE ? overrideParameters : globalParameters;
        if (value == null) parameters.remove(name);
        else parameters.put(name, value);
    }

    /** The override value when one was set, else the global one; null when neither was. */
    public Object getParameter(String name) {
        String value = overrideParameters.get(name);
        return value != null ? value : globalParameters.get(name);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** The view ads render into. */
    public void registerVideoDisplayBase(ViewGroup base) {
        this.videoDisplayBase = base;
    }

    public void setVideoState(IConstants.VideoState state) {
        this.videoState = state;
    }

    /**
     * Sends the request to the ad server off the calling thread and answers it with one empty slot
     * for each temporal slot that the request asks for or the server's answer places; the answer is
     * reported as the request-complete event, on the main thread. A server that can't be reached
     * fails the request (request complete without success, and an error event).
     */
    public void submitRequestWithConfiguration(final AdRequestConfiguration configuration, double timeoutSeconds) {
        final int timeoutMillis = (int) Math.max(1000, timeoutSeconds * 1000);
        new Thread(() -> {
            List<TemporalSlotConfiguration> answered;
            String failure = null;
            try {
                answered = requestSlots(configuration, timeoutMillis);
            } catch (IOException | XmlPullParserException | RuntimeException e) {
                answered = Collections.emptyList();
                failure = "Ad request failed: " + e;
            }
            final List<TemporalSlotConfiguration> placed = answered;
            final String error = failure;
            postDelayed(() -> answer(configuration, placed, error), 0);
        }, "freewheel-ad-request").start();
    }

    private void answer(AdRequestConfiguration configuration, List<TemporalSlotConfiguration> placed, String error) {
        final Constants c = Constants.INSTANCE;
        final Map<String, Object> info = new HashMap<>();
        Map<String, TemporalSlotConfiguration> byId = new LinkedHashMap<>();
        for (TemporalSlotConfiguration slot : configuration.getSlotConfigurations()) byId.put(slot.customId, slot);
        for (TemporalSlotConfiguration slot : placed) byId.put(slot.customId, slot);
        slots.clear();
        for (TemporalSlotConfiguration slot : byId.values()) {
            // Only the preroll and postroll ad units get their own class here, and every other
            // unit becomes MIDROLL, whereas the SDK also has further classes such as OVERLAY.
            IConstants.TimePositionClass positionClass = c.ADUNIT_PREROLL().equals(slot.adUnit)
                    ? IConstants.TimePositionClass.PREROLL
                    : "postroll".equals(slot.adUnit) ? IConstants.TimePositionClass.POSTROLL
                    : IConstants.TimePositionClass.MIDROLL;
            slots.add(new TemporalSlot(this, slot.customId, positionClass, slot.timePosition));
        }
        if (error != null) {
            Map<String, Object> errorInfo = new HashMap<>();
            errorInfo.put(c.INFO_KEY_ERROR_CODE(), "_e_io");
            errorInfo.put(c.INFO_KEY_ERROR_INFO(), error);
            dispatch(c.EVENT_ERROR(), errorInfo, 0);
        }
        info.put(c.INFO_KEY_SUCCESS(), error == null ? "true" : "false");
        dispatch(c.EVENT_REQUEST_COMPLETE(), info, 0);
    }

    /** The temporal slots that the ad server's answer to this request places. */
    private List<TemporalSlotConfiguration> requestSlots(AdRequestConfiguration configuration, int timeoutMillis)
            throws IOException, XmlPullParserException {
        String server = configuration.getServerURL() == null || configuration.getServerURL().isEmpty()
                ? serverUrl : configuration.getServerURL();
        Map<String, String> query = new LinkedHashMap<>();
        query.put("resp", "xml");
        query.put("nw", String.valueOf(networkId));
        query.put("prof", configuration.getPlayerProfile());
        if (configuration.getSiteSectionConfiguration() != null) {
            query.put("csid", configuration.getSiteSectionConfiguration().id);
        }
        if (configuration.getVideoAssetConfiguration() != null) {
            query.put("caid", configuration.getVideoAssetConfiguration().id);
            query.put("vdur", String.valueOf(configuration.getVideoAssetConfiguration().duration));
        }
        query.putAll(configuration.getKeyValues());
        StringBuilder url = new StringBuilder(server).append(server.contains("?") ? '&' : '?');
        for (Map.Entry<String, String> entry : query.entrySet()) {
            if (entry.getValue() == null) continue;
            url.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8")).append('&');
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        try (InputStream in = connection.getInputStream()) {
            if (connection.getResponseCode() / 100 != 2) throw new IOException("HTTP " + connection.getResponseCode());
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            List<TemporalSlotConfiguration> placed = new ArrayList<>();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"temporalAdSlot".equals(parser.getName())) continue;
                String position = parser.getAttributeValue(null, "timePosition");
                placed.add(new TemporalSlotConfiguration(parser.getAttributeValue(null, "customId"),
                        parser.getAttributeValue(null, "adUnit"), position == null ? 0 : Double.parseDouble(position)));
            }
            return placed;
        } finally {
            connection.disconnect();
        }
    }

    public List<ISlot> getSlotsByTimePositionClass(IConstants.TimePositionClass positionClass) {
        List<ISlot> result = new ArrayList<>();
        for (TemporalSlot slot : slots) {
            if (slot.getSlotTimePositionClass() == positionClass) result.add(slot);
        }
        return Collections.unmodifiableList(result);
    }

    /** The slot with this custom id, or null. */
    public ISlot getSlotByCustomId(String customId) {
        for (TemporalSlot slot : slots) {
            if (slot.getCustomId().equals(customId)) return slot;
        }
        return null;
    }

    public void addEventListener(String eventType, IEventListener listener) {
        List<IEventListener> list = listeners.get(eventType);
        if (list == null) {
            listeners.putIfAbsent(eventType, new CopyOnWriteArrayList<>());
            list = listeners.get(eventType);
        }
        list.add(listener);
    }

    public void removeEventListener(String eventType, IEventListener listener) {
        List<IEventListener> list = listeners.get(eventType);
        if (list != null) list.remove(listener);
    }

    /** Creates the extension registered under this name and keeps it in loadedExtensions. */
    public void loadExtension(String name) {
        Class<?> extension = ExtensionManager.getExtension(name);
        if (extension == null) {
            Map<String, Object> info = new HashMap<>();
            info.put(Constants.INSTANCE.INFO_KEY_ERROR_CODE(), "_e_unknown");
            info.put(Constants.INSTANCE.INFO_KEY_ERROR_INFO(), "No extension named " + name);
            dispatch(Constants.INSTANCE.EVENT_ERROR(), info, 0);
            return;
        }
        try {
            loadedExtensions.put(name, extension.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            Map<String, Object> info = new HashMap<>();
            info.put(Constants.INSTANCE.INFO_KEY_ERROR_CODE(), "_e_unknown");
            info.put(Constants.INSTANCE.INFO_KEY_ERROR_INFO(), "Extension " + name + " failed: " + e);
            dispatch(Constants.INSTANCE.EVENT_ERROR(), info, 0);
        }
    }

    /** Stops the slots and drops the listeners; no event is reported afterwards. */
    public void dispose() {
        disposed = true;
        for (TemporalSlot slot : slots) slot.stop();
        slots.clear();
        listeners.clear();
        mainThread.removeCallbacksAndMessages(null);
    }

    /** Runs a step of this context's work on the main thread, after delayMillis. */
    void postDelayed(final Runnable step, long delayMillis) {
        mainThread.postDelayed(() -> {
            if (!disposed) step.run();
        }, delayMillis);
    }

    /** Reports an event to its listeners on the main thread, after delayMillis. */
    void dispatch(final String type, final Map<String, Object> info, long delayMillis) {
        final HashMap<String, Object> data = new HashMap<>(info);
        mainThread.postDelayed(() -> {
            if (disposed) return;
            List<IEventListener> list = listeners.get(type);
            if (list == null) return;
            IEvent event = new IEvent() {
                @Override public String getType() { return type; }

                @Override public HashMap<String, Object> getData() { return new HashMap<>(data); }
            };
            for (IEventListener listener : list) listener.run(event);
        }, delayMillis);
    }

    /** The names this stand-in gives its events, info keys and ad units. */
    static final class Constants implements IConstants {
        static final Constants INSTANCE = new Constants();

        @Override public String ADUNIT_PREROLL() { return "preroll"; }
        @Override public String ADUNIT_MIDROLL() { return "midroll"; }
        @Override public String PARAMETER_CLICK_DETECTION() { return "renderer.video.clickDetection"; }
        @Override public String EVENT_REQUEST_COMPLETE() { return "requestComplete"; }
        @Override public String EVENT_ERROR() { return "error"; }
        @Override public String EVENT_SLOT_STARTED() { return "slotStarted"; }
        @Override public String EVENT_SLOT_ENDED() { return "slotEnded"; }
        @Override public String EVENT_AD_IMPRESSION() { return "adImpression"; }
        @Override public String EVENT_AD_IMPRESSION_END() { return "adImpressionEnd"; }
        @Override public String EVENT_AD_COMPLETE() { return "adComplete"; }
        @Override public String EVENT_AD_PAUSE() { return "adPause"; }
        @Override public String EVENT_AD_RESUME() { return "adResume"; }
        @Override public String EVENT_AD_BUFFERING_START() { return "adBufferingStart"; }
        @Override public String EVENT_AD_BUFFERING_END() { return "adBufferingEnd"; }
        @Override public String INFO_KEY_SUCCESS() { return "success"; }
        @Override public String INFO_KEY_ERROR_CODE() { return "errorCode"; }
        @Override public String INFO_KEY_ERROR_INFO() { return "errorInfo"; }
        @Override public String INFO_KEY_SLOT_CUSTOM_ID() { return "customId"; }
        @Override public String INFO_KEY_AD_ID() { return "adId"; }
    }
}
