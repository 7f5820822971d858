/*
 * Wraps the longer error text in its own inline type, kept apart from Message.
 */
package com.quadafen.android.player.events.data.error

@JvmInline
value class DetailedMessage(val value: String)
