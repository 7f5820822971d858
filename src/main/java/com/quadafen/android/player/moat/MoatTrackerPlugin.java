/*
 * Player plugin that gives each created player a MOAT binding. bindPlugin returns the plugin
 * already registered in the player context, or creates and registers one, so a context holds at
 * most one. For each player it builds a binding from the content player, the main-thread executor,
 * the player's view and a factory supplier.
 */
package com.quadafen.android.player.moat;

import com.moat.analytics.mobile.via.MoatAnalytics;
import com.moat.analytics.mobile.via.MoatFactory;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.context.VMNPlayerContext;
import com.quadafen.android.player.plugin.PlayerPluginManager;
import com.quadafen.android.player.plugin.VMNPlayerPlugin;
import com.quadafen.android.player.plugin.VMNPlayerPluginBase;

public class MoatTrackerPlugin extends VMNPlayerPluginBase<MoatTrackerController> {

    private final VMNPlayerContext playerContext;

    /**
     * Reuses a registered instance when present, so repeated calls return the same plugin.
     */
    public static MoatTrackerPlugin bindPlugin(VMNPlayerContext playerContext) {
        return playerContext.findPlugin(MoatTrackerPlugin.class)
            .orElseGet(() -> constructNewMoatTrackerPlugin(playerContext));
    }

    private static MoatTrackerPlugin constructNewMoatTrackerPlugin(VMNPlayerContext playerContext) {
        MoatTrackerPlugin result = new MoatTrackerPlugin(playerContext);
        playerContext.registerPlugin(result);
        return result;
    }

    private MoatTrackerPlugin(final VMNPlayerContext playerContext) {
        this.playerContext = playerContext;
    }

    @Override
    public VMNPlayerPlugin.PlayerPluginBinding<MoatTrackerController> playerCreated(VMNVideoPlayer player, VMNPlayerDelegate playerDelegate, PlayerPluginManager pluginManager) {

        // The supplier runs only when a MoatAdTracker is built, so MoatAnalytics is started and a
        // factory created only once a view exists.
        return new MoatTrackerPluginBinding(player.getContentPlayer(), playerContext.getMainThreadExecutor(), player.getView(), () -> {
            MoatAnalytics.getInstance().start(playerContext.getAppContext());
            return MoatFactory.create();
        });
    }

    @Override
    public void close() {

    }
}
