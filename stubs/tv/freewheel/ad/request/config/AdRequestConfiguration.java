// Stand-in for the FreeWheel ad SDK's ad request: server, profile, site section, video asset, the
// slots asked for and extra key/values. It keeps what it is given for the ad context to send to its
// ad server and to answer.
package tv.freewheel.ad.request.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdRequestConfiguration {
    private String serverURL;
    private String playerProfile;
    private SiteSectionConfiguration siteSection;
    private VideoAssetConfiguration videoAsset;
    private final List<TemporalSlotConfiguration> slots = new ArrayList<>();
    private final Map<String, String> keyValues = new LinkedHashMap<>();

    public AdRequestConfiguration(String serverURL, String playerProfile) {
        this.serverURL = serverURL;
        this.playerProfile = playerProfile;
    }

    public void setServerURL(String serverURL) { this.serverURL = serverURL; }

    public void setPlayerProfile(String playerProfile) { this.playerProfile = playerProfile; }

    public void setSiteSectionConfiguration(SiteSectionConfiguration siteSection) { this.siteSection = siteSection; }

    public void setVideoAssetConfiguration(VideoAssetConfiguration videoAsset) { this.videoAsset = videoAsset; }

    /** A slot with the custom id of one already added replaces it. */
    public synchronized void addSlotConfiguration(TemporalSlotConfiguration slot) {
        for (int i = 0; i < slots.size(); i++) {
            if (slots.get(i).customId.equals(slot.customId)) {
                slots.set(i, slot);
                return;
            }
        }
        slots.add(slot);
    }

    public synchronized List<TemporalSlotConfiguration> getSlotConfigurations() {
        return Collections.unmodifiableList(new ArrayList<>(slots));
    }

    public synchronized void addKeyValueConfiguration(KeyValueConfiguration keyValue) {
        keyValues.put(keyValue.key, keyValue.value);
    }

    public String getServerURL() { return serverURL; }

    public String getPlayerProfile() { return playerProfile; }

    public SiteSectionConfiguration getSiteSectionConfiguration() { return siteSection; }

    public VideoAssetConfiguration getVideoAssetConfiguration() { return videoAsset; }

    public synchronized Map<String, String> getKeyValues() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(keyValues));
    }
}
