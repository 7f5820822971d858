/*
 * Holds two debug flags: mutual auth and debug mode enabled.
 */
package com.quadafen.android.player

data class TopazDebugSettings(
        val topazMutualAuthEnabled: Boolean,
        val topazDebugEnabled: Boolean)
