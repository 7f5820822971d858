/*
 * Models player lifecycle events as a closed set of immutable records, each tying a session and
 * its content to a playback position. Every variant carries the same three values, so code holding
 * any LifecycleEvent can read playbackPosition without checking which variant it is. Only
 * SessionCreated adds the player version. Because the interface is sealed, a when over it can
 * cover all six variants without an else branch.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.PlayerVersion
import com.quadafen.android.player.events.data.session.SessionData

sealed interface LifecycleEvent<ContentType : ContentData> : Event<ContentType> {
    /**
     * Declared here rather than in Event, so it is guaranteed only on lifecycle variants.
     */
    val playbackPosition: ContentPlaybackPositionInMillis

    data class Backgrounded<ContentType : ContentData>(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val playbackPosition: ContentPlaybackPositionInMillis
    ) : LifecycleEvent<ContentType>

    data class Foregrounded<ContentType : ContentData>(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val playbackPosition: ContentPlaybackPositionInMillis
    ) : LifecycleEvent<ContentType>

    data class PlayerCreated<ContentType : ContentData>(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val playbackPosition: ContentPlaybackPositionInMillis
    ) : LifecycleEvent<ContentType>

    data class PlayerDestroyed<ContentType : ContentData>(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val playbackPosition: ContentPlaybackPositionInMillis
    ) : LifecycleEvent<ContentType>

    data class SessionClosed<ContentType : ContentData>(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val playbackPosition: ContentPlaybackPositionInMillis
    ) : LifecycleEvent<ContentType>

    /**
     * As a data class, equals and hashCode include playerVersion, so otherwise identical
     * SessionCreated events differ when their versions differ.
     */
    data class SessionCreated<ContentType : ContentData>(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val playbackPosition: ContentPlaybackPositionInMillis,
        val playerVersion: PlayerVersion
    ) : LifecycleEvent<ContentType>
}
