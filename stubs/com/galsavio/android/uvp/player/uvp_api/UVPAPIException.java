// Stand-in for the UVP player engine's API exception, thrown for a call the player cannot serve
// (an unknown player or a track index out of range).
package com.galsavio.android.uvp.player.uvp_api;

public class UVPAPIException extends RuntimeException {
    public UVPAPIException(String message) {
        super(message);
    }
}
