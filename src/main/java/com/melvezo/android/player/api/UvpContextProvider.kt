/*
 * Functional interface, so a lambda can supply the UVP player context for a player builder.
 */
package com.melvezo.android.player.api

import com.quadafen.android.player.context.PlayerBuilder

fun interface UvpContextProvider {

    fun get(playerBuilder: PlayerBuilder): UvpPlayerContext
}
