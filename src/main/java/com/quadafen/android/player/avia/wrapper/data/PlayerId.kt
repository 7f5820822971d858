package com.quadafen.android.player.avia.wrapper.data

/**
 * Names the engine player that one activity's player classes address.
 */
data class PlayerId(val value: String)
