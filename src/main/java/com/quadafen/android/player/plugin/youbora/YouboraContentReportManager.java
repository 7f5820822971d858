/*
 * Turns player lifecycle callbacks into Youbora adapter events for one content stream, storing the
 * playhead and other metrics in the content data handler before it fires. Join is reported once
 * both a play request and a rendered first frame have been seen, in either order, and two flags
 * track this. A third flag keeps pause and resume events strictly alternating.
 */
package com.quadafen.android.player.plugin.youbora;

import com.npaw.youbora.lib6.adapter.PlayerAdapter;
import com.npaw.youbora.lib6.plugin.Plugin;
import com.quadafen.android.player.Milestones;
import com.quadafen.functional.Optional;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;

class YouboraContentReportManager {
    private final YouboraPlayerAdapter playerAdapter;
    private final YouboraContentDataHandler dataHandler;
    private boolean playRequested;
    private boolean firstFrameRendered;
    private boolean isPaused;

    YouboraContentReportManager(
            YouboraPlayerAdapter playerAdapter,
            YouboraContentDataHandler dataHandler) {
        this.playerAdapter = playerAdapter;
        this.dataHandler = dataHandler;
    }

    /**
     * Fires start on every call. Join fires here only if the first frame was already rendered;
     * otherwise handleRenderedFirstFrame fires it once the frame arrives.
     */
    void maybeReportJoinTime() {
        playRequested = true;
        playerAdapter.fireStart();
        if (firstFrameRendered) {
            playerAdapter.fireJoin();
        }
    }

    /**
     * This is the other half of the join check. If a play request came first, join fires now.
     */
    void handleRenderedFirstFrame() {
        firstFrameRendered = true;
        if (playRequested) {
            playerAdapter.fireJoin();
        }
    }

    void handlePlaybackStalled(PropertyProvider props) {
        dataHandler.setPlayheadPosition(props);
        playerAdapter.fireBufferBegin();
    }

    void handlePlaybackUnstalled(PropertyProvider props) {
        dataHandler.setPlayheadPosition(props);
        // Seek end is sent here, before buffer end, on every unstall; no other method in this
        // class fires it.
        playerAdapter.fireSeekEnd();
        playerAdapter.fireBufferEnd();
    }

    void handlePlaybackStarted(PropertyProvider props) {
        dataHandler.setPlayheadPosition(props);
        // Resume fires only after a reported pause. A first start while isPaused is still false
        // only records the playhead.
        if (isPaused) {
            isPaused = false;
            playerAdapter.fireResume();
            maybeReportJoinTime();
        }
    }

    void handlePlaybackStopped(PropertyProvider props) {
        dataHandler.setPlayheadPosition(props);
        if (!isPaused) {
            isPaused = true;
            playerAdapter.firePause();
        }
    }

    void handleSeekRequested() {
        playerAdapter.fireSeekBegin();
    }

    void maybeReportError(PropertyProvider props) {
        props.get(Milestones.ErrorKey).with(error -> {
            // Errors coded FREEWHEEL_ERROR are ignored at every level.
            if ("FREEWHEEL_ERROR".equals(error.getErrorCode().code)) {
                return;
            }
            PlayerException.Level level = error.getLevel();
            // Only FATAL and CRITICAL levels are reported, and other levels are dropped silently.
            // A missing cause is sent as an empty string.
            if ((level == PlayerException.Level.FATAL || level == PlayerException.Level.CRITICAL)) {
                String errorMessage = error.getMessage();
                String errorCode = error.getErrorCode().code;
                String throwableMessage = error.getCauses().orElse("");
                playerAdapter.fireFatalError(errorMessage, errorCode, throwableMessage);
                // After a fatal report, the content adapter is detached from its plugin.
                playerAdapter.getPlugin().removeAdapter();
            }
        });
    }

    void handleVideoSizeChanged(PropertyProvider props) {
        dataHandler.setSize(props);
    }

    void handleRenditionBitrateChanged(PropertyProvider props) {
        dataHandler.setBitrate(props);
    }

    void handleFramesDropped(PropertyProvider props) {
        dataHandler.setFramesDropped(props);
    }

    void handleStreamLoaded(PropertyProvider props) {
        dataHandler.onStreamLoaded(props);
    }

    void handlePlaybackProgressed(PropertyProvider props) {
        // Each progress update also counts as a play request, so join can come from progress
        // alone.
        dataHandler.setPlayheadPosition(props);
        maybeReportJoinTime();
    }

    void handleChapterLoaded(PropertyProvider props) {
        dataHandler.onChapterLoaded(props);
    }

    PlayerAdapter getAdapter() {
        return playerAdapter;
    }

    void firePluginStop() {
        // Stop is fired only when the adapter still has a plugin.
        Optional.ofNullable(playerAdapter.getPlugin()).with(Plugin::fireStop);
    }

    void handleMicaReceived() {
        playerAdapter.fireMicaRoundtrip();
    }

    void handleMicaRequested() {
        dataHandler.setMicaRequestTimestamp();
    }
}
