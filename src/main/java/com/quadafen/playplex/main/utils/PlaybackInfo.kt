/*
 * Whether an item can be played, plus an optional progress percentage.
 */
package com.quadafen.playplex.main.utils

data class PlaybackInfo(val isPlayable: Boolean, val progressPercent: Int? = null)
