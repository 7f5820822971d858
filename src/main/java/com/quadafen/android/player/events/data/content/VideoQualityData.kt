/*
 * Holds a video quality as a single height value, compared by value as a data class.
 */
package com.quadafen.android.player.events.data.content

data class VideoQualityData(val height: Int)
