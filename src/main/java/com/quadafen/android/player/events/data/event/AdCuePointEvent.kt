/*
 * Wraps a loaded list of ad cue points with the session and content it belongs to, as an immutable
 * value record.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.advertisement.CuePointData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.session.SessionData

interface AdCuePointEvent<ContentType : ContentData> : Event<ContentType> {

    data class Loaded<ContentType : ContentData>(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        val cuePoints: List<CuePointData>
    ) : AdCuePointEvent<ContentType>
}
