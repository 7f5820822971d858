/*
 * Player plugin that builds Youbora reporting sessions from prepared content items. The
 * constructor registers the plugin with the player context, and bindPlugin reuses an instance that
 * is already registered. For each player, playerCreated gives an aggregator a session factory.
 * That factory builds data handlers, adapters and report managers for content and ads around a new
 * library Plugin. The nested Context supplies the activity, account code, live flag, main-thread
 * executor, bandwidth estimator and instrumentation service.
 */
package com.quadafen.android.player.plugin.youbora;

import android.app.Activity;

import com.npaw.youbora.lib6.plugin.Options;
import com.npaw.youbora.lib6.plugin.Plugin;
import com.quadafen.android.player.BandwidthEstimator;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.context.VMNPlayerContext;
import com.quadafen.android.player.instrumentation.InstrumentationService;
import com.quadafen.android.player.plugin.PlayerPluginManager;
import com.quadafen.android.player.plugin.VMNPlayerPlugin;
import com.quadafen.android.player.plugin.VMNPlayerPluginBase;
import com.quadafen.concurrent.SignallingExecutor;

public class YouboraPlugin extends VMNPlayerPluginBase<YouboraInterface> {
    private final Context pluginContext;

    YouboraPlugin(VMNPlayerContext playerContext, Activity activity, String accountCode) {
        // One PluginContext is built here and shared by every session this plugin creates.
        pluginContext = new PluginContext(playerContext, activity, accountCode);
        playerContext.registerPlugin(this);
    }

    @Override
    public VMNPlayerPlugin.PlayerPluginBinding<YouboraInterface> playerCreated(VMNVideoPlayer player,
                                                               VMNPlayerDelegate delegate,
                                                               PlayerPluginManager pluginManager) {
        // createSession is handed over as a factory rather than called here.
        YouboraAggregator youboraAggregator = new YouboraAggregator(this::createSession);

        return new YouboraPluginBinding(youboraAggregator, pluginContext.getInstrumentationService());

    }

    private YouboraSession createSession(PreparedContentItem preparedContentItem) {
        // The live flag is read when the session is created, so each session keeps the live state
        // of the content current at that moment.
        YouboraOptions options = new YouboraOptions(new Options(), pluginContext.isCurrentContentLive(), pluginContext.getAccountCode());
        YouboraContentItemAdapter yba = new YouboraContentItemAdapter(preparedContentItem);

        YouboraContentDataHandler contentDataHandler = new YouboraContentDataHandler(yba, pluginContext.getBandwidthEstimator(), options);
        YouboraAdDataHandler adDataHandler = new YouboraAdDataHandler(options);

        YouboraPlayerAdapter playerAdapter = new YouboraPlayerAdapter(contentDataHandler);
        YouboraAdAdapter adAdapter = new YouboraAdAdapter(adDataHandler);
        YouboraContentReportManager contentReportManager = new YouboraContentReportManager(playerAdapter, contentDataHandler);
        // The ads manager gets a supplier that reads the content adapter's joined flag each time
        // it is asked.
        YouboraAdsReportManager adsReportManager = new YouboraAdsReportManager(adAdapter, adDataHandler, () -> playerAdapter.getFlags().isJoined());

        // The library Plugin is built from the options and the activity, and both adapters are
        // attached to it before the session is returned.
        Plugin plugin = new Plugin(options.get(), pluginContext.getActivity());
        plugin.setAdapter(playerAdapter);
        plugin.setAdsAdapter(adAdapter);

        return new YouboraSession(contentReportManager, adsReportManager, pluginContext.getMainThreadExecutor());
    }

    /**
     * Returns the registered instance if there is one; otherwise the constructor registers a new
     * one. When an instance already exists, the activity and account code passed here are ignored.
     */
    public static YouboraPlugin bindPlugin(VMNPlayerContext playerContext, Activity activity, String accountCode) {
        return playerContext.findPlugin(YouboraPlugin.class)
                .orElseGet(() -> new YouboraPlugin(playerContext, activity, accountCode));
    }

    @Override
    public void close() {

    }

    interface Context {

        Activity getActivity();

        String getAccountCode();

        Boolean isCurrentContentLive();

        SignallingExecutor getMainThreadExecutor();

        BandwidthEstimator getBandwidthEstimator();

        InstrumentationService getInstrumentationService();
    }
}
