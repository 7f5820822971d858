package com.quadafen.android.player.moat;

/**
 * What the Moat plugin offers for a player; the tracking runs by itself, so nothing is offered
 * yet.
 */
public interface MoatTrackerController {
}
