package com.quadafen.android.player.plugin.overlays;

/**
 * The interface the mediagen overlay plugin gives for a player. The overlays show and hide by
 * themselves as the content plays, so there is nothing for callers to control.
 */
public interface MediagenOverlayController {
}
