/*
 * Models a chapter's lifecycle as a sealed family of events: start, interruption (plain or by
 * seek), resume and end. Every case carries the same four values: session, content, chapter and
 * playback position within the content. Consumers can therefore read the chapter and position
 * through the interface without matching on the case. Because the interface is sealed, a when over
 * ChapterEvent can be exhaustive across its five cases.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.content.ChapterData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.session.SessionData

/**
 * ContentType has no out modifier here, so unlike CdnEvent, a ChapterEvent of a narrower content
 * type is not a subtype of one with a wider type.
 */
sealed interface ChapterEvent<ContentType : ContentData> : Event<ContentType> {
    val chapterData: ChapterData
    val playbackPosition: ContentPlaybackPositionInMillis

    /**
     * The constructor is internal, so only this module builds chapter events; the same holds for
     * the other subtypes.
     */
    data class Start<ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData,
        override val playbackPosition: ContentPlaybackPositionInMillis,
    ) : ChapterEvent<ContentType>

    data class Interrupted<ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData,
        override val playbackPosition: ContentPlaybackPositionInMillis,
    ) : ChapterEvent<ContentType>

    /**
     * This case has the same fields as Interrupted, so the only way to tell a seek interruption
     * apart is to match on the class.
     */
    data class InterruptedBySeek<ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData,
        override val playbackPosition: ContentPlaybackPositionInMillis,
    ) : ChapterEvent<ContentType>

    data class Resume<ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData,
        override val playbackPosition: ContentPlaybackPositionInMillis,
    ) : ChapterEvent<ContentType>

    data class End<ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData,
        override val playbackPosition: ContentPlaybackPositionInMillis,
    ) : ChapterEvent<ContentType>
}
