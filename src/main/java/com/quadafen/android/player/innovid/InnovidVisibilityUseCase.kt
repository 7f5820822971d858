/*
 * Single-method contract whose invoke returns a Boolean result.
 */
package com.quadafen.android.player.innovid

interface InnovidVisibilityUseCase {
    fun invoke(): Boolean
}
