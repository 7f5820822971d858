/*
 * Typed URL string, which DrmData holds as optional next to the required license URL.
 */
package com.quadafen.android.player.events.data.video

@JvmInline
public value class DrmAppCertUrl(public val value: String)
