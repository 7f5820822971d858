/*
 * Content adapter that the Youbora library queries for playback metrics. Every getter forwards to
 * the content data handler. It also adds one custom event that reports the MICA roundtrip time.
 */
package com.quadafen.android.player.plugin.youbora;

import com.npaw.youbora.lib6.adapter.PlayerAdapter;

import java.util.HashMap;
import java.util.Map;

class YouboraPlayerAdapter extends PlayerAdapter {
    private static final String MICA_ROUNDTRIP = "MICARoundtrip";
    private static final String EVENT_KEY = "event";
    private static final String TIME_ELAPSED_KEY = "Time elapsed";

    private final YouboraContentDataHandler dataHandler;

    YouboraPlayerAdapter(YouboraContentDataHandler contentDataHandler) {
        super(contentDataHandler);
        this.dataHandler = contentDataHandler;
    }

    @Override
    public String getVersion() {
        return DataHandler.VERSION;
    }

    @Override
    public Long getBitrate() {
        return dataHandler.getBitrate();
    }

    @Override
    public Long getThroughput() {
        return dataHandler.getThroughput();
    }

    @Override
    public Double getDuration() {
        return dataHandler.getDuration();
    }

    @Override
    public Double getPlayhead() {
        return dataHandler.getPlayhead();
    }

    @Override
    public String getResource() {
        return dataHandler.getResource();
    }

    @Override
    public String getRendition() {
        return dataHandler.getRendition();
    }

    @Override
    public String getPlayerName() {
        return dataHandler.getPlayerName();
    }

    @Override
    public String getPlayerVersion() {
        return dataHandler.getPlayerVersion();
    }

    @Override
    public Integer getDroppedFrames() {
        return dataHandler.getDroppedFrames();
    }

    /**
     * Reads the elapsed time from the data handler, whose request timestamp is set by
     * handleMicaRequested. It sends a custom event named MICARoundtrip, carrying
     * event=MICARoundtrip among the string parameters and the time under "Time elapsed" among the
     * numeric options.
     */
    void fireMicaRoundtrip() {
        double timeElapsed = dataHandler.getMicaRoundtrip();
        Map<String, String> parameters = new HashMap<>();
        parameters.put(EVENT_KEY, MICA_ROUNDTRIP);
        Map<String, Double> options = new HashMap<>();
        options.put(TIME_ELAPSED_KEY, timeElapsed);
        fireEvent(MICA_ROUNDTRIP, parameters, options);
    }
}
