/*
 * Holds the DRM type as a plain String rather than an enum, so any value is accepted.
 */
package com.quadafen.android.player.events.data.video

@JvmInline
public value class DrmType(public val value: String)
