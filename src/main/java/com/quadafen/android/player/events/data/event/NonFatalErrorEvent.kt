/*
 * Groups non-fatal player errors under a sealed subtype of PlayerErrorEvent. Its one variant fills
 * in the session, content, error data and playback position declared higher in the hierarchy.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.error.ErrorData
import com.quadafen.android.player.events.data.session.SessionData

sealed interface NonFatalErrorEvent<ContentType : ContentData> : PlayerErrorEvent<ContentType> {
    /**
     * This is the sole subtype, so a when over NonFatalErrorEvent needs only this branch.
     */
    data class GeneralErrorEvent<ContentType : ContentData>(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val errorData: ErrorData,
        override val playbackPosition: ContentPlaybackPositionInMillis
    ) : NonFatalErrorEvent<ContentType>
}
