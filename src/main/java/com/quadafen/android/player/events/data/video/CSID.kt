/*
 * Typed String wrapper, and its equality and hashing follow the wrapped value alone.
 */
package com.quadafen.android.player.events.data.video

@JvmInline
public value class CSID(public val value: String)
