/*
 * Holds the values the Youbora adapter reads about the content and keeps them current from
 * milestone properties. These cover the playhead, bitrate and rendition from quality changes, the
 * resource and bitrate of the loaded stream, video size, dropped frames and a MICA round trip. The
 * constructor pushes the content title and type into the options, and stream and chapter loads
 * push the resource and duration there too. Each setter reads one key and leaves its value
 * unchanged when that key is absent.
 */
package com.quadafen.android.player.plugin.youbora;

import com.quadafen.android.player.BandwidthEstimator;
import com.quadafen.android.player.Milestones;
import com.quadafen.android.player.RenditionFormat;
import com.quadafen.android.player.context.JavaPlayerContext;
import com.quadafen.android.player.model.VMNRendition;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Size;

/**
 * What Youbora reports about the content, kept up to date from the milestones' properties.
 */
class YouboraContentDataHandler implements DataHandler {
    private final Content content;
    private final BandwidthEstimator bandwidthEstimator;
    private final YouboraOptions options;
    private Double playhead = 0.0;
    /**
     * Stays unset until a stream reports a positive bitrate or a quality change arrives.
     */
    private Long bitrate = (long) UNSET_INTEGER;
    private String rendition = UNSET_STRING;
    private String resource = UNSET_STRING;
    private Integer droppedFrames = 0;
    private long micaRequestTimestamp;
    private double micaRoundtrip;

    YouboraContentDataHandler(Content content, BandwidthEstimator bandwidthEstimator, YouboraOptions options) {
        this.content = content;
        this.bandwidthEstimator = bandwidthEstimator;
        this.options = options;
        // Set at construction, so the options carry title and type before any milestone arrives.
        options.get().setContentTitle(content.getTitle());
        options.get().setContentType(content.getType());
    }

    @Override
    public Double getDuration() {
        // Taken from the content itself, not from milestones.
        return content.getEndPosition();
    }

    @Override
    public String getResource() {
        return resource;
    }

    /** Reads the content playhead (milliseconds) into seconds. */
    @Override
    public void setPlayheadPosition(PropertyProvider props) {
        // Converts milliseconds to seconds; for example, 90500 becomes 90.5.
        props.get(Milestones.ContentPlayheadPositionKey).with(ms -> playhead = ms / 1000.0);
    }

    @Override
    public Double getPlayhead() {
        return playhead;
    }

    @Override
    public void setBitrate(PropertyProvider props) {
        props.get(JavaPlayerContext.VideoQualityChangedKey).with(this::setFormat);
    }

    @Override
    public Long getBitrate() {
        return bitrate;
    }

    Long getThroughput() {
        // Null when no estimator was given.
        return bandwidthEstimator == null ? null : bandwidthEstimator.getCurrentBandwidthEstimate();
    }

    String getRendition() {
        return rendition;
    }

    Integer getDroppedFrames() {
        return droppedFrames;
    }

    void setSize(PropertyProvider props) {
        // Overwrites any rendition set by a quality change with the size's string form, so
        // whichever ran last wins.
        props.get(Milestones.VideoSizeKey).with((Size size) -> rendition = size.toString());
    }

    void setFramesDropped(PropertyProvider props) {
        props.get(Milestones.FramesDroppedInClipKey).with(frames -> droppedFrames = frames);
    }

    void onStreamLoaded(PropertyProvider props) {
        props.get(Milestones.VideoRenditionKey).with((VMNRendition r) -> {
            resource = r.getSource().toString();
            options.get().setContentResource(resource);
            // A bitrate of 0 means unknown, so a rendition without one keeps the previous bitrate.
            if (r.getBitrate() > 0) bitrate = (long) r.getBitrate();
        });
    }

    void onChapterLoaded(PropertyProvider props) {
        // Stores the clip duration in seconds in the options; getDuration still reports the
        // content's end position.
        props.get(Milestones.ClipDurationKey).with(ms -> options.get().setContentDuration(ms / 1000.0));
    }

    void setMicaRequestTimestamp() {
        micaRequestTimestamp = System.currentTimeMillis();
    }

    /** Seconds between the MICA request and its answer. */
    double getMicaRoundtrip() {
        // Before any request the timestamp is 0, and the last value, initially 0.0, is returned.
        // Each call measures up to now, so later calls give larger values: a request at 1000 ms
        // read at 1750 ms gives 0.75.
        if (micaRequestTimestamp > 0) {
            micaRoundtrip = (System.currentTimeMillis() - micaRequestTimestamp) / 1000.0;
        }
        return micaRoundtrip;
    }

    private void setFormat(RenditionFormat format) {
        bitrate = (long) format.bitrate;
        // For example, 1280, 720 and 3000000 give 1280x720@3000000.
        rendition = format.width + "x" + format.height + "@" + format.bitrate;
    }
}
