// Stand-in part of the UVP player engine: FreeWheel client-side ads. For a resource that names its ad
// server (FWResourceConfiguration's metadata: 671 server, 672 network, 673 profile, 674 site section,
// 675 video asset, 677 content duration in seconds, 622 key/values), the engine asks FreeWheel (the
// tv.freewheel SDK) for the video's slots when the resource opens, and plays each slot when the
// content reaches its time position; the post-rolls when the content ends.
package com.galsavio.android.uvp.player.uvp_api;

import com.galsavio.android.uvp.common.logging.AviaLog;
import com.galsavio.android.uvp.player.dao.BaseResourceConfiguration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import tv.freewheel.ad.AdContext;
import tv.freewheel.ad.AdManager;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.ad.request.config.AdRequestConfiguration;
import tv.freewheel.ad.request.config.KeyValueConfiguration;
import tv.freewheel.ad.request.config.SiteSectionConfiguration;
import tv.freewheel.ad.request.config.VideoAssetConfiguration;

final class FreeWheelAds {
    static final int AD_SERVER = 671;
    static final int NETWORK_ID = 672;
    static final int PROFILE = 673;
    static final int SITE_SECTION = 674;
    static final int VIDEO_ASSET = 675;
    static final int KEY_VALUES = 622;
    private static final double REQUEST_TIMEOUT_SECONDS = 10;

    private final AdContext adContext;
    private final List<ISlot> slots = new ArrayList<>();
    private final Set<ISlot> played = new HashSet<>();

    /** The ads of resource, requested now; null when it names no ad server. */
    static FreeWheelAds request(BaseResourceConfiguration resource) {
        Object server = resource.getMetadata(AD_SERVER);
        return server == null ? null : new FreeWheelAds(resource, String.valueOf(server));
    }

    private FreeWheelAds(BaseResourceConfiguration resource, String server) {
        AdManager manager = (AdManager) AdManager.getInstance(resource.getContext());
        adContext = new AdContext(number(resource.getMetadata(NETWORK_ID)), server, manager.adManagerVersion, 0);
        final IConstants c = adContext.getConstants();
        adContext.addEventListener(c.EVENT_REQUEST_COMPLETE(), event -> {
            slots.addAll(adContext.getSlotsByTimePositionClass(IConstants.TimePositionClass.PREROLL));
            slots.addAll(adContext.getSlotsByTimePositionClass(IConstants.TimePositionClass.MIDROLL));
            slots.addAll(adContext.getSlotsByTimePositionClass(IConstants.TimePositionClass.POSTROLL));
            AviaLog.Loggers.d("FreeWheel slots: " + slots.size());
        });
        adContext.addEventListener(c.EVENT_ERROR(), event -> AviaLog.Loggers.w("FreeWheel: " + event.getData()));
        AdRequestConfiguration request = new AdRequestConfiguration(server, text(resource.getMetadata(PROFILE)));
        request.setSiteSectionConfiguration(new SiteSectionConfiguration(
                text(resource.getMetadata(SITE_SECTION)), IConstants.IdType.CUSTOM));
        request.setVideoAssetConfiguration(new VideoAssetConfiguration(text(resource.getMetadata(VIDEO_ASSET)),
                IConstants.IdType.CUSTOM, number(resource.getMetadata(BaseResourceConfiguration.CONTENT_DURATION_SECONDS)),
                IConstants.VideoAssetDurationType.EXACT, IConstants.VideoAssetAutoPlayType.ATTENDED));
        Object keyValues = resource.getMetadata(KEY_VALUES);
        if (keyValues instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) keyValues).entrySet()) {
                if (entry.getKey() != null && !String.valueOf(entry.getKey()).isEmpty()) {
                    request.addKeyValueConfiguration(new KeyValueConfiguration(String.valueOf(entry.getKey()),
                            entry.getValue() == null ? null : String.valueOf(entry.getValue())));
                }
            }
        }
        adContext.submitRequestWithConfiguration(request, REQUEST_TIMEOUT_SECONDS);
    }

    /** Plays the slots that the content has reached at positionMillis (Long.MAX_VALUE: its end). */
    void reached(long positionMillis) {
        for (ISlot slot : slots) {
            boolean postRoll = slot.getSlotTimePositionClass() == IConstants.TimePositionClass.POSTROLL;
            boolean due = postRoll ? positionMillis == Long.MAX_VALUE : slot.getTimePosition() * 1000 <= positionMillis;
            if (due && played.add(slot)) slot.play();
        }
    }

    void dispose() {
        adContext.dispose();
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static int number(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return value == null ? 0 : (int) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
