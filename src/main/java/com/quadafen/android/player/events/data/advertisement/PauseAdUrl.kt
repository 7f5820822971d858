/*
 * Carries a URL as plain String text, neither parsed nor validated here.
 */
package com.quadafen.android.player.events.data.advertisement

@JvmInline
value class PauseAdUrl(
    val value: String
)
