/*
 * Reports user interaction with recommendation overlays and keeps no state between calls. Display
 * events go to three places: the player-controls up-next report with a params map, the Eden
 * overlay-displayed report, and a tracker generic action that lists the recommended items. Dismiss
 * events send the up-next dismissed report, and dismissing a single recommendation also sends a
 * "view-credits" navigation click. Clicks go through sendNavigationClickedEvent with
 * OverlayType.Recommendations, so the page data reflects the open overlay.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.recommendations

import com.sybenia.android.neutron.player.reporting.commons.internal.getActPageName
import com.sybenia.shared.android.device.DeviceInfo
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.getEdenTargetEntity
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.ralleria.android.neutron.modulesapi.reporting.PlayerControlsReporter
import com.ralleria.android.neutron.modulesapi.reporting.RecommendationsReporter
import com.ralleria.android.neutron.modulesapi.reporting.UpNextDisplayTrigger
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.eden.OverlayType
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.RecommendationItemClickedReport
import com.sybenia.android.neutron.player.reporting.commons.internal.paramsForRecommendationsFromVideoItem
import javax.inject.Inject

class RecommendationsReporterImpl @Inject constructor(
    private val tracker: Tracker,
    private val playerControlsReporter: PlayerControlsReporter,
    private val edenRelatedReporter: VideoEdenRelatedReporter,
    private val deviceInfo: DeviceInfo,
    private val pageDataFactory: PlayerEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) : RecommendationsReporter {
    override fun onRecommendationItemClick(
        current: VideoItem,
        recommended: VideoItem,
        itemPosition: Int?
    ) {
        // The data source comes from the current item's overlay rec URL, and the entity type is
        // the recommended item's type turned into a string. Both act page names are included,
        // which ties the origin page to the destination.
        val report = RecommendationItemClickedReport(
            recdataSource = current.videoOverlayRecUrl,
            entityType = recommended.type.toString(),
            actPageName = current.getActPageName(),
            itemPosition = itemPosition,
            nextActPageName = recommended.getActPageName()
        )
        tracker.report(report)

        // The label depends on the device: "watch-now" on TV and "tile" elsewhere. The target
        // entity is the recommended item's mgid, while the page view comes from the current item.
        sendNavigationClickedEvent(
            videoItem = current,
            itemClicked = if (deviceInfo.isRunningOnTv) "watch-now" else "tile",
            navigationTargetEntity = recommended.mgid,
            overlayType = OverlayType.Recommendations
        )
    }

    override fun onRecommendationShowClick(videoItem: VideoItem) {
        // Sends no navigation event when the item has no Eden target entity; the hide click below
        // has no such check.
        if (videoItem.getEdenTargetEntity() == null) {
            return
        }

        sendNavigationClickedEvent(
            videoItem = videoItem,
            itemClicked = "show",
            overlayType = OverlayType.Recommendations
        )
    }

    override fun onRecommendationHideClick(videoItem: VideoItem) {
        sendNavigationClickedEvent(
            videoItem = videoItem,
            itemClicked = "hide",
            overlayType = OverlayType.Recommendations
        )
    }

    override fun onRecommendationsTrayDisplayed(
        videoItem: VideoItem,
        recommendedVideoItems: List<VideoItem>
    ) {
        // toMutableMap gives a new map that extra keys can be added to. ACT_PAGE_NAME is set from
        // the item, and ITEM_POSITION is fixed to "no-position" because a tray display is not tied
        // to one tile.
        val videoItemParams = paramsForRecommendationsFromVideoItem(videoItem).toMutableMap()
        videoItemParams[ReportingNames.ACT_PAGE_NAME.reportingNames] = videoItem.getActPageName()
        videoItemParams[ReportingNames.ITEM_POSITION.reportingNames] = "no-position"
        // This class always reports ClosingCreditsTimeTrigger, whatever actually opened the tray.
        playerControlsReporter.onUpNextOverlayDisplayed(
            upNextDisplayTrigger = UpNextDisplayTrigger.ClosingCreditsTimeTrigger,
            params = videoItemParams
        )

        edenRelatedReporter.reportOverlayDisplayed(
            videoItem = videoItem,
            overlayType = OverlayType.Recommendations
        )

        // Lists the mgids of every recommended item; an empty list still sends a report, with an
        // empty refs list.
        tracker.report(videoItem.toGenericActionEdenReport(recommendedVideoItems))
    }

    override fun onRecommendationsTrayDismissed(videoItem: VideoItem) {
        // Builds the same params as the display path, so the displayed and dismissed reports carry
        // matching keys.
        val videoItemParams = paramsForRecommendationsFromVideoItem(videoItem).toMutableMap()
        videoItemParams[ReportingNames.ACT_PAGE_NAME.reportingNames] = videoItem.getActPageName()
        videoItemParams[ReportingNames.ITEM_POSITION.reportingNames] = "no-position"
        playerControlsReporter.onUpNextOverlayDismissed(
            params = videoItemParams
        )
    }

    override fun onSingleRecommendationDisplayed(
        videoItem: VideoItem,
        recommendedVideoItem: VideoItem?
    ) {
        val videoItemParams = paramsForRecommendationsFromVideoItem(videoItem).toMutableMap()
        videoItemParams[ReportingNames.ACT_PAGE_NAME.reportingNames] = videoItem.getActPageName()
        videoItemParams[ReportingNames.ITEM_POSITION.reportingNames] = "no-position"
        playerControlsReporter.onUpNextOverlayDisplayed(
            upNextDisplayTrigger = UpNextDisplayTrigger.ClosingCreditsTimeTrigger,
            params = videoItemParams
        )

        edenRelatedReporter.reportOverlayDisplayed(
            videoItem = videoItem,
            overlayType = OverlayType.Recommendations
        )

        // The up-next and overlay reports above are sent even when recommendedVideoItem is null;
        // only the generic action needs an item to list.
        if (recommendedVideoItem != null) {
            tracker.report(videoItem.toGenericActionEdenReport(listOf(recommendedVideoItem)))
        }
    }

    override fun onSingleRecommendationDismissed(videoItem: VideoItem) {
        val videoItemParams = paramsForRecommendationsFromVideoItem(videoItem).toMutableMap()
        videoItemParams[ReportingNames.ACT_PAGE_NAME.reportingNames] = videoItem.getActPageName()
        videoItemParams[ReportingNames.ITEM_POSITION.reportingNames] = "no-position"
        playerControlsReporter.onUpNextOverlayDismissed(
            params = videoItemParams
        )

        // Dismissing a single recommendation also counts as a "view-credits" navigation click,
        // with no target entity.
        sendNavigationClickedEvent(
            videoItem = videoItem,
            itemClicked = "view-credits",
            overlayType = OverlayType.Recommendations
        )
    }

    /**
     * navigationTargetEntity and overlayType default to null; every caller in this class passes
     * Recommendations as the overlay, and only item clicks pass a target.
     */
    private fun sendNavigationClickedEvent(
        videoItem: VideoItem,
        itemClicked: String,
        navigationTargetEntity: String? = null,
        overlayType: OverlayType? = null
    ) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = PageViewReport(pageDataFactory.create(videoItem, overlayType)),
            elementRef = UiElement.NavigationItem(navigationTargetEntity, itemClicked)
        )
    }
}
