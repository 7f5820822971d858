/*
 * Builds the EdenPageData that describes a player page view. Four create overloads take an mgid
 * from a UniversalItem, a VideoItem, a raw string or nothing, and all of them pass it to
 * createPageData. That helper turns the optional overlay type into a path suffix and appends it to
 * content/player/ plus the mgid. It also stores the mgid again as the content reference. Only the
 * VideoItem overload passes a viewLoadUuid; the others leave it null.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal

import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.OverlayType
import javax.inject.Inject

class PlayerEdenPageDataFactoryImpl @Inject constructor() : PlayerEdenPageDataFactory {
    override fun create(item: UniversalItem, overlayType: OverlayType?): EdenPageData =
        createPageData(
            mgid = item.mgid,
            overlayType = overlayType
        )

    override fun create(videoItem: VideoItem, overlayType: OverlayType?, viewLoadUuid: String?): EdenPageData =
        createPageData(
            mgid = videoItem.mgid,
            overlayType = overlayType,
            viewLoadUuid = viewLoadUuid
        )

    override fun create(mgid: String, overlayType: OverlayType?): EdenPageData =
        createPageData(
            mgid = mgid,
            overlayType = overlayType
        )

    /**
     * With no mgid and no overlay, the view path is just content/player/ and contentRef is null.
     */
    override fun create(): EdenPageData =
        createPageData(
            mgid = null,
            overlayType = null
        )

    private fun createPageData(mgid: String?, overlayType: OverlayType?, viewLoadUuid: String? = null): EdenPageData {
        // The when has no else, so adding a value to OverlayType will not compile until a case is
        // added here.
        val overlaySuffix = when (overlayType) {
            null -> ""
            OverlayType.AreYouStillWatching -> "/overlay?type=are-you-still-watching"
            OverlayType.Recommendations -> "/overlay?type=recommendations"
            OverlayType.Upsell -> "/overlay?type=upsell"
            OverlayType.WatchNext -> "/overlay?type=watch-next"
            OverlayType.Error -> "/error"
        }

        // Example: mgid abc with Recommendations gives
        // content/player/abc/overlay?type=recommendations. A null mgid with Error gives
        // content/player//error, because the empty mgid still leaves both slashes.
        val url = "content/player/${mgid ?: ""}$overlaySuffix"
        return EdenPageData(
            viewPath = url,
            viewLoadUuid = viewLoadUuid,
            contentRef = mgid
        )
    }
}
