/*
 * Typed license URL string, the one URL that DrmData requires to be non-null.
 */
package com.quadafen.android.player.events.data.video

@JvmInline
public value class DrmLicenseUrl(public val value: String)
