/*
 * Models pause and play actions taken during ad playback as immutable value records. Each record
 * carries the session and content from Event plus the chapter, ad pod, ad and two playback
 * positions, so a consumer can place the action without looking anything up.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.action.ActionType
import com.quadafen.android.player.events.data.advertisement.AdData
import com.quadafen.android.player.events.data.advertisement.AdPlaybackPositionInMillis
import com.quadafen.android.player.events.data.advertisement.AdPodData
import com.quadafen.android.player.events.data.advertisement.AdPodPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.ChapterData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.session.SessionData

/**
 * Sealed, so a when over AdActionEvent is checked for exhaustiveness across its implementations
 * within this package and module.
 */
sealed interface AdActionEvent<ContentType : ContentData> : Event<ContentType> {

    val type: ActionType
    /**
     * Nullable, unlike the other ad fields, so consumers must handle events with no chapter.
     */
    val chapterData: ChapterData?
    val adPodData: AdPodData
    val adData: AdData
    val playbackPosition: AdPlaybackPositionInMillis
    /**
     * Position within the whole pod, kept alongside the position within the single ad.
     */
    val adPodPlaybackPosition: AdPodPlaybackPositionInMillis

    data class Pause<ContentType : ContentData>(
        override val type: ActionType,
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val adData: AdData,
        override val playbackPosition: AdPlaybackPositionInMillis,
        override val adPodPlaybackPosition: AdPodPlaybackPositionInMillis
    ) : AdActionEvent<ContentType>

    data class Play<ContentType : ContentData>(
        override val type: ActionType,
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val chapterData: ChapterData?,
        override val adPodData: AdPodData,
        override val adData: AdData,
        override val playbackPosition: AdPlaybackPositionInMillis,
        override val adPodPlaybackPosition: AdPodPlaybackPositionInMillis
    ) : AdActionEvent<ContentType>
}
