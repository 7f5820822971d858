/*
 * Wraps one ConstraintSet as a no-argument function whose every call offers it to the channel
 * through trySend, which never suspends.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete.components

import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSender(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : Function0<Unit> {

    override fun invoke() {
        // trySend returns its result instead of throwing, and that result is discarded, so a send
        // that the channel refuses is silently dropped.
        channel.trySend(element = constraintSet)
    }
}
