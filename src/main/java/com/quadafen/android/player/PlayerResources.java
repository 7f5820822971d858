package com.quadafen.android.player;

/**
 * The player's settings that come from the app's resources.
 */
public interface PlayerResources {
    /** Address of the player configuration service; the content MGID goes in its uri parameter. */
    String getPlayerConfigServiceUrl();

    String getString(int resourceId);
}
