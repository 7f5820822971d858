/*
 * Enumerates closed-caption states: loading, on, off, or unavailable.
 */
package com.ralleria.android.neutron.player.mediator.delegate.state

enum class ClosedCaptionState {
    LOADING, ON, OFF, UNAVAILABLE;
}
