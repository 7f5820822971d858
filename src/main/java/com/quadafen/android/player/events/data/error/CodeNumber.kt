/*
 * Wraps an error code's integer in a distinct inline type, usually unboxed at runtime.
 */
package com.quadafen.android.player.events.data.error

@JvmInline
value class CodeNumber(val value: Int)
