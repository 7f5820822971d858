package com.quadafen.android.bento.core.config

/**
 * Bento's configuration: which reporting is on and how the player is named.
 */
data class Config(
    val omnitureEnabled: Boolean = true,
    val heartbeatEnabled: Boolean = true,
    val megabeaconEnabled: Boolean = true,
    val megabeaconUrl: String = "https://collector.example/data/collect/v1/?__t=vidperf&__mb_addHeader=true",
    val coppaCompliant: Boolean = false,
    @JvmField val playerName: String = "Android Player"
)
