/*
 * Supplies the ExoPlayer on demand, so each wrapper binds to the player current at creation.
 */
package com.quadafen.android.player.mux

import com.google.android.exoplayer2.ExoPlayer

fun interface ProvideExoPlayer {
    fun invoke(): ExoPlayer
}
