package com.melvezo.android.player.api

import com.quadafen.android.player.context.PlayerBuilder

/**
 * Builds a UvpPlayerContext from the given player builder.
 */
interface UvpContextProvider {

    fun get(playerBuilder: PlayerBuilder): UvpPlayerContext
}
