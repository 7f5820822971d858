/*
 * Declares a thumbnail event whose one nested case, Loaded, pairs the session and content data
 * with the ThumbnailData that was loaded.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.data.thumbnail.ThumbnailData

interface ThumbnailEvent<ContentType : ContentData> : Event<ContentType> {
    /**
     * The internal constructor means only this module creates Loaded events, and other code just
     * receives them.
     */
    data class Loaded<ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        val thumbnailData: ThumbnailData
    ) : ThumbnailEvent<ContentType>
}
