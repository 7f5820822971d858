/*
 * Wraps a ViewGroup in an inline type, apart from other view arguments.
 */
package com.quadafen.android.player.events.data.view

import android.view.ViewGroup

@JvmInline
value class DaiSurface(val value: ViewGroup)
