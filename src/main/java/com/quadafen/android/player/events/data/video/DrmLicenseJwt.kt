/*
 * Typed wrapper for the license JWT string, and its format is not checked when it is built.
 */
package com.quadafen.android.player.events.data.video

@JvmInline
public value class DrmLicenseJwt(public val value: String)
