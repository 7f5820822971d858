/*
 * Declares factories that build Eden page data for the player. One takes no input; the others take
 * a video item, an mgid string or a universal item, each with an optional overlay type.
 */
package com.ralleria.android.neutron.modulesapi.eden

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.OverlayType

interface PlayerEdenPageDataFactory {
    fun create(): EdenPageData
    /**
     * Only this overload also accepts a view load UUID, which defaults to null.
     */
    fun create(videoItem: VideoItem, overlayType: OverlayType? = null, viewLoadUuid: String? = null): EdenPageData
    fun create(mgid: String, overlayType: OverlayType? = null): EdenPageData
    fun create(item: UniversalItem, overlayType: OverlayType? = null): EdenPageData
}
