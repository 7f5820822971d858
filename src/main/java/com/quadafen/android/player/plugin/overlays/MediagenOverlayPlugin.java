/*
 * Shares one overlay plugin per player context and gives each created player a
 * MediagenOverlayPlayerBinding built from that context's HTTP service, background and main-thread
 * executors, system services and a progress scheduler. The presenter factory handed to the binding
 * builds a MediagenOverlayPresenter for the root layout the binding supplies when a view is set.
 */
package com.quadafen.android.player.plugin.overlays;

import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.context.VMNPlayerContext;
import com.quadafen.android.player.plugin.PlayerPluginManager;
import com.quadafen.android.player.plugin.VMNPlayerPlugin;
import com.quadafen.android.player.plugin.VMNPlayerPluginBase;

public class MediagenOverlayPlugin extends VMNPlayerPluginBase<MediagenOverlayController> {

    private final VMNPlayerContext playerContext;

    public static MediagenOverlayPlugin bindPlugin(VMNPlayerContext context) {
        // Looking up first lets repeated calls on one context reuse the registered plugin.
        return context.findPlugin(MediagenOverlayPlugin.class)
                .orElseGet(() ->
                        constructNewMediagenOverlayPlugin(context));
    }

    protected static MediagenOverlayPlugin constructNewMediagenOverlayPlugin(VMNPlayerContext context) {
        MediagenOverlayPlugin mediagenOverlayPlugin = new MediagenOverlayPlugin(context);
        // Registration is what lets later bindPlugin calls on this context find the instance.
        context.registerPlugin(mediagenOverlayPlugin);
        return mediagenOverlayPlugin;
    }

    protected MediagenOverlayPlugin(VMNPlayerContext playerContext) {
        this.playerContext = playerContext;
    }

    @Override
    public VMNPlayerPlugin.PlayerPluginBinding<MediagenOverlayController> playerCreated(
            VMNVideoPlayer videoPlayer,
            VMNPlayerDelegate playerDelegate, PlayerPluginManager pluginManager)
    {
        // Each player gets its own scheduler from the supplier, and the presenter factory captures
        // playerDelegate for the presenters it builds later.
        return new MediagenOverlayPlayerBinding(
                playerContext.getHttpService(),
                playerContext.getBackgroundExecutor(),
                (binding, root) -> new MediagenOverlayPresenter(
                        binding,
                        playerContext.getPlayerProvider().provideSystemServices(),
                        root,
                        playerContext.getMainThreadExecutor(),
                        playerDelegate
                ),
                playerContext.getPlayerProvider().provideSystemServices(),
                playerContext.getPlayerProvider().provideProgressSchedulerSupplier().get(),
                videoPlayer
        );
    }

    /**
     * This plugin holds nothing of its own to release; each binding closes its own resources.
     */
    @Override
    public void close() {
    }
}
