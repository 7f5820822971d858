package com.quadafen.android.player.model

/**
 * Used to identify MGID creation errors.
 */
data class MgidCreationException(val msg: String) : IllegalArgumentException(msg)
