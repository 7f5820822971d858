/*
 * Declares setup of a player session from video metadata, and its teardown.
 */
package com.quadafen.android.player.events.pluto

import com.quadafen.android.player.events.data.video.PlutoTvVideoMetadata

interface LifecycleApi {
  fun initialize(videoMetadata: PlutoTvVideoMetadata)

  fun clear()
}
