package com.quadafen.android.player.context;

import android.os.Looper;

import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.util.Properties;

/**
 * Collects the settings of a new player; {@link #build()} makes the player. Settings left unset
 * stay null, so each implementation applies its own defaults.
 */
public abstract class PlayerBuilder {
    public Boolean autoplay;
    public Boolean offScreenRender;
    public Looper responseLooper;
    public Properties playerProperties;

    public PlayerBuilder autoPlay(final boolean autoplay) {
        this.autoplay = autoplay;
        return this;
    }

    public PlayerBuilder offScreenRender(final boolean offScreenRender) {
        this.offScreenRender = offScreenRender;
        return this;
    }

    /**
     * The looper on which the player delivers its delegate calls.
     */
    public PlayerBuilder responseLooper(final Looper responseLooper) {
        this.responseLooper = responseLooper;
        return this;
    }

    public PlayerBuilder playerProperties(final Properties playerProperties) {
        this.playerProperties = playerProperties;
        return this;
    }

    public abstract VMNVideoPlayer build();
}
