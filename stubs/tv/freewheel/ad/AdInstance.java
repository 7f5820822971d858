// Stand-in for the FreeWheel ad SDK's ad instance: one ad of a slot with its creative, the
// rendition to play and its callback URLs.
package tv.freewheel.ad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tv.freewheel.ad.interfaces.IAdInstance;
import tv.freewheel.ad.interfaces.ICreativeRendition;

public class AdInstance implements IAdInstance, AdContextScoped {

    /** The creative an instance shows. */
    public static class Creative {
        public final int creativeId;

        public Creative(int creativeId) {
            this.creativeId = creativeId;
        }
    }

    /** The ad an instance belongs to. */
    public static class Ad {
        public final String soAdUnit;

        public Ad(String soAdUnit) {
            this.soAdUnit = soAdUnit;
        }
    }

    public final Creative creative;
    public final String creativeRenditionId;
    public final Ad ad;

    private final AdContext adContext;
    private final int adId;
    private final double duration;
    private final List<ICreativeRendition> renditions;

    public AdInstance(AdContext adContext, int adId, double duration, Creative creative, Ad ad,
                      List<ICreativeRendition> renditions) {
        this.adContext = adContext;
        this.adId = adId;
        this.duration = duration;
        this.creative = creative;
        this.ad = ad;
        this.renditions = new ArrayList<>(renditions);
        this.creativeRenditionId = renditions.isEmpty() ? null : "0";
    }

    @Override public int getAdId() { return adId; }

    @Override public double getDuration() { return duration; }

    @Override public ICreativeRendition getActiveCreativeRendition() {
        return renditions.isEmpty() ? null : renditions.get(0);
    }

    @Override public List<ICreativeRendition> getRenderableCreativeRenditions() {
        return Collections.unmodifiableList(renditions);
    }

    @Override public AdContext getAdContext() { return adContext; }

    /** The callback URLs for an event name and type, such as "defaultClick" and "CLICK": none here. */
    public List<String> getEventCallbackURLs(String name, String type) {
        return Collections.emptyList();
    }
}
