/*
 * Wraps the short error text in its own inline type, kept apart from DetailedMessage.
 */
package com.quadafen.android.player.events.data.error

@JvmInline
value class Message(val value: String)
