// Stand-in for the Moat viewability SDK's entry point: it remembers that it was started, with
// which options and application context.
package com.moat.analytics.mobile.via;

import android.content.Context;

public class MoatAnalytics {
    private static final MoatAnalytics INSTANCE = new MoatAnalytics();

    private volatile boolean started;
    private volatile MoatOptions options = new MoatOptions();
    private volatile Context context;

    public static MoatAnalytics getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
        start(new MoatOptions(), context);
    }

    public void start(MoatOptions options, Context context) {
        this.options = options;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public MoatOptions getOptions() {
        return options;
    }
}
