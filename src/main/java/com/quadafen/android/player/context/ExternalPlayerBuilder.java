/*
 * Lets an external player implementation produce a PlayerBuilder from factory functions and a
 * player provider passed in by the caller.
 */
package com.quadafen.android.player.context;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.plugin.PlayerPluginManager;
import com.quadafen.functional.Function;
import com.quadafen.functional.Function2;
import com.quadafen.mgmt.RegisteringRepeater;

/**
 * Abstract class for external player implementations.
 */

public abstract class ExternalPlayerBuilder {
    /**
     * Implementations receive four inputs: a function giving an instrumentation session per
     * prepared item, one giving a delegate repeater per builder, one giving a plugin manager from
     * a player and its repeater, and the player provider.
     */
    protected abstract PlayerBuilder get(final Function<PreparedContentItem, InstrumentationSession> sessionGenerator,
                                         final Function<PlayerBuilder,RegisteringRepeater<VMNPlayerDelegate>> repeaterSupplier,
                                         final Function2<VMNVideoPlayer , RegisteringRepeater<VMNPlayerDelegate>, PlayerPluginManager> pluginManagerSupplier,
                                         final PlayerProvider playerProvider);
}
