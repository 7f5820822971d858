package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.error.ErrorData

/**
 * Error event carrying the playback position where failure occurred plus its error details.
 */
interface PlayerErrorEvent<ContentType : ContentData> : Event<ContentType> {
    val playbackPosition: Long
    val errorData: ErrorData
}
