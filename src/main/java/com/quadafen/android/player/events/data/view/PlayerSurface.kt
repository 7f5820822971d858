/*
 * Wraps a single View in an inline type, apart from other views.
 */
package com.quadafen.android.player.events.data.view

import android.view.View

@JvmInline
value class PlayerSurface(val value: View)
