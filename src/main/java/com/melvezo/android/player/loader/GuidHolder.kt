/*
 * Holds the player GUID and logs it at debug level whenever an instance is created.
 */
package com.melvezo.android.player.loader

import timber.log.Timber

data class GuidHolder(
    val guid: String
) {
    init {
        Timber.d("PLAYER_GUID: Guid received by player: $guid")
    }
}
