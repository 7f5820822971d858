/*
 * Models player actions on content as a closed set of immutable event records: play, pause, seek
 * start and seek done. Each record carries an action type, session data, typed content data and a
 * playback position. The seek records also carry whether the seek happened while playing.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.action.ActionType
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.ContentSeekedWhilePlaying
import com.quadafen.android.player.events.data.content.NewContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.session.SessionData

/**
 * Sealed, so a when over its subtypes can be exhaustive without an else branch. ContentType keeps
 * the concrete content class visible to callers.
 */
sealed interface ContentActionEvent<ContentType : ContentData> : Event<ContentType> {
    val type: ActionType
    val playbackPosition: ContentPlaybackPositionInMillis

    /**
     * The internal constructor limits creation to this module.
     */
    data class Play<ContentType : ContentData> internal constructor(
        override val type: ActionType,
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val playbackPosition: ContentPlaybackPositionInMillis
    ) : ContentActionEvent<ContentType>

    data class Pause<ContentType : ContentData> internal constructor(
        override val type: ActionType,
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val playbackPosition: ContentPlaybackPositionInMillis
    ) : ContentActionEvent<ContentType>

    /**
     * Only this subtype carries newPlaybackPosition alongside playbackPosition.
     */
    data class SeekStart<ContentType : ContentData> internal constructor(
        override val type: ActionType,
        val seekedWhilePlaying: ContentSeekedWhilePlaying,
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val playbackPosition: ContentPlaybackPositionInMillis,
        val newPlaybackPosition: NewContentPlaybackPositionInMillis
    ) : ContentActionEvent<ContentType>

    /**
     * Unlike SeekStart, this stores no newPlaybackPosition, so playbackPosition is the only
     * position it reports.
     */
    data class SeekDone<ContentType : ContentData> internal constructor(
        override val type: ActionType,
        val seekedWhilePlaying: ContentSeekedWhilePlaying,
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val playbackPosition: ContentPlaybackPositionInMillis
    ) : ContentActionEvent<ContentType>
}
