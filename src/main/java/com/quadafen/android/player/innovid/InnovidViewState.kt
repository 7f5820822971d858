/*
 * Immutable state holding one visibility flag, typed as Visible.
 */
package com.quadafen.android.player.innovid

internal data class InnovidViewState(
    val visible: Visible,
)
