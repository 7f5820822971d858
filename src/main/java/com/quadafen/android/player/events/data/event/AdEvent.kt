/*
 * Defines the ad-playback events, one immutable data class per kind, all implementing AdEvent so
 * code that handles events can read every event's ad, pod and position data through one type. Each
 * event kind has the same seven properties, and Tick adds one more. The constructors are internal,
 * so only code in this module can build the events, and code outside it can only read them.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.advertisement.AdData
import com.quadafen.android.player.events.data.advertisement.AdPlaybackPositionInMillis
import com.quadafen.android.player.events.data.advertisement.AdPodData
import com.quadafen.android.player.events.data.advertisement.AdPodPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.ChapterData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.data.time.SystemTimeStampInMillis

/**
 * The out modifier makes AdEvent covariant, so an AdEvent of a narrower content type can be passed
 * wherever AdEvent<ContentData> is expected. This is allowed because ContentType appears only in
 * read-only positions such as contentData. The interface is not sealed, so a when over AdEvent
 * needs an else branch.
 */
interface AdEvent<out ContentType : ContentData> : Event<ContentType> {
    /**
     * The nested classes override sessionData and contentData without this interface declaring
     * them, so those two properties must come from Event or one of its supertypes.
     */
    val adPodData: AdPodData
    val adData: AdData
    /**
     * This is one of two separate positions that each event carries. It has its own type, separate
     * from adPodPlaybackPosition.
     */
    val playbackPosition: AdPlaybackPositionInMillis
    val adPodPlaybackPosition: AdPodPlaybackPositionInMillis
    /**
     * This is the only nullable property, so every consumer must handle events that have no
     * chapter attached.
     */
    val chapterData: ChapterData?

    data class Start<out ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val adData: AdData,
        override val playbackPosition: AdPlaybackPositionInMillis,
        override val adPodPlaybackPosition: AdPodPlaybackPositionInMillis
    ) : AdEvent<ContentType>

    /**
     * Tick is the only kind with a timestamp. Because systemTimeStamp is a constructor property,
     * it takes part in the generated equals and hashCode. Two Ticks that match in every position
     * field but differ in timestamp are therefore not equal.
     */
    data class Tick<out ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val adData: AdData,
        override val playbackPosition: AdPlaybackPositionInMillis,
        override val adPodPlaybackPosition: AdPodPlaybackPositionInMillis,
        val systemTimeStamp: SystemTimeStampInMillis
    ) : AdEvent<ContentType>

    /**
     * This has the same shape as Start. Only the class itself tells the two kinds apart, so
     * handlers have to branch on type, not on any field.
     */
    data class LearnMoreClicked<out ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val adData: AdData,
        override val playbackPosition: AdPlaybackPositionInMillis,
        override val adPodPlaybackPosition: AdPodPlaybackPositionInMillis
    ) : AdEvent<ContentType>

    /**
     * Progress has no timestamp field, unlike Tick. Progress events with identical data compare
     * equal.
     */
    data class Progress<out ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val adData: AdData,
        override val playbackPosition: AdPlaybackPositionInMillis,
        override val adPodPlaybackPosition: AdPodPlaybackPositionInMillis
    ) : AdEvent<ContentType>

    /**
     * Resume carries the positions at the moment playback continues. It has no field for how long
     * playback was paused.
     */
    data class Resume<out ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val adData: AdData,
        override val playbackPosition: AdPlaybackPositionInMillis,
        override val adPodPlaybackPosition: AdPodPlaybackPositionInMillis
    ) : AdEvent<ContentType>

    /**
     * LoadingStarted and LoadingEnded share one field layout. Nothing in their types links a start
     * to the end that follows it.
     */
    data class LoadingStarted<out ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val adData: AdData,
        override val playbackPosition: AdPlaybackPositionInMillis,
        override val adPodPlaybackPosition: AdPodPlaybackPositionInMillis
    ) : AdEvent<ContentType>

    data class LoadingEnded<out ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val adData: AdData,
        override val playbackPosition: AdPlaybackPositionInMillis,
        override val adPodPlaybackPosition: AdPodPlaybackPositionInMillis
    ) : AdEvent<ContentType>

    /**
     * End has the same seven properties as every other kind except Tick, so equality between two
     * Ends depends only on these values.
     */
    data class End<out ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val adData: AdData,
        override val playbackPosition: AdPlaybackPositionInMillis,
        override val adPodPlaybackPosition: AdPodPlaybackPositionInMillis
    ) : AdEvent<ContentType>

    data class Skipped<out ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val adData: AdData,
        override val playbackPosition: AdPlaybackPositionInMillis,
        override val adPodPlaybackPosition: AdPodPlaybackPositionInMillis
    ) : AdEvent<ContentType>

    /**
     * Interrupted is the last kind listed. Like the others, it inherits equals, hashCode, toString
     * and componentN functions from being a data class.
     */
    data class Interrupted<out ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val adData: AdData,
        override val playbackPosition: AdPlaybackPositionInMillis,
        override val adPodPlaybackPosition: AdPodPlaybackPositionInMillis
    ) : AdEvent<ContentType>
}
