// Stand-in for the UVP player engine's list of external components it can host.
package com.galsavio.android.uvp.player.dao;

public enum ExternalComponentType {
    DOPPLER
}
