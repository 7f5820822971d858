/*
 * Wraps a list of Views in its own inline type, apart from other lists.
 */
package com.quadafen.android.player.events.data.view

import android.view.View

@JvmInline
value class DaiOverlayViews(val value: List<View>)
