package com.quadafen.android.player.model

/**
 * Thrown when the total duration is not available.
 */
data class MissingDurationException(val msg: String) : IllegalArgumentException(msg)
