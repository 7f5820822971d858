/*
 * Adds to AuthItem the fields a clip list row reads: the two ids, title, images and clip type, the
 * episode and season numbering, and the playhead. The playhead, the digital-exclusive flag and the
 * channel id may each be null.
 */
package com.quadafen.playplex.main.page.shortform

import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.domain.model.ClipType
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.Playhead

/**
 * A short-form video as the clip lists show it.
 */
interface ClipItem : AuthItem {
    val id: String
    val mgId: String
    val title: String
    val images: List<Image>
    val type: ClipType
    val episodeNumber: String
    val episodeAiringOrder: Int?
    val seasonNumber: Int
    val hasPropertyItem: Boolean
    val playhead: Playhead?
    val digitalExclusive: Boolean?
    val channelId: String?
}
