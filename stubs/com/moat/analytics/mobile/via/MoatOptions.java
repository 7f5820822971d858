// Stand-in for the Moat viewability SDK's start options.
package com.moat.analytics.mobile.via;

public class MoatOptions {
    public boolean loggingEnabled;
    public boolean disableAdIdCollection;
    public boolean disableLocationServices;
}
