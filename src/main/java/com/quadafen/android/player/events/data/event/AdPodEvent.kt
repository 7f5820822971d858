/*
 * Defines a closed set of ad-pod events, each a data class with the same six fields: session,
 * content, an optional chapter, ad-pod data and two playback positions. The interface is sealed,
 * so a `when` over AdPodEvent can list Start, Resume, Interrupted and End without an else branch.
 * The four variants differ only by type.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.advertisement.AdPodData
import com.quadafen.android.player.events.data.advertisement.AdPodPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.ChapterData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.session.SessionData

/**
 * The ContentType parameter is passed through to Event, so contentData keeps the caller's concrete
 * content type.
 */
sealed interface AdPodEvent<ContentType : ContentData> : Event<ContentType> {

    val adPodData: AdPodData
    /**
     * This is a position on the content timeline. It is separate from playbackPosition, which is
     * typed as a position within the ad pod.
     */
    val contentPlaybackPosition: ContentPlaybackPositionInMillis
    /**
     * This may be null. No variant gives it a default, so callers must pass null explicitly.
     */
    val chapterData: ChapterData?
    val playbackPosition: AdPodPlaybackPositionInMillis

    /**
     * As a data class, equals and hashCode compare all six fields, so two End events built from
     * equal values are equal.
     */
    data class End<ContentType : ContentData>(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val contentPlaybackPosition: ContentPlaybackPositionInMillis,
        override val playbackPosition: AdPodPlaybackPositionInMillis
    ) : AdPodEvent<ContentType>

    /**
     * This has the same fields as End, so only the type tells them apart.
     */
    data class Interrupted<ContentType : ContentData>(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val contentPlaybackPosition: ContentPlaybackPositionInMillis,
        override val playbackPosition: AdPodPlaybackPositionInMillis
    ) : AdPodEvent<ContentType>

    data class Resume<ContentType : ContentData>(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val contentPlaybackPosition: ContentPlaybackPositionInMillis,
        override val playbackPosition: AdPodPlaybackPositionInMillis
    ) : AdPodEvent<ContentType>

    /**
     * Start takes no extra data; it has the same shape as the other three variants.
     */
    data class Start<ContentType : ContentData>(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val contentPlaybackPosition: ContentPlaybackPositionInMillis,
        override val playbackPosition: AdPodPlaybackPositionInMillis
    ) : AdPodEvent<ContentType>
}
