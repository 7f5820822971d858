/*
 * Wraps the manifest-loaded flag in an inline type, so a bare Boolean cannot be passed.
 */
package com.quadafen.android.player.events.data.error

@JvmInline
value class IsManifestLoaded(val value: Boolean)
