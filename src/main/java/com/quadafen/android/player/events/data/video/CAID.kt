/*
 * Wraps a String as CAID, and @JvmInline avoids a wrapper object where it can.
 */
package com.quadafen.android.player.events.data.video

@JvmInline
public value class CAID(public val value: String)
