package com.quadafen.android.player.plugin.openmeasurement;

/**
 * What the Open Measurement plugin offers for a player; sessions run by themselves, so nothing
 * is offered yet.
 */
public interface OMInterface {
}
