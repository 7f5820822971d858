/*
 * Builds the live TV page-view report and fires a navigation-click report when an item on the
 * screen is clicked. The page data is built once, at construction, from a fixed view path and the
 * live TV screen id in the app configuration. It then serves both as the page-view report and as
 * the source page of every click report. onItemClick describes the clicked item as a
 * navigation-carousel element inside its module, adds carousel metadata, and names the player page
 * for that item as the destination.
 */
package com.sybenia.android.neutron.enhanced.live.internal.reporting

import com.sybenia.android.neutron.enhanced.live.internal.item.LiveTvClickedItemData
import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.ImageMetaData
import com.quadafen.playplex.reporting.eden.UiElement
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as GeneralPageViewReport

class EnhancedLiveTvReporter @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val playerEdenPageDataFactory: PlayerEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) : PageViewReportProvider {

    /**
     * Built during construction, so the app configuration must already be held at that point, and
     * the screen id read here is not refreshed later.
     */
    private val edenPageData = EdenPageData(
        viewPath = "live-tv",
        screenRef = getScreenRef()
    )

    override val pageViewReport = PageViewReport(
        edenReport = GeneralPageViewReport(edenPageData)
    )

    /**
     * Every click is reported on row 0. The position comes from the clicked item's index, and the
     * parent comes from the module's mgid.
     */
    fun onItemClick(itemData: LiveTvClickedItemData, module: Module) {
        val element = UiElement.NavigationCarousel(
            mgid = itemData.itemCoreModel.mgid,
            parentMgid = module.mgid
        )

        // Exactly one displayed image goes into imageMGID. Two or more go into images instead,
        // and with none both stay null. For example, three images give three ImageMetaData entries
        // and no imageMGID.
        val carouselMetadata = CarouselMetadata(
            row = 0,
            index = itemData.index,
            carouselType = module.carouselType,
            imageMGID = itemData.displayedImages.firstOrNull()
                ?.mgid?.takeIf { itemData.displayedImages.size == 1 },
            images = itemData.displayedImages
                .takeIf { it.size > 1 }
                ?.map {
                    // An image with no mgid is sent with an empty mgid.
                    ImageMetaData(
                        aspectRatio = it.aspectRatio.toString(),
                        mgid = it.mgid ?: "",
                        type = it.imageUsageType
                    )
                },
            carouselTitle = module.title
        )
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = element,
            metadata = carouselMetadata,
            destinationPageView = playerEdenPageDataFactory.create(itemData.itemCoreModel)
        )
    }

    /**
     * Returns null when the configuration lists no live TV screen, and the page data then carries
     * no screen reference.
     */
    private fun getScreenRef(): String? {
        return appConfigurationHolder.get().screensConfiguration.screens.getScreen(
            ScreenType.LIVE_TV
        )?.id
    }
}
