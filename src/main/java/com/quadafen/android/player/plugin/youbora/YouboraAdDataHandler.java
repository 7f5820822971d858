/*
 * Holds the values the Youbora ad adapter reads about the ad: duration, click-through resource,
 * position in the content and playhead. setAd resets them for each new ad, and ad milestones then
 * move the playhead. Bitrate is not tracked and always reports the unset value.
 */
package com.quadafen.android.player.plugin.youbora;

import com.npaw.youbora.lib6.adapter.PlayerAdapter;
import com.quadafen.android.player.Milestones;
import com.quadafen.android.player.model.Ad;
import com.quadafen.util.PropertyProvider;

import java.util.concurrent.TimeUnit;

/**
 * What Youbora reports about the ad playing: its playhead, length and place in the content.
 */
class YouboraAdDataHandler implements DataHandler {
    private final YouboraOptions options;
    private Double playhead = 0.0;
    /**
     * Null until the first setAd call.
     */
    private Double duration;
    private String resource = UNSET_STRING;
    private PlayerAdapter.AdPosition adPosition = PlayerAdapter.AdPosition.UNKNOWN;

    YouboraAdDataHandler(YouboraOptions options) {
        this.options = options;
    }

    void setAd(Ad ad, boolean preroll) {
        // Converts milliseconds to seconds; for example, a 15000 ms interval gives 15.0.
        duration = ad.getInterval().durationIn(TimeUnit.MILLISECONDS) / 1000.0;
        resource = ad.getClickthroughUrl() == null ? UNSET_STRING : ad.getClickthroughUrl();
        // Only pre-roll and mid-roll are told apart; UNKNOWN stays until an ad is set.
        adPosition = preroll ? PlayerAdapter.AdPosition.PRE : PlayerAdapter.AdPosition.MID;
        // Reset so the new ad's playhead reads zero until its first progress milestone.
        playhead = 0.0;
    }

    PlayerAdapter.AdPosition getAdPosition() {
        return adPosition;
    }

    @Override
    public Double getDuration() {
        return duration;
    }

    @Override
    public String getResource() {
        return resource;
    }

    /** Reads the playhead delta of an ad milestone (milliseconds into the ad) into seconds. */
    @Override
    public void setPlayheadPosition(PropertyProvider props) {
        // Accepts any Number, so 2500 ms becomes 2.5. Without the key, the playhead keeps its
        // value.
        props.get(Milestones.PlayheadDeltaKey).with(ms -> playhead = ((Number) ms).doubleValue() / 1000.0);
    }

    @Override
    public Double getPlayhead() {
        return playhead;
    }

    @Override
    public void setBitrate(PropertyProvider props) {
    }

    @Override
    public Long getBitrate() {
        return (long) UNSET_INTEGER;
    }
}
