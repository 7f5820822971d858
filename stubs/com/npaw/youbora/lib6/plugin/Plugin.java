// Stand-in for the Youbora (NPAW) analytics SDK's plugin: it holds the options and the content
// and ads adapters of one view.
package com.npaw.youbora.lib6.plugin;

import android.content.Context;

import com.npaw.youbora.lib6.adapter.PlayerAdapter;

public class Plugin {
    private final Options options;
    private final Context context;
    private PlayerAdapter<?> adapter;
    private PlayerAdapter<?> adsAdapter;

    public Plugin(Options options, Context context) {
        this.options = options;
        this.context = context;
    }

    public Options getOptions() { return options; }

    public PlayerAdapter<?> getAdapter() { return adapter; }

    public PlayerAdapter<?> getAdsAdapter() { return adsAdapter; }

    public void setAdapter(PlayerAdapter<?> adapter) {
        removeAdapter();
        this.adapter = adapter;
        if (adapter != null) adapter.setPlugin(this);
    }

    public void setAdsAdapter(PlayerAdapter<?> adsAdapter) {
        this.adsAdapter = adsAdapter;
        if (adsAdapter != null) adsAdapter.setPlugin(this);
    }

    /** Stops the view and lets the content adapter go. */
    public void removeAdapter() {
        if (adapter != null) {
            adapter.fireStop();
            adapter.setPlugin(null);
            adapter = null;
        }
    }

    public void fireStop() {
        if (adsAdapter != null) adsAdapter.fireStop();
        if (adapter != null) adapter.fireStop();
    }
}
