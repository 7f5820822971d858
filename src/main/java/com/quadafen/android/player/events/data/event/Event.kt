/*
 * Declares the base contract of an event: the session and the content it belongs to.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.session.SessionData

/**
 * Because the type is `out`, an Event of a narrower content type can be used where a wider one is
 * expected.
 */
interface Event<out ContentType : ContentData> {
    val sessionData: SessionData
    val contentData: ContentType
}
