/*
 * Ad-side library adapter that gives the ad data handler to PlayerAdapter and answers version and
 * ad-position queries from it, using the version the content adapter also reports.
 */
package com.quadafen.android.player.plugin.youbora;

import com.npaw.youbora.lib6.adapter.PlayerAdapter;

class YouboraAdAdapter extends PlayerAdapter {
    private final YouboraAdDataHandler dataHandler;

    YouboraAdAdapter(YouboraAdDataHandler adDataHandler) {
        super(adDataHandler);
        this.dataHandler = adDataHandler;
    }

    @Override
    public String getVersion() {
        return DataHandler.VERSION;
    }

    @Override
    public PlayerAdapter.AdPosition getPosition() {
        return dataHandler.getAdPosition();
    }
}
