/*
 * Wraps a description String so it can't be swapped with titles.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
public value class ContentDescription(public val value: String)
