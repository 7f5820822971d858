/*
 * Defines the common shape of player error events: the playback position where the error occurred,
 * plus its error details.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.error.ErrorData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis

/**
 * Being sealed, its implementations must be in this module and package, and out lets an error for
 * a specific content type be used where a broader one is expected.
 */
sealed interface PlayerErrorEvent<out ContentType : ContentData> : Event<ContentType> {
    val playbackPosition: ContentPlaybackPositionInMillis
    val errorData: ErrorData
}
