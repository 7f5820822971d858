/*
 * Wraps the session id String in its own type, inlined at runtime where possible.
 */
package com.quadafen.android.player.events.data.session

@JvmInline
value class SessionId(val value: String)
