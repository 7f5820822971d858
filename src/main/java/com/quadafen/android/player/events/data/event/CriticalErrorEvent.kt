package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.error.ErrorData
import com.quadafen.android.player.events.data.session.SessionData

/**
 * Critical errors. All critical errors contain [ErrorData] as well as the playback position.
 */
sealed interface CriticalErrorEvent<ContentType : ContentData> : PlayerErrorEvent<ContentType> {
    /**
     * Error occurred while requesting the master m3u8 manifest.
     */
    data class MasterM3U8RequestErrorEvent<ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val errorData: ErrorData,
        override val playbackPosition: ContentPlaybackPositionInMillis
    ) : CriticalErrorEvent<ContentType>

    /**
     * Error occurred while requesting the playlist m3u8 manifest.
     */
    data class PlaylistM3U8RequestErrorEvent<ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val errorData: ErrorData,
        override val playbackPosition: ContentPlaybackPositionInMillis
    ) : CriticalErrorEvent<ContentType>

    /**
     * Error occurred while requesting the DAI ad.
     */
    data class DAIAdRequestErrorEvent<ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val errorData: ErrorData,
        override val playbackPosition: ContentPlaybackPositionInMillis
    ) : CriticalErrorEvent<ContentType>

    /**
     * Error occurred related to DRM.
     */
    data class DRMErrorEvent<ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val errorData: ErrorData,
        override val playbackPosition: ContentPlaybackPositionInMillis
    ) : CriticalErrorEvent<ContentType>

    /**
     * General critical error.
     */
    data class GeneralErrorEvent<ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val errorData: ErrorData,
        override val playbackPosition: ContentPlaybackPositionInMillis
    ) : CriticalErrorEvent<ContentType>
}
