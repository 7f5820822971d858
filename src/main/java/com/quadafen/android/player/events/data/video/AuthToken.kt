/*
 * Gives token strings a distinct type, kept as a plain String at runtime where possible.
 */
package com.quadafen.android.player.events.data.video

@JvmInline
value class AuthToken(val value: String)
