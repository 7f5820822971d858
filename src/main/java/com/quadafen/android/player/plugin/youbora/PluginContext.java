/*
 * Adapts a player context, an activity and an account code to the Youbora plugin's context
 * interface. The activity and account code are returned as given. Liveness, the main-thread
 * executor, the bandwidth estimator and the instrumentation service are read from the player
 * context on each call.
 */
package com.quadafen.android.player.plugin.youbora;

import android.app.Activity;

import com.quadafen.android.player.BandwidthEstimator;
import com.quadafen.android.player.context.VMNPlayerContext;
import com.quadafen.android.player.instrumentation.InstrumentationService;
import com.quadafen.concurrent.SignallingExecutor;

/**
 * What the Youbora plugin reads from its player context, the activity and the account code.
 */
class PluginContext implements YouboraPlugin.Context {
    private final VMNPlayerContext playerContext;
    private final Activity activity;
    private final String accountCode;

    PluginContext(VMNPlayerContext playerContext, Activity activity, String accountCode) {
        this.playerContext = playerContext;
        this.activity = activity;
        this.accountCode = accountCode;
    }

    @Override public Activity getActivity() { return activity; }
    @Override public String getAccountCode() { return accountCode; }
    /**
     * Asked of the player context at each call rather than cached, so it follows whatever content
     * is current.
     */
    @Override public Boolean isCurrentContentLive() { return playerContext.isLiveContext(); }
    @Override public SignallingExecutor getMainThreadExecutor() { return playerContext.getMainThreadExecutor(); }
    @Override public BandwidthEstimator getBandwidthEstimator() { return playerContext.getBandwidthEstimator(); }
    @Override public InstrumentationService getInstrumentationService() { return playerContext.getInstrumentationService(); }
}
