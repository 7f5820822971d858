package com.quadafen.android.player.api;

import com.quadafen.android.player.PlayableContentController;

/**
 * Work that takes over the player (an ad, for instance): it runs on the player's control thread
 * while its controller sits on top of the player's controller stack.
 */
public interface PlayerOperation extends Runnable {
    /** Called instead of run when the player refuses the operation. */
    void failed();

    PlayableContentController getController();
}
