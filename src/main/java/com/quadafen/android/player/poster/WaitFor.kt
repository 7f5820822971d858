/*
 * Names the player event the poster waits for next: session creation or progress.
 */
package com.quadafen.android.player.poster

internal sealed interface WaitFor {
    data object Initialized : WaitFor
    data object Progress : WaitFor
}
