/*
 * Reports which CDN vendor is serving a session's content, through the single Update case of a
 * sealed event family.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.session.CdnVendor
import com.quadafen.android.player.events.data.session.SessionData

/**
 * Because ContentType is out, a CdnEvent of a narrower content type is accepted where a wider one
 * is expected.
 */
sealed interface CdnEvent<out ContentType : ContentData> : Event<ContentType> {
    data class Update<ContentType : ContentData> internal constructor(
        override val sessionData: SessionData,
        override val contentData: ContentType,
        val cdnVendor: CdnVendor,
    ) : CdnEvent<ContentType>
}
