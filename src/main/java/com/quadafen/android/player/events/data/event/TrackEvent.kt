/*
 * Declares track events that carry TrackData alongside session and content data, with one case for
 * tracks being loaded and one each for audio and subtitle selection.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.data.tracks.TrackData

interface TrackEvent<ContentType : ContentData> : Event<ContentType> {
    /**
     * Each nested case here overrides this, so a handler can read the track data without first
     * checking which case it has.
     */
    val trackData: TrackData

    /**
     * Constructors are internal, so code outside this module can read these events but not create
     * them.
     */
    data class Loaded<ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val trackData: TrackData
    ) :
        TrackEvent<ContentType>

    /**
     * This case has the same fields as Loaded, so only the class separates a selection from a load
     * and consumers must branch on type.
     */
    data class AudioTrackSelected<ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val trackData: TrackData
    ) :
        TrackEvent<ContentType>

    data class SubtitleTrackSelected<ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        override val trackData: TrackData
    ) :
        TrackEvent<ContentType>
}
