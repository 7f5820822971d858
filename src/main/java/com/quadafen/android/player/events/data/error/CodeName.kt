/*
 * Wraps an error code's name string in a distinct inline type, usually unboxed at runtime.
 */
package com.quadafen.android.player.events.data.error

@JvmInline
value class CodeName(val value: String)
