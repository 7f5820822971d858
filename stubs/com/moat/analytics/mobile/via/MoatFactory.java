// Stand-in for the Moat viewability SDK's tracker factory.
package com.moat.analytics.mobile.via;

public class MoatFactory {
    public static MoatFactory create() {
        return new MoatFactory();
    }

    public ReactiveVideoTracker createCustomTracker(ReactiveVideoTrackerPlugin plugin) {
        return new ReactiveVideoTracker(plugin.getPartnerCode());
    }
}
