/*
 * Adapts a collector of icon ids to accept any value, mapping each through buttonIcon.
 */
package com.quadafen.android.player.tracks.viewmodel.button

import kotlinx.coroutines.flow.FlowCollector

internal class ButtonIconCollector<T>(
    private val collector: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a ButtonState fails this cast.
        collector.emit(buttonIcon(value as ButtonState))
    }
}
