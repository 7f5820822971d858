/*
 * Wraps a Boolean in an inline type, usually unboxed on JVM.
 */
package com.quadafen.android.player.innovid

import kotlin.jvm.JvmInline

@JvmInline
internal value class Visible(val value: Boolean)
