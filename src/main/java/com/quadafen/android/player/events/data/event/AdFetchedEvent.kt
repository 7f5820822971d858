/*
 * Wraps data about a fetched ad with the session and content it belongs to, as an immutable value
 * record.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.advertisement.AdFetchedData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.session.SessionData

/**
 * Not sealed, so implementations outside this package are allowed.
 */
interface AdFetchedEvent<ContentType : ContentData> : Event<ContentType> {

    data class Loaded<ContentType : ContentData>(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        val adFetchedData: AdFetchedData
    ) : AdFetchedEvent<ContentType>
}
