/*
 * Gives the stream reference String its own type, so a plain String isn't accepted where it is
 * expected.
 */
package com.quadafen.android.player.events.data.session

@JvmInline
value class StreamReference(val value: String)
