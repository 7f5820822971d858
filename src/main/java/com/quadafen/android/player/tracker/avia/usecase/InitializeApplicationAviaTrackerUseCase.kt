/*
 * Single-method contract for app-wide tracker setup from a given config.
 */
package com.quadafen.android.player.tracker.avia.usecase

import com.quadafen.android.player.tracker.avia.config.AviaTrackerConfig

fun interface InitializeApplicationAviaTrackerUseCase {
    operator fun invoke(aviaTrackerConfig: AviaTrackerConfig)
}
