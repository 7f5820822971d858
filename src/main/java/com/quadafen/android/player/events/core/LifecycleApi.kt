/*
 * Declares session setup from generic video metadata, clearing, and suspending background and
 * foreground calls.
 */
package com.quadafen.android.player.events.core

import com.quadafen.android.player.events.data.video.GenericVideoMetadata

interface LifecycleApi {
    fun initialize(videoMetadata: GenericVideoMetadata)
    fun clear()
    suspend fun background()
    suspend fun foreground()
}
