/*
 * Read-only contract for a chapter's metadata, positions, tracking beacons and owning video item,
 * with a shared EMPTY instance whose fields all hold neutral values. EMPTY links to
 * VideoItemData.EMPTY through parent, so code walking from a chapter to its item never meets null.
 */
package com.quadafen.android.player.api.video.event.data

import com.quadafen.android.player.model.Beacon
import com.quadafen.android.player.model.MGID

/**
 * Chapter represents internal Video or LiveStream item.
 */
interface ChapterData {
    val airDate: String?
    val artist: String?
    val beacons: Set<Beacon>
    val contentDescriptor: String?
    val contentType: String?
    val customFieldsData: Map<String, String>
    val endPosition: Long
    val episodeN: String
    val expectedDurationInSeconds: Float?
    val franchise: String
    val isDigitalExclusive: Boolean?
    val isLive: Boolean
    val linearPubDate: String?
    val mediaGroupSchemeCategories: Map<String, String>
    val mgid: MGID
    val ownerOrg: String?
    val parent: VideoItemData
    val seasonN: String
    val startPosition: Long
    val title: String?

    companion object {
        // Single object created once with the companion: nullable fields are null, strings and
        // collections are empty, and isLive is false.
        val EMPTY = object : ChapterData {
            override val airDate: String? = null
            override val artist: String? = null
            override val contentDescriptor: String? = null
            override val contentType: String? = null
            override val expectedDurationInSeconds: Float? = null
            override val isDigitalExclusive: Boolean? = null
            override val isLive = false
            override val linearPubDate: String? = null
            override val ownerOrg: String? = null
            override val title: String? = null
            override val mgid: MGID = MGID.make("mgid:cdn:type:domain:empty")
            override val beacons: Set<Beacon> = emptySet()
            override val customFieldsData: Map<String, String> = emptyMap()
            override val mediaGroupSchemeCategories: Map<String, String> = emptyMap()
            override val franchise: String = ""
            override val seasonN: String = ""
            override val episodeN: String = ""
            override val parent: VideoItemData = VideoItemData.EMPTY
            // Start and end are both -1L, outside any non-negative range, so callers comparing
            // positions against zero can tell EMPTY from a chapter that begins at 0.
            override val startPosition: Long = -1L
            override val endPosition: Long = -1L

        }
    }
}
