/*
 * Gives a String its own inline type, apart from other string parameters.
 */
package com.quadafen.android.player.events.data.video

@JvmInline
value class VID(val value: String)
