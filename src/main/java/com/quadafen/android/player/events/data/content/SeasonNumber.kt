/*
 * Wraps a season number; the Int is stored without any range check.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class SeasonNumber(val value: Int)
