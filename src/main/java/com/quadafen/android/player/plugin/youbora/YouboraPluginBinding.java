/*
 * Ties the aggregator's registration to the binding's lifetime. The constructor registers it as a
 * session factory with the instrumentation service, and close unregisters the same instance.
 * getInterface hands out one empty YouboraInterface.
 */
package com.quadafen.android.player.plugin.youbora;

import com.quadafen.android.player.instrumentation.InstrumentationService;
import com.quadafen.android.player.plugin.VMNPlayerPluginBase;

/**
 * Registers the player's Youbora aggregator with the instrumentation service while the player
 * lives.
 */
class YouboraPluginBinding extends VMNPlayerPluginBase.PlayerPluginBindingBase<YouboraInterface> {
    private final YouboraAggregator aggregator;
    private final InstrumentationService instrumentationService;
    private final YouboraInterface youboraInterface = new YouboraInterface() {
    };

    YouboraPluginBinding(YouboraAggregator aggregator, InstrumentationService instrumentationService) {
        this.aggregator = aggregator;
        this.instrumentationService = instrumentationService;
        // Registration happens at construction, so every binding created must be closed or the
        // aggregator stays registered.
        instrumentationService.registerSessionFactory(aggregator);
    }

    @Override
    public YouboraInterface getInterface() {
        return youboraInterface;
    }

    @Override
    public void close() {
        instrumentationService.unregisterSessionFactory(aggregator);
    }
}
