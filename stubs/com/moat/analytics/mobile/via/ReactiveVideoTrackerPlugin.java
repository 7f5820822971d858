// Stand-in for the Moat viewability SDK's custom video tracker plugin, named by partner code.
package com.moat.analytics.mobile.via;

public class ReactiveVideoTrackerPlugin {
    private final String partnerCode;

    public ReactiveVideoTrackerPlugin(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getPartnerCode() {
        return partnerCode;
    }
}
