package com.quadafen.android.player.model

/**
 * Thrown when the media source is not available.
 */
data class MissingSourceException(val msg: String) : IllegalArgumentException(msg)
