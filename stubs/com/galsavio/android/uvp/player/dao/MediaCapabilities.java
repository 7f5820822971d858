// Stand-in for the UVP player engine's device media capabilities.
package com.galsavio.android.uvp.player.dao;

public class MediaCapabilities {
    private final String widevineSecurityLevel;

    public MediaCapabilities(String widevineSecurityLevel) {
        this.widevineSecurityLevel = widevineSecurityLevel;
    }

    public String getWidevineSecurityLevel() { return widevineSecurityLevel; }
}
