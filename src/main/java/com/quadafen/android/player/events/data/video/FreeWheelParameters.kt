/*
 * Gives a String-to-String parameter map its own type, so it can't be confused with other maps.
 */
package com.quadafen.android.player.events.data.video

@JvmInline
public value class FreeWheelParameters(public val value: Map<String, String>)
