package com.quadafen.android.player.components

/**
 * Which optional player components are enabled.
 */
data class ComponentsConfig(val dopplerEnabled: Boolean)
