/*
 * Turns each kind of in-app reporting event into a ReportMap of named fields, with one buildReport
 * overload per report type, so the static type of the argument picks the mapping at compile time.
 * Almost every overload starts from ReportMapFactory.commonParamsForAppEvents with an activity
 * type and a page or app name, chains addSubscriptionFields and addAppContextFields, then puts
 * event-specific ReportingNames keys, using fixed placeholder strings where the event has no
 * value. Shared state is only read: the tracking manager's last report value feeds previous-page
 * names and nav id prefixes, and the controller's app context decides whether an "Entry Page" nav
 * id is added. Private helpers build carousel module names, settings-page maps and nav ids, and
 * the search config is resolved lazily, only for details pages.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.sybenia.shared.core.StringUtils
import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory
import com.ralleria.android.neutron.bento.internal.extension.putFranchiseParams
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.quadafen.playplex.domain.model.universalitem.toOldEntityType
import com.quadafen.playplex.reporting.DetailsWatchlistReport
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.WatchlistReport
import com.quadafen.playplex.reporting.bento.BentoController
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.bento.constants.ReportingValueHolder
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.pageinfo.TitleBasedPageInfo
import com.quadafen.playplex.reporting.reports.AbTestNotificationReport
import com.quadafen.playplex.reporting.reports.AdjustReport
import com.quadafen.playplex.reporting.reports.AlertReport
import com.quadafen.playplex.reporting.reports.BrandClickReport
import com.quadafen.playplex.reporting.reports.CategoryGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.CharacterNavigationItemClickReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectErrorReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectionReport
import com.quadafen.playplex.reporting.reports.ChromecastSelectRouteReport
import com.quadafen.playplex.reporting.reports.ClosedCaptionesReport
import com.quadafen.playplex.reporting.reports.CollectionItemClickReport
import com.quadafen.playplex.reporting.reports.ContactSupportReport
import com.quadafen.playplex.reporting.reports.CountryCheckCallReport
import com.quadafen.playplex.reporting.reports.DeeplinkReport
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import com.quadafen.playplex.reporting.reports.ManageWatchlistItemSelectReport
import com.quadafen.playplex.reporting.reports.ModuleImpressionReport
import com.quadafen.playplex.reporting.reports.NavigationItemSelectReport
import com.quadafen.playplex.reporting.reports.PlayerAudioTrackSelectedReport
import com.quadafen.playplex.reporting.reports.PlayerContinueWatchingClickedReport
import com.quadafen.playplex.reporting.reports.PlayerFastForwardClickedReport
import com.quadafen.playplex.reporting.reports.PlayerRewindClickedReport
import com.quadafen.playplex.reporting.reports.PlayerScrubberBarClickedReport
import com.quadafen.playplex.reporting.reports.PlayerSubtitlesTrackSelectedReport
import com.quadafen.playplex.reporting.reports.QuickAccessButtonClickReport
import com.quadafen.playplex.reporting.reports.RecommendationItemClickedReport
import com.quadafen.playplex.reporting.reports.SeeAllClickReport
import com.quadafen.playplex.reporting.reports.SeriesDetailsContentClickedReport
import com.quadafen.playplex.reporting.reports.SimpleDetailsTabClickedReport
import com.quadafen.playplex.reporting.reports.SimpleSeasonSelectedReport
import com.quadafen.playplex.reporting.reports.StillWatchingReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDismissedReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDisplayedReport
import com.quadafen.playplex.reporting.reports.UpSellPromoButtonReport
import com.quadafen.playplex.reporting.reports.UpSellReport
import com.quadafen.playplex.reporting.reports.WebReport
import com.quadafen.playplex.reporting.reports.action.CommonLinkReport
import com.quadafen.playplex.reporting.reports.action.DeviceConcurrencyRemoveReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSelectedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullyRemovedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport
import com.quadafen.playplex.reporting.reports.action.OnSaveProfileClickedReport
import com.quadafen.playplex.reporting.reports.action.PrivacyButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.UserDetailsReport
import com.quadafen.playplex.reporting.reports.help.FAQReport
import com.quadafen.playplex.reporting.reports.legal.GDPRReport
import com.quadafen.playplex.reporting.reports.legal.LegalDocumentReport
import com.quadafen.playplex.reporting.reports.page.AgeGateReport
import com.quadafen.playplex.reporting.reports.page.BrandPageReport
import com.quadafen.playplex.reporting.reports.page.DeviceConcurrencyEnteredReport
import com.quadafen.playplex.reporting.reports.page.ErrorReport
import com.quadafen.playplex.reporting.reports.page.HighlightOverlayReport
import com.quadafen.playplex.reporting.reports.page.PrivacyHubPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyMenuPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.ProfileSelectorReport
import com.quadafen.playplex.reporting.reports.page.SeeAllEnteredReport
import com.quadafen.playplex.reporting.reports.page.SettingsPageEntryReport
import com.quadafen.playplex.reporting.reports.page.SimpleDetailsPageSelectedReport
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import com.quadafen.playplex.reporting.reports.page.SplashScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.TvSettingsPageReport
import com.quadafen.playplex.reporting.reports.page.VideoPageEntryReport
import com.quadafen.playplex.reporting.reports.page.WatchlistEnteredReport
import com.quadafen.playplex.reporting.reports.page.WinbackEnteredReport
import com.quadafen.playplex.reporting.reports.page.WinbackPurchaseFailedReport
import com.quadafen.playplex.reporting.reports.page.WinbackPurchaseSuccesfulReport
import com.quadafen.playplex.reporting.reports.page.WinbackSkipForNowSelectedReport
import com.quadafen.playplex.reporting.reports.page.WinbackSubscribeClickedActionReport
import com.quadafen.playplex.reporting.reports.page.WinbackSubscribeSelectedReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerCTAReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDismissedReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDisplayedReport

import dagger.Lazy

import javax.inject.Inject

/**
 * Constructor-injected builder holding no mutable state of its own, so repeated calls with equal
 * reports differ only by what the factory, the tracking manager and the controller return at that
 * moment. reportMapFactory creates every map; reportValueTrackingManager supplies lastReportValue;
 * bentoConfig gives the app id and brand name; pageNameBuilderImpl formats act and act-page names
 * for details screens; bentoController is read for the current nav id;
 * videoPageEntryReportTypeProvider decides the video page type; searchConfig is wrapped in dagger
 * Lazy so it is created only when first needed.
 */
class NeutronBentoReportBuilder @Inject constructor(
    private val reportMapFactory: ReportMapFactory,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val bentoConfig: BentoConfig,
    private val pageNameBuilderImpl: PageNameBuilderImpl,
    private val bentoController: BentoController,
    private val videoPageEntryReportTypeProvider: VideoPageEntryReportTypeProvider,
    private val searchConfig: Lazy<SearchConfig>
) {

    /**
     * Page view for the home screen built entirely from fixed strings and shared state. The
     * previous page name is read from the tracking manager when this runs, so calling it before or
     * after the tracker changes gives different maps. "No Franchise" fills both franchise keys,
     * and the nav id falls back to "Entry Page" only when the app context holds none.
     */
    fun buildReport(report: SimpleHomeViewEnteredReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, "home")
            .addSubscriptionFields()
            .addAppContextFields()
            .addEntryPageNavIdIfNeeded()
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
            .put(ReportingNames.CHANNEL, "home")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PAGE_TYPE, "home-screen")
    }

    /**
     * Action event with the fixed act name DeeplinkSelected. A null campaign becomes "no-campaign"
     * through the elvis operator, while an empty campaign is kept as is; source and destination
     * instead go through StringUtils.orIfEmpty with "android" and "no-destination" as the second
     * argument. Template type and item position are fixed placeholders, and the deeplink key takes
     * DEEP_LINK_HIT.
     */
    fun buildReport(report: DeeplinkReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From DeeplinkReport
            .put(ReportingNames.CAMPAIGN, (report.campaign ?: "no-campaign"))
            .put(ReportingNames.SOURCE, StringUtils.orIfEmpty(report.source, "android"))
            .put(ReportingNames.ACT_NAME, "DeeplinkSelected")
            .put(ReportingNames.LINK_DESTINATION, StringUtils.orIfEmpty(report.destinationPageName, "no-destination"))
            .put(ReportingNames.VID_TITLE, report.vidTitle)
            .put(ReportingNames.TEMPLATE_TYPE, "no-templatetype")
            .put(ReportingNames.DEEPLINK, DEEP_LINK_HIT)
            .put(ReportingNames.ITEM_POSITION, "no-item")
            .put(ReportingNames.MOD_NAME, "deeplink")
    }

    /**
     * Action event whose act name wraps the item name, e.g. item "Settings" gives "clicks on
     * Settings". Module name, destination, act page name and position are copied from the report
     * unchanged; only the template type is a fixed placeholder.
     */
    fun buildReport(report: NavigationItemSelectReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From NavigationItemSelectReport
            .put(ReportingNames.MOD_NAME, report.modName)
            .put(ReportingNames.ACT_NAME, "clicks on ${report.itemName}")
            .put(ReportingNames.LINK_DESTINATION, report.destination)
            .put(ReportingNames.ACT_PAGE_NAME, report.actionPageName)
            .put(ReportingNames.ITEM_POSITION, report.position)
            .put(ReportingNames.TEMPLATE_TYPE, "no-templatetype")
    }

    /**
     * Action on a home item. The module name comes from getCarouselModName, passing
     * StringUtils.orIfEmpty of the carousel name with the action name as the second argument, plus
     * the carousel mgid. For carousel "Trending" and mgid "x:y:42" the module name is "Trending
     * carousel_42". Act page and page type are fixed to the home screen; template type, item type
     * and cell size come from the report.
     */
    fun buildReport(report: HomeItemSelectReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From HomeItemSelectReport
            .put(
                ReportingNames.MOD_NAME,
                getCarouselModName(
                    carouselName = StringUtils.orIfEmpty(report.carouselName, report.actionName),
                    carouselMgid = report.carouselMgid
                )
            )
            .put(ReportingNames.ACT_NAME, "clicks on ${report.actionName}")
            .put(ReportingNames.LINK_DESTINATION, report.destination)
            .put(ReportingNames.ACT_PAGE_NAME, "home")
            .put(ReportingNames.ITEM_POSITION, report.position)
            .put(ReportingNames.PAGE_TYPE, "home-screen")
            .put(ReportingNames.TEMPLATE_TYPE, report.templateType)
            .put(ReportingNames.ITEM_TYPE, report.itemType)
            .put(ReportingNames.CELL_SIZE, report.cellSize)
    }

    /**
     * Uses the same "clicks on <item>" act name pattern as the navigation and home item builders.
     * The act page name is the same text WatchlistEnteredReport passes as its page name, so this
     * action and that page view carry matching page strings.
     */
    fun buildReport(report: ManageWatchlistItemSelectReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From ManageWatchlistItemSelectReport
            .put(ReportingNames.MOD_NAME, "watchlist")
            .put(ReportingNames.ACT_NAME, "clicks on ${report.itemName}")
            .put(ReportingNames.LINK_DESTINATION, report.destination)
            .put(ReportingNames.ACT_PAGE_NAME, "Manage Watchlist Screen")
            .put(ReportingNames.ITEM_POSITION, report.position)
            .put(ReportingNames.PAGE_TYPE, "watchlist screen")
            .put(ReportingNames.TEMPLATE_TYPE, "no-templatetype")
            .put(ReportingNames.ITEM_TYPE, report.itemType)
    }

    /**
     * Only the item name and page name come from the report; the module name and destination are
     * fixed placeholders, and no item position or template type is written by this builder.
     */
    fun buildReport(report: CategoryGridHubItemSelectReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From CategoryGridHubItemSelectReport
            .put(ReportingNames.MOD_NAME, "NO_MODNAME")
            .put(ReportingNames.ACT_NAME, "clicks on ${report.itemName}")
            .put(ReportingNames.PAGE_TYPE, "collection landing screen")
            .put(ReportingNames.LINK_DESTINATION, "no destination")
            .put(ReportingNames.ACT_PAGE_NAME, report.pageName)
    }

    /**
     * Builds the module name with getCarouselModName directly from the report's carousel name,
     * without the orIfEmpty fallback HomeItemSelectReport applies. The destination "see-all" is
     * the same string SeeAllEnteredReport writes as its channel.
     */
    fun buildReport(report: SeeAllClickReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From SeeAllClickReport
            .put(ReportingNames.MOD_NAME, getCarouselModName(report.carouselName, report.carouselMgid))
            .put(ReportingNames.ACT_NAME, "clicks on see-all")
            .put(ReportingNames.LINK_DESTINATION, "see-all")
            .put(ReportingNames.ACT_PAGE_NAME, "home")
            .put(ReportingNames.PAGE_TYPE, "home-screen")
    }

    /**
     * Uses the USER_COUNTRY_CHECK activity type rather than an action or page view. The app
     * version joins name and version with a space, e.g. "App" and "2.0" give "App 2.0"; the brand
     * id joins the configured brand name and the report's country the same way. The act page name
     * is the tracking manager's last value at build time.
     */
    fun buildReport(report: CountryCheckCallReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                ReportingValues.ActivityType.USER_COUNTRY_CHECK,
                bentoConfig.appId
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From CountryCheckCallReport
            .put(ReportingNames.APP_COUNTRY, report.country)
            .put(ReportingNames.APP_GEO_COUNTRY, report.geoCountry)
            .put(ReportingNames.APP_LANGUAGE, report.language)
            .put(ReportingNames.APP_VERSION, "${report.appName} ${report.appVersion}")
            .put(ReportingNames.BRAND_ID, "${bentoConfig.brandName} ${report.country}")
            .put(ReportingNames.MOD_NAME, "user-country-check")
            .put(ReportingNames.ITEM_POSITION, "no-item")
            .put(ReportingNames.LINK_DESTINATION, "no destination")
            .put(ReportingNames.ACT_PAGE_NAME, reportValueTrackingManager.lastReportValue)
    }

    /**
     * Page view whose page name, page type, channel and title come from the report; the title goes
     * under PAGE_FRANCHISE while FRANCHISE and FRANCHISE_ID stay "No Franchise". Search fields are
     * appended last by one of two helpers chosen below.
     */
    fun buildReport(report: SimpleDetailsPageSelectedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, report.pageName)
            .addSubscriptionFields()
            .addAppContextFields()
            // From SimpleDetailsPageSelectedReport
            .put(ReportingNames.PAGE_FRANCHISE, report.title)
            .put(ReportingNames.PAGE_TYPE, report.pageType)
            .put(ReportingNames.CHANNEL, report.channel)
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
            .apply {
                // searchConfig is a dagger Lazy, so the config is created on the first get() and
                // the same instance is returned on later calls; this is the only read of it in the
                // class. Inside apply, this is the ReportMap, and apply returns that map whatever
                // the helper returns.
                if (searchConfig.get().isKidsCompliantSearchEnabled) {
                    // With the kids-compliant flag on, the search report goes through the
                    // compliant helper instead of the standard one.
                    putSearchReportCompliantSearchParams(report.searchReport)
                } else {
                    // Same helper that the video page and brand page builders call without any
                    // flag check.
                    putSearchReportParams(report.searchReport)
                }
            }
    }

    /**
     * The act name comes from pageNameBuilderImpl for the clicked page, while the act page name is
     * the builder's name for the current page joined to the title with an underscore: if
     * buildActPageName returns "details" and the title is "Show", the value is "details_Show".
     */
    fun buildReport(report: SimpleDetailsTabClickedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From SimpleDetailsTabClickedReport
            .put(ReportingNames.ACT_NAME, pageNameBuilderImpl.buildActName(report.clickedPage))
            .put(ReportingNames.PAGE_TYPE, "container detail screen")
            .put(ReportingNames.LINK_DESTINATION, "no destination")
            .put(
                ReportingNames.ACT_PAGE_NAME,
                "${pageNameBuilderImpl.buildActPageName(report.currentPage)}_${report.title}"
            )
    }

    /**
     * The access action is lowercased with Kotlin's locale-independent lowercase() and placed
     * between fixed text and the title: action "PLAY" and title "Show" give "clicks on quick
     * access button_play Show". The title itself is also used as the link destination.
     */
    fun buildReport(report: QuickAccessButtonClickReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From QuickAccessButtonClickReport
            .put(ReportingNames.ACT_NAME, "clicks on quick access button_${report.accessAction.lowercase()} ${report.title}")
            .put(ReportingNames.PAGE_TYPE, "container detail screen")
            .put(ReportingNames.LINK_DESTINATION, report.title)
            .put(ReportingNames.ACT_PAGE_NAME, pageNameBuilderImpl.buildActPageName(report.page))
    }

    /**
     * Neither addSubscriptionFields nor addAppContextFields is called here, so the map holds only
     * the common params and the fields below. A null destination becomes "no-destination", and the
     * act name wraps the item name as "clicks on <item> button".
     */
    fun buildReport(report: CharacterNavigationItemClickReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            // From CharacterNavigationItemClickReport
            .put(ReportingNames.MOD_NAME, report.modName)
            .put(ReportingNames.ACT_NAME, "clicks on ${report.itemName} button")
            .put(ReportingNames.ACT_PAGE_NAME, "home")
            .put(ReportingNames.LINK_DESTINATION, report.destination ?: "no-destination")
            .put(ReportingNames.ITEM_POSITION, report.position)
            .put(ReportingNames.TEMPLATE_TYPE, "no-templatetype")
    }

    /**
     * The season is appended after an underscore, e.g. season 2 gives "clicks on season filter_2".
     * Apart from the act page name, which pageNameBuilderImpl formats from the report's page,
     * every other field is a fixed placeholder.
     */
    fun buildReport(report: SimpleSeasonSelectedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From SimpleSeasonSelectedReport
            .put(ReportingNames.ACT_NAME, "clicks on season filter_${report.season}")
            .put(ReportingNames.MOD_NAME, "container detail")
            .put(ReportingNames.PAGE_TYPE, "container detail screen")
            .put(ReportingNames.LINK_DESTINATION, "no destination")
            .put(ReportingNames.ACT_PAGE_NAME, pageNameBuilderImpl.buildActPageName(report.page))
            .put(ReportingNames.TEMPLATE_TYPE, "no-templatetype")
            .put(ReportingNames.ITEM_POSITION, "no-item")
    }

    /**
     * Page view for settings with no franchise. Its page type "settings screen" is the same text
     * getSettingsPage writes, whereas TvSettingsPageReport writes "settings-screen"; the two
     * spellings are distinct values in the map.
     */
    fun buildReport(report: SettingsPageEntryReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, "settings")
            .addSubscriptionFields()
            .addAppContextFields()
            // From SettingsPageEntryReport
            .put(ReportingNames.CHANNEL, "settings")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PAGE_TYPE, "settings screen")
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
    }

    /**
     * The page name "Manage Watchlist Screen" matches the act page name used by
     * ManageWatchlistItemSelectReport; channel and page type are fixed.
     */
    fun buildReport(report: WatchlistEnteredReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, "Manage Watchlist Screen")
            .addSubscriptionFields()
            .addAppContextFields()
            // From WatchlistEnteredReport
            .put(ReportingNames.CHANNEL, "watchlist")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PAGE_TYPE, "watchlist screen")
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
    }

    /**
     * The page type comes from videoPageEntryReportTypeProvider for this report rather than a
     * constant. A null franchise id or name becomes "No Franchise" and a null related-tray value
     * becomes "Not Accessed from Related Tray". The nav id is added only when the report has one,
     * and search params are appended last.
     */
    fun buildReport(report: VideoPageEntryReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, report.pageName)
            .addSubscriptionFields()
            .addAppContextFields()
            // From VideoPageEntryReport
            .put(ReportingNames.GUID, report.guid)
            .put(ReportingNames.CHANNEL, "Player")
            .put(ReportingNames.FRANCHISE_ID, report.franchiseID ?: "No Franchise")
            .put(ReportingNames.FRANCHISE, report.franchise ?: "No Franchise")
            .put(ReportingNames.CONTENT_CONTAINER, report.contentContainer)
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PAGE_TYPE, videoPageEntryReportTypeProvider.providePageType(report))
            .addNavIdFromEntryReport(report)
            .put(ReportingNames.CONTENT_ID, report.mgid)
            .put(ReportingNames.RELATED_TRAY_NAV, report.relatedTrayNav ?: "Not Accessed from Related Tray")
            .putSearchReportParams(report.searchReport)
    }

    /**
     * The only overload that starts from commonParamsForExternalEvents, seeded with the report's
     * raw params instead of an activity type and page name. Subscription, app context and previous
     * page are then added as for app events, and the entry-page nav id check runs last.
     */
    fun buildReport(report: WebReport): ReportMap {
        return reportMapFactory
            .commonParamsForExternalEvents(report.params)
            .addSubscriptionFields()
            .addAppContextFields()
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .addEntryPageNavIdIfNeeded()
    }

    /**
     * The test group joins id and group with a colon, e.g. id "t1" and group "B" give "t1:B".
     */
    fun buildReport(report: AbTestNotificationReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.AB_TEST, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From AbTestNotificationReport
            .put(ReportingNames.TEST_GROUP, "${report.abTestId}:${report.abTestGroup}")
    }

    /**
     * Copies four values out of the raw params map, each looked up by its key's reportingNames
     * text. A missing key gives null.
     */
    fun buildReport(report: AdjustReport): ReportMap {
        // Activity type is ADJUST_DATA_RECEIVED; each ReportingNames constant is used both as the
        // key handed to put and, through its text, as the lookup into report.params.
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ADJUST_DATA_RECEIVED, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From AdjustReport
            .put(ReportingNames.KEY_ADGROUP, report.params[ReportingNames.KEY_ADGROUP.reportingNames])
            .put(ReportingNames.KEY_CAMPAIGN, report.params[ReportingNames.KEY_CAMPAIGN.reportingNames])
            .put(ReportingNames.KEY_CREATIVE, report.params[ReportingNames.KEY_CREATIVE.reportingNames])
            .put(ReportingNames.KEY_NETWORK, report.params[ReportingNames.KEY_NETWORK.reportingNames])
    }

    /**
     * The boolean picks the act name: true gives "chromecast_connect", false
     * "chromecast_disconnect". Item position and destination are fixed placeholders, and PV is
     * written as the string "false".
     */
    fun buildReport(report: ChromecastConnectionReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From ChromecastConnectionReport
            .put(ReportingNames.ACT_NAME, if (report.isChromecastConnected) "chromecast_connect" else "chromecast_disconnect")
            .put(ReportingNames.ACT_PAGE_NAME, report.pageName)
            .put(ReportingNames.ITEM_POSITION, "no-item")
            .put(ReportingNames.LINK_DESTINATION, "no-destination")
            .put(ReportingNames.PV, "false")
    }

    /**
     * The outcome is carried by the activity type itself rather than by an act name; besides the
     * common and helper fields, only PV is added.
     */
    fun buildReport(report: ChromecastSelectRouteReport): ReportMap {
        // routeSelected true chooses CAST_SELECTED and false chooses CAST_UNSELECTED.
        val activityType = if (report.routeSelected) ReportingValues.ActivityType.CAST_SELECTED else ReportingValues.ActivityType.CAST_UNSELECTED
        return reportMapFactory
            .commonParamsForAppEvents(activityType, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From ChromecastSelectRouteReport
            .put(ReportingNames.PV, "false")
    }

    /**
     * The item position comes from ReportingValues.formatPositionInfo with the report's row and
     * column. The destination and act name both embed the brand name, e.g. "Kids" gives "Kids
     * home" and "clicks on brand selector Kids".
     */
    fun buildReport(report: BrandClickReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From BrandClickReport
            .put(ReportingNames.MOD_NAME, "brand-selector")
            .put(ReportingNames.ITEM_POSITION, ReportingValues.formatPositionInfo(report.row, report.column))
            .put(ReportingNames.LINK_DESTINATION, "${report.brandName} home")
            .put(ReportingNames.ACT_PAGE_NAME, "home")
            .put(ReportingNames.ACT_NAME, "clicks on brand selector ${report.brandName}")
            .put(ReportingNames.TEMPLATE_TYPE, "no-templatetype")
    }

    /**
     * The nav id joins the last report value, the brand, the index plus one and a fixed
     * "brand-selector" suffix with colons: last value "home", brand "Kids" and index 0 give
     * "home:Kids:1:brand-selector". The last value is read twice in this chain, once for the nav
     * id and once for the previous page.
     */
    fun buildReport(report: BrandPageReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                ReportingValues.ActivityType.PAGE_VIEW,
                report.pageName
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From BrandPageReport
            .put(ReportingNames.CHANNEL, "home")
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
            .put(ReportingNames.NAV_ID, "${reportValueTrackingManager.lastReportValue}:${report.brand}:${report.index + 1}:brand-selector")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PAGE_TYPE, report.pageType)
            // Search
            .putSearchReportParams(report.searchReport)
    }

    /**
     * The module name appears in both the page name and the nav id: module "Featured" with last
     * value "home" gives page name "see-all-Featured" and nav id "home:Featured".
     */
    fun buildReport(report: SeeAllEnteredReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, "see-all-${report.moduleName}")
            .addSubscriptionFields()
            .addAppContextFields()
            // From SeeAllEnteredReport
            .put(ReportingNames.CHANNEL, "see-all")
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
            .put(ReportingNames.NAV_ID, "${reportValueTrackingManager.lastReportValue}:${report.moduleName}")
            .put(ReportingNames.PAGE_TYPE, "see-all-screen")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
    }

    /**
     * Page view for the app loader. The entry-page nav id check runs after the app context fields
     * are added and depends on the nav id the controller holds at that moment.
     */
    fun buildReport(report: SplashScreenEnteredReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, "apploader")
            .addSubscriptionFields()
            .addAppContextFields()
            // From SplashScreenEnteredReport
            .put(ReportingNames.PAGE_TYPE, "app loader")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .addEntryPageNavIdIfNeeded()
    }

    /**
     * Uses MODULE_IMPRESSION_TRACKING with the fixed name "Home", capitalised unlike the "home" of
     * the home page view; modules and data source are copied from the report as given.
     */
    fun buildReport(report: ModuleImpressionReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.MODULE_IMPRESSION_TRACKING, "Home")
            .addSubscriptionFields()
            .addAppContextFields()
            // From ModuleImpressionReport
            .put(ReportingNames.MODULES, report.modules)
            .put(ReportingNames.REC_DATASOURCE, report.dataSource)
    }

    /**
     * A null page name falls back to "Profile Selector Screen". "No Franchise" is written under
     * VID_FRANCHISE, FRANCHISE_ID and FRANCHISE, the same three keys HighlightOverlayReport fills,
     * and the nav id falls back to "Entry Page" when the app context has none.
     */
    fun buildReport(report: ProfileSelectorReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                ReportingValues.ActivityType.PAGE_VIEW,
                report.pageName ?: "Profile Selector Screen"
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From ProfileSelectorReport
            .put(ReportingNames.CHANNEL, "D2C")
            .put(ReportingNames.VID_FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PAGE_TYPE, "profiles")
            .put(ReportingNames.PV, "true")
            .addEntryPageNavIdIfNeeded()
    }

    /**
     * Activity type PROFILE_SELECTED; link nav id and profile number are copied from the report
     * unchanged.
     */
    fun buildReport(report: OnProfileSelectedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PROFILE_SELECTED, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From OnProfileSelectedReport
            .put(ReportingNames.PV, "false")
            .put(ReportingNames.LINK_NAV_ID, report.linkNavId)
            .put(ReportingNames.PROFILE_NUMBER, report.profileNumber)
    }

    /**
     * The report carries its activity type as a plain string, so it is wrapped in an anonymous
     * ReportingValueHolder to fit commonParamsForAppEvents, which the other builders feed with
     * ReportingValues.ActivityType entries. A new holder object is created on each call.
     */
    fun buildReport(report: CommonLinkReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                object : ReportingValueHolder {
                    // The getter reads report.activityType on every access rather than copying it
                    // once, so the holder keeps a reference to the report.
                    override val reportingValue: String
                        get() = report.activityType
                },
                bentoConfig.appId
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From CommonLinkReport
            .put(ReportingNames.PV, "false")
            .apply {
                // The link nav id is put only when present; for a null value this builder writes
                // nothing under LINK_NAV_ID.
                if (report.linkNavId != null) {
                    put(ReportingNames.LINK_NAV_ID, report.linkNavId)
                }
            }
    }

    /**
     * The item type converts the report's entity type with toOldEntityType and then toString. The
     * destination puts the content title after a fixed prefix, e.g. title "Ep 1" gives
     * "pagefranchise not specified:Full Episode:Ep 1", and the act page name joins the formatted
     * current page and the series title with an underscore.
     */
    fun buildReport(report: SeriesDetailsContentClickedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From SeriesDetailsContentClickedReport
            .put(ReportingNames.PV, "false")
            .put(ReportingNames.ACT_NAME, "clicks on ${report.contentTitle}")
            .put(ReportingNames.MOD_NAME, "details screen")
            .put(ReportingNames.ACT_PAGE_NAME, "${pageNameBuilderImpl.buildActPageName(report.currentPage)}_${report.seriesTitle}")
            .put(ReportingNames.ITEM_POSITION, ReportingValues.formatPositionInfo(report.row, report.column))
            .put(ReportingNames.LINK_DESTINATION, "pagefranchise not specified:Full Episode:${report.contentTitle}")
            .put(ReportingNames.TEMPLATE_TYPE, "no-templatetype")
            .put(ReportingNames.ITEM_TYPE, report.entityType.toOldEntityType().toString())
    }

    /**
     * Same string-to-holder wrapping and optional link nav id as CommonLinkReport, followed by the
     * report's favorites.
     */
    fun buildReport(report: OnSaveProfileClickedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                object : ReportingValueHolder {
                    override val reportingValue: String
                        get() = report.activityType
                },
                bentoConfig.appId
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From OnSaveProfileClickedReport
            .put(ReportingNames.PV, "false")
            .apply {
                // When the link nav id is null the key is skipped; favorites is still added after
                // the block because apply returns the same map to the chain.
                if (report.linkNavId != null) {
                    put(ReportingNames.LINK_NAV_ID, report.linkNavId)
                }
            }
            .put(ReportingNames.FAVORITES, report.favorites)
    }

    /**
     * Unlike the save-click builder, the link nav id is put without a null check, followed by
     * profile number, modified profile id, avatar, birthdate and favorites, each copied from the
     * report as given.
     */
    fun buildReport(report: OnProfileSuccessfullySavedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                object : ReportingValueHolder {
                    // Read lazily from the report each time the factory asks for the reporting
                    // value.
                    override val reportingValue: String
                        get() = report.activityType
                },
                bentoConfig.appId
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From OnProfileSuccessfullySavedReport
            .put(ReportingNames.PV, "false")
            .put(ReportingNames.LINK_NAV_ID, report.linkNavId)
            .put(ReportingNames.PROFILE_NUMBER, report.profileNumber)
            .put(ReportingNames.MODIFIED_PROFILE_ID, report.modifiedProfileID)
            .put(ReportingNames.AVATAR, report.avatar)
            .put(ReportingNames.BIRTHDATE, report.birthdate)
            .put(ReportingNames.FAVORITES, report.favorites)
    }

    /**
     * Same wrapping as the save-success builder, but only link nav id, profile number and modified
     * profile id are added; avatar, birthdate and favorites are not written here.
     */
    fun buildReport(report: OnProfileSuccessfullyRemovedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                object : ReportingValueHolder {
                    // Wraps the report's activity type string so it can be passed where a
                    // ReportingValueHolder is expected.
                    override val reportingValue: String
                        get() = report.activityType
                },
                bentoConfig.appId
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From OnProfileSuccessfullyRemovedReport
            .put(ReportingNames.PV, "false")
            .put(ReportingNames.LINK_NAV_ID, report.linkNavId)
            .put(ReportingNames.PROFILE_NUMBER, report.profileNumber)
            .put(ReportingNames.MODIFIED_PROFILE_ID, report.modifiedProfileID)
    }

    /**
     * The report's profile count is written under the PROFILE_NUMBER key; no separate count key is
     * used.
     */
    fun buildReport(report: UserDetailsReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.USER_DETAILS_REPORT, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From UserDetailsReport
            .put(ReportingNames.PV, "false")
            .put(ReportingNames.PROFILE_NUMBER, report.profileCount)
    }

    /**
     * Every event field is a constant, so each call yields the same event values apart from what
     * the factory and the two helpers add.
     */
    fun buildReport(report: PrivacyButtonClickedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From PrivacyButtonClickedReport
            .put(ReportingNames.ACT_NAME, "clicks on privacy button")
            .put(ReportingNames.MOD_NAME, "bottom-nav")
            .put(ReportingNames.PV, "false")
            .put(ReportingNames.LINK_DESTINATION, "bala policy")
            .put(ReportingNames.ACT_PAGE_NAME, "home")
            .put(ReportingNames.TEMPLATE_TYPE, "no-templatetype")
    }

    /**
     * The nav id is copied from the report directly, unlike the page builders that derive it from
     * the tracking manager's last value.
     */
    fun buildReport(report: DeviceConcurrencyEnteredReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                ReportingValues.ActivityType.PAGE_VIEW,
                report.pageName
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From DeviceConcurrencyEnteredReport
            .put(ReportingNames.CHANNEL, "Account Management")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PAGE_TYPE, "Sign In")
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
            .put(ReportingNames.NAV_ID, report.navId)
    }

    /**
     * The six winback builders share the page name "Subscription Winback Screen" and turn a null
     * campaign into "no-campaign"; they differ in activity type: PAGE_VIEW here, then
     * D2C_AUTH_START, ACTION, D2C_AUTH_SKIP, D2C_AUTH_COMPLETE and TVE_D2C_ERROR. Only this one
     * adds the previous page name.
     */
    fun buildReport(report: WinbackEnteredReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                ReportingValues.ActivityType.PAGE_VIEW,
                "Subscription Winback Screen"
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From WinbackEnteredReport
            .put(ReportingNames.CHANNEL, "D2C")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PAGE_TYPE, "Subscription Funnel")
            .put(ReportingNames.CAMPAIGN, "${report.campaign ?: "no-campaign"}")
    }

    /**
     * Marked as D2C_AUTH_START; channel, page type and campaign are added, but no previous page or
     * act name.
     */
    fun buildReport(report: WinbackSubscribeSelectedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                ReportingValues.ActivityType.D2C_AUTH_START,
                "Subscription Winback Screen"
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From WinbackSubscribeSelectedReport
            .put(ReportingNames.CHANNEL, "D2C")
            .put(ReportingNames.PAGE_TYPE, "Subscription Funnel")
            .put(ReportingNames.CAMPAIGN, "${report.campaign ?: "no-campaign"}")
    }

    /**
     * An action carrying act name and act page name but no channel or page type, unlike its
     * winback siblings.
     */
    fun buildReport(report: WinbackSubscribeClickedActionReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                ReportingValues.ActivityType.ACTION,
                "Subscription Winback Screen"
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From WinbackSubscribeClickedActionReport
            .put(ReportingNames.ACT_NAME, "Start Trial Now")
            .put(ReportingNames.ACT_PAGE_NAME, "Subscription Winback Screen")
            .put(ReportingNames.CAMPAIGN, "${report.campaign ?: "no-campaign"}")
    }

    /**
     * Activity D2C_AUTH_SKIP carrying both the act fields and the channel and page type fields.
     */
    fun buildReport(report: WinbackSkipForNowSelectedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                ReportingValues.ActivityType.D2C_AUTH_SKIP,
                "Subscription Winback Screen"
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From WinbackSkipForNowSelectedReport
            .put(ReportingNames.ACT_NAME, "No Thanks")
            .put(ReportingNames.CHANNEL, "D2C")
            .put(ReportingNames.ACT_PAGE_NAME, "Subscription Winback Screen")
            .put(ReportingNames.PAGE_TYPE, "Subscription Funnel")
            .put(ReportingNames.CAMPAIGN, "${report.campaign ?: "no-campaign"}")
    }

    /**
     * Completion is expressed only through the D2C_AUTH_COMPLETE activity type; the other fields
     * match the purchase-failed builder.
     */
    fun buildReport(report: WinbackPurchaseSuccesfulReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                ReportingValues.ActivityType.D2C_AUTH_COMPLETE,
                "Subscription Winback Screen"
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From WinbackPurchaseSuccesfulReport
            .put(ReportingNames.CHANNEL, "D2C")
            .put(ReportingNames.PAGE_TYPE, "Subscription Funnel")
            .put(ReportingNames.CAMPAIGN, "${report.campaign ?: "no-campaign"}")
    }

    /**
     * Same fields as the purchase-success builder, with TVE_D2C_ERROR as the only difference.
     */
    fun buildReport(report: WinbackPurchaseFailedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                ReportingValues.ActivityType.TVE_D2C_ERROR,
                "Subscription Winback Screen"
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From WinbackPurchaseFailedReport
            .put(ReportingNames.CHANNEL, "D2C")
            .put(ReportingNames.PAGE_TYPE, "Subscription Funnel")
            .put(ReportingNames.CAMPAIGN, "${report.campaign ?: "no-campaign"}")
    }

    /**
     * The page name, error page and error type are copied from the report, and the provider name
     * goes under TVE_MVPD.
     */
    fun buildReport(errorPageReport: ErrorReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                ReportingValues.ActivityType.PAGE_VIEW,
                errorPageReport.pageName
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From ErrorReport
            .put(ReportingNames.ERROR_PAGE, errorPageReport.errorPage)
            .put(ReportingNames.ERROR_TYPE, errorPageReport.errorType)
            .put(ReportingNames.TVE_MVPD, errorPageReport.providerName)
    }

    /**
     * report.currentPage is used twice, as the page name for the common params and as the act page
     * name; the act name also comes from the report, while module, destination and template are
     * fixed.
     */
    fun buildReport(report: DeviceConcurrencyRemoveReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, report.currentPage)
            .addSubscriptionFields()
            .addAppContextFields()
            // From DeviceConcurrencyRemoveReport
            .put(ReportingNames.ACT_NAME, report.actName)
            .put(ReportingNames.MOD_NAME, "device management")
            .put(ReportingNames.PV, "false")
            .put(ReportingNames.LINK_DESTINATION, "no destination")
            .put(ReportingNames.ACT_PAGE_NAME, report.currentPage)
            .put(ReportingNames.TEMPLATE_TYPE, "no-templatetype")
    }

    /**
     * Franchise fields go through putFranchiseParams with the report's franchise and id; a null
     * channel falls back to "D2C". The entry-page nav id check runs last in the chain.
     */
    fun buildReport(report: AlertReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, report.pageName)
            .addSubscriptionFields()
            .addAppContextFields()
            // From AlertReport
            .putFranchiseParams(report.franchise, report.franchiseId)
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.CHANNEL, report.channel ?: "D2C")
            .put(ReportingNames.PAGE_TYPE, "alert")
            .addEntryPageNavIdIfNeeded()
    }

    /**
     * A fixed act name, then the report's parameters through putAdditionalParameters; being last
     * in the chain, those extras are added after the act name.
     */
    fun buildReport(report: PlayerRewindClickedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From PlayerRewindClickedReport
            .put(ReportingNames.ACT_NAME, "clicks on player_skip_backward")
            .putAdditionalParameters(report.parameters)
    }

    /**
     * Same shape as the rewind builder; only the act name differs.
     */
    fun buildReport(report: PlayerFastForwardClickedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From PlayerFastForwardClickedReport
            .put(ReportingNames.ACT_NAME, "clicks on player_skip_forward")
            .putAdditionalParameters(report.parameters)
    }

    /**
     * Same shape as the rewind and fast-forward builders, with the scrubber bar act name.
     */
    fun buildReport(report: PlayerScrubberBarClickedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From PlayerScrubberBarClickedReport
            .put(ReportingNames.ACT_NAME, "clicks on player_scrubber_bar")
            .putAdditionalParameters(report.parameters)
    }

    /**
     * The act name is the report's trigger. The additional parameters go in before the fixed
     * module, destination, position, template and data source fields; which value remains if an
     * extra parameter uses one of those keys is up to ReportMap.put.
     */
    fun buildReport(report: UpNextOverlayDisplayedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From UpNextOverlayDisplayedReport
            .put(ReportingNames.ACT_NAME, report.trigger)
            .putAdditionalParameters(report.parameters)
            .put(ReportingNames.MOD_NAME, "Up Next Module")
            .put(ReportingNames.LINK_DESTINATION, "no-destination")
            .put(ReportingNames.ITEM_POSITION, "no-position")
            .put(ReportingNames.TEMPLATE_TYPE, "no-templatetype")
            .put(ReportingNames.REC_DATASOURCE, "Up Next")
    }

    /**
     * Same fixed fields and ordering as the displayed builder, but with a fixed act name, and the
     * extras come from report.params rather than a parameters property.
     */
    fun buildReport(report: UpNextOverlayDismissedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From UpNextOverlayDismissedReport
            .put(ReportingNames.ACT_NAME, "up next dismissed")
            .putAdditionalParameters(report.params)
            .put(ReportingNames.MOD_NAME, "Up Next Module")
            .put(ReportingNames.LINK_DESTINATION, "no-destination")
            .put(ReportingNames.ITEM_POSITION, "no-position")
            .put(ReportingNames.TEMPLATE_TYPE, "no-templatetype")
            .put(ReportingNames.REC_DATASOURCE, "Up Next")
    }

    /**
     * The act name is the report's trigger; module, modules, destination, position, template and
     * data source are fixed end-card values, and the act page name comes from the report.
     */
    fun buildReport(report: UpSellPlayerDisplayedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From UpSellPlayerDisplayedReport
            .put(ReportingNames.ACT_NAME, report.trigger)
            .put(ReportingNames.MOD_NAME, "End Card")
            .put(ReportingNames.MODULES, "Upsell Module")
            .put(ReportingNames.LINK_DESTINATION, "no-destination")
            .put(ReportingNames.ITEM_POSITION, "no-position")
            .put(ReportingNames.TEMPLATE_TYPE, "no-templatetype")
            .put(ReportingNames.REC_DATASOURCE, "Upsell")
            .put(ReportingNames.ACT_PAGE_NAME, report.actPageName)
    }

    /**
     * Same fields as the displayed builder, with a fixed act name in place of the trigger.
     */
    fun buildReport(report: UpSellPlayerDismissedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From UpSellPlayerDismissedReport
            .put(ReportingNames.ACT_NAME, "up next dismissed")
            .put(ReportingNames.MOD_NAME, "End Card")
            .put(ReportingNames.MODULES, "Upsell Module")
            .put(ReportingNames.LINK_DESTINATION, "no-destination")
            .put(ReportingNames.ITEM_POSITION, "no-position")
            .put(ReportingNames.TEMPLATE_TYPE, "no-templatetype")
            .put(ReportingNames.REC_DATASOURCE, "Upsell")
            .put(ReportingNames.ACT_PAGE_NAME, report.actPageName)
    }

    /**
     * A null url becomes "no-destination". This builder sets no item position or template type,
     * unlike the displayed and dismissed upsell builders.
     */
    fun buildReport(report: UpSellPlayerCTAReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From UpSellPlayerCTAReport
            .put(ReportingNames.LINK_DESTINATION, report.url ?: "no-destination")
            .put(ReportingNames.REC_DATASOURCE, "Upsell")
            .put(ReportingNames.MOD_NAME, "End Card")
            .put(ReportingNames.MODULES, "Upsell Module")
            .put(ReportingNames.ACT_NAME, "clicks on paramount+ button")
            .put(ReportingNames.ACT_PAGE_NAME, report.actPageName)
    }

    /**
     * The entity type is appended to a fixed act name prefix. A non-null item position is
     * formatted into the first row, e.g. 3 gives "row1-item3", while null gives "no-position";
     * null data source and next page fall back to "no-recommendation-set" and "no-destination".
     */
    fun buildReport(report: RecommendationItemClickedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From RecommendationItemClickedReport
            .put(ReportingNames.ACT_NAME, "clicks on up next_Up Next Module_${report.entityType}")
            .put(ReportingNames.REC_DATASOURCE, report.recdataSource ?: "no-recommendation-set")
            .put(ReportingNames.MODULES, "Up Next Module")
            .put(ReportingNames.MOD_NAME, "Up Next Module")
            .put(ReportingNames.LINK_DESTINATION, report.nextActPageName ?: "no-destination")
            .put(ReportingNames.ITEM_POSITION, report.itemPosition?.let { "row1-item$it" } ?: "no-position")
            .put(ReportingNames.ACT_PAGE_NAME, report.actPageName)
            .put(ReportingNames.TEMPLATE_TYPE, "no-templatetype")
    }

    /**
     * Only a fixed act name is added; no additional parameters are passed for this event.
     */
    fun buildReport(report: PlayerContinueWatchingClickedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From PlayerContinueWatchingClickedReport
            .put(ReportingNames.ACT_NAME, "clicks on next button")
    }

    /**
     * Fixed audio-change act name followed by the report's parameters, in the same order as the
     * other player builders.
     */
    fun buildReport(report: PlayerAudioTrackSelectedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From PlayerAudioTrackSelectedReport
            .put(ReportingNames.ACT_NAME, "clicks on player_audio_language_change")
            .putAdditionalParameters(report.parameters)
    }

    /**
     * Fixed subtitle-change act name followed by the report's parameters.
     */
    fun buildReport(report: PlayerSubtitlesTrackSelectedReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From PlayerSubtitlesTrackSelectedReport
            .put(ReportingNames.ACT_NAME, "clicks on player_subtitle_change")
            .putAdditionalParameters(report.parameters)
    }

    /**
     * Page view under a fixed alert page name, using page type "alert" as AlertReport and
     * HighlightOverlayReport do, with the previous page read from the tracking manager.
     */
    fun buildReport(report: ChromecastConnectErrorReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(
                ReportingValues.ActivityType.PAGE_VIEW,
                "Chrome Cast Failed to Connect Alert"
            )
            .addSubscriptionFields()
            .addAppContextFields()
            // From ChromecastConnectErrorReport
            .put(ReportingNames.CHANNEL, "D2C")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PV, "true")
            .put(ReportingNames.PAGE_TYPE, "alert")
    }

    /**
     * Page view for the privacy pages; page name and page type are both "Privacy Pages" and the
     * channel is "Privacy".
     */
    fun buildReport(report: PrivacyPageEnteredReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, "Privacy Pages")
            .addSubscriptionFields()
            .addAppContextFields()
            // From PrivacyPageEnteredReport
            .put(ReportingNames.PAGE_TYPE, "Privacy Pages")
            .put(ReportingNames.CHANNEL, "Privacy")
            .put(ReportingNames.PV, "true")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
    }

    /**
     * Same fields as the privacy page builder, but under the page name "Privacy Hub" and with
     * channel "settings".
     */
    fun buildReport(report: PrivacyHubPageEnteredReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, "Privacy Hub")
            .addSubscriptionFields()
            .addAppContextFields()
            // From PrivacyHubPageEnteredReport
            .put(ReportingNames.PAGE_TYPE, "Privacy Pages")
            .put(ReportingNames.CHANNEL, "settings")
            .put(ReportingNames.PV, "true")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
    }

    /**
     * The page name comes from the report, while page type, channel and PV are fixed values for
     * the settings area.
     */
    fun buildReport(report: TvSettingsPageReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, report.pageName)
            .addSubscriptionFields()
            .addAppContextFields()
            // From TvSettingsPageReport
            .put(ReportingNames.PAGE_TYPE, "settings-screen")
            .put(ReportingNames.CHANNEL, "settings")
            .put(ReportingNames.PV, "true")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
    }

    /**
     * Produces the same field values as PrivacyPageEnteredReport; the two report types map to
     * identical maps apart from shared state.
     */
    fun buildReport(report: PrivacyMenuPageEnteredReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, "Privacy Pages")
            .addSubscriptionFields()
            .addAppContextFields()
            // From PrivacyMenuPageEnteredReport
            .put(ReportingNames.PAGE_TYPE, "Privacy Pages")
            .put(ReportingNames.CHANNEL, "Privacy")
            .put(ReportingNames.PV, "true")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
    }

    /**
     * The page name comes from the report; channel "Legal" and page type "legal page" are fixed.
     */
    fun buildReport(report: LegalDocumentReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, report.pageName)
            .addSubscriptionFields()
            .addAppContextFields()
            // From LegalDocumentReport
            .put(ReportingNames.CHANNEL, "Legal")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PV, "true")
            .put(ReportingNames.PAGE_TYPE, "legal page")
    }

    /**
     * Neither addSubscriptionFields nor addAppContextFields is called, so this page view carries
     * only the common params and the fixed franchise, channel, previous page and page type fields.
     */
    fun buildReport(report: AgeGateReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, "Age Gate Screen")
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
            .put(ReportingNames.CHANNEL, "D2C")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PAGE_TYPE, "Grownups")
    }

    /**
     * Settings page view built by getSettingsPage with the name "Contact Support", which becomes
     * both the page name in the common params and the PAGE_NAME field.
     */
    fun buildReport(report: ContactSupportReport): ReportMap {
        return getSettingsPage("Contact Support")
            .addSubscriptionFields()
            .addAppContextFields()
    }

    /**
     * Settings page view for "Closed Captioning", built the same way as the contact support page.
     */
    fun buildReport(report: ClosedCaptionesReport): ReportMap {
        return getSettingsPage("Closed Captioning")
            .addSubscriptionFields()
            .addAppContextFields()
    }

    /**
     * Settings page view for "FAQ", built through getSettingsPage.
     */
    fun buildReport(report: FAQReport): ReportMap {
        return getSettingsPage("FAQ")
            .addSubscriptionFields()
            .addAppContextFields()
    }

    /**
     * Settings page view for "GDPR", built through getSettingsPage.
     */
    fun buildReport(report: GDPRReport): ReportMap {
        return getSettingsPage("GDPR")
            .addSubscriptionFields()
            .addAppContextFields()
    }

    /**
     * Page view for the upsell exit modal with no franchise; its page name "upsell-exit-modal" is
     * the same prefix that UpSellPromoButtonReport puts in its link nav id.
     */
    fun buildReport(report: UpSellReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, "upsell-exit-modal")
            .addSubscriptionFields()
            .addAppContextFields()
            // From UpSellReport
            .put(ReportingNames.PV, "true")
            .put(ReportingNames.CHANNEL, "upsell")
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
            .put(ReportingNames.PAGE_TYPE, "upsell")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
    }

    /**
     * Uses its own TRY_PARAMOUNTPLUS_BUTTON_CLICK activity type; the link nav id is a fixed string
     * and the exit destination is the report's deeplink.
     */
    fun buildReport(report: UpSellPromoButtonReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.TRY_PARAMOUNTPLUS_BUTTON_CLICK, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From UpSellPromoButtonReport
            .put(ReportingNames.PV, "false")
            .put(ReportingNames.LINK_NAV_ID, "upsell-exit-modal:try paramount+ button")
            .put(ReportingNames.EXIT_DESTINATION, report.deeplink)
    }

    /**
     * The watchlist value joins the action's name and the title with a pipe, e.g. action "add" and
     * title "Show" give "add|Show"; the module is fixed to "watchlist".
     */
    fun buildReport(report: WatchlistReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From WatchlistReport
            .put(ReportingNames.MOD_NAME, "watchlist")
            .put(ReportingNames.ACT_NAME, "clicks on watchlist buttons")
            .put(ReportingNames.WATCHLIST, "${report.action.actionName}|${report.title}")
            .put(ReportingNames.ACT_PAGE_NAME, report.actPageName)
    }

    /**
     * Same act name and watchlist value as WatchlistReport, but no module name, and the act page
     * name is the formatted page joined to the title with an underscore.
     */
    fun buildReport(report: DetailsWatchlistReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From DetailsWatchlistReport
            .put(ReportingNames.ACT_NAME, "clicks on watchlist buttons")
            .put(ReportingNames.WATCHLIST, "${report.action.actionName}|${report.title}")
            .put(ReportingNames.ACT_PAGE_NAME, "${pageNameBuilderImpl.buildActPageName(report.page)}_${report.title}")
    }

    /**
     * The act page name comes from the report's page via createDetailsPageNameForTitle with the
     * collection title, while the act name uses the item's own title.
     */
    fun buildReport(report: CollectionItemClickReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From CollectionItemClickReport
            .put(ReportingNames.ACT_NAME, "clicks on ${report.title}")
            .put(ReportingNames.MOD_NAME, "collection grid")
            .put(ReportingNames.ACT_PAGE_NAME, report.page.createDetailsPageNameForTitle(report.collectionTitle))
    }

    /**
     * Page view with page type "alert" and "No Franchise" under three franchise keys; the nav id
     * falls back to "Entry Page" when the app context holds none.
     */
    fun buildReport(report: HighlightOverlayReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, report.pageName)
            .addSubscriptionFields()
            .addAppContextFields()
            // From HighlightOverlayReport
            .put(ReportingNames.CHANNEL, "D2C")
            .put(ReportingNames.VID_FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PAGE_TYPE, "alert")
            .put(ReportingNames.PV, "true")
            .addEntryPageNavIdIfNeeded()
    }

    /**
     * The act name is the report's trigger and the act page name comes from the report; module is
     * "video player" and the rest are fixed placeholders.
     */
    fun buildReport(report: StillWatchingReport): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
            .addSubscriptionFields()
            .addAppContextFields()
            // From StillWatchingReport
            .put(ReportingNames.ACT_NAME, report.trigger)
            .put(ReportingNames.ACT_PAGE_NAME, report.actPageName)
            .put(ReportingNames.MOD_NAME, "video player")
            .put(ReportingNames.LINK_DESTINATION, "no-destination")
            .put(ReportingNames.ITEM_POSITION, "no-position")
            .put(ReportingNames.TEMPLATE_TYPE, "no-templatetype")
    }

    private companion object {
        /**
         * String value written under ReportingNames.DEEPLINK by the deeplink builder.
         */
        const val DEEP_LINK_HIT = "true"
    }

    /**
     * Shared base for the four settings sub-page builders. The page name is passed both to the
     * common params and to PAGE_NAME, and ENTRY_LOCATION is always "Settings Screen". Those
     * builders call addSubscriptionFields and addAppContextFields again on the map this returns.
     */
    private fun getSettingsPage(pageName: String): ReportMap {
        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, pageName)
            .addSubscriptionFields()
            .addAppContextFields()
            .put(ReportingNames.PAGE_NAME, pageName)
            .put(ReportingNames.CHANNEL, "settings")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PV, "true")
            .put(ReportingNames.PAGE_TYPE, "settings screen")
            .put(ReportingNames.ENTRY_LOCATION, "Settings Screen")
    }

    /**
     * Extension on ReportMap so it can sit inside the put chains; it only reads the controller's
     * app context and adds at most one key.
     */
    private fun ReportMap.addEntryPageNavIdIfNeeded(): ReportMap {
        // Both a null and an empty nav id count as missing; the app context is fetched fresh on
        // each call.
        if (bentoController.getAppContextData().navId.isNullOrEmpty()) {
            put(ReportingNames.NAV_ID, "Entry Page")
        }
        // Returns the same map so the caller's chain continues on it.
        return this
    }

    /**
     * The module name is the carousel name, a fixed " carousel_" infix, and the part of the mgid
     * after its last colon; an mgid with no colon is used whole, e.g. "Row" and "abc" give "Row
     * carousel_abc".
     */
    private fun getCarouselModName(carouselName: String, carouselMgid: String): String {
        // split always returns at least one element, so last() does not throw here.
        return carouselName + " carousel_" + carouselMgid.split(':').last()
    }

    /**
     * Nav id for video pages, combining the tracking manager's last value and the report's nav id
     * with a colon, e.g. "home" and "row2" give "home:row2".
     */
    private fun ReportMap.addNavIdFromEntryReport(report: VideoPageEntryReport): ReportMap {
        // With a null nav id nothing is put, leaving the map as the earlier steps built it.
        if (report.navId != null) {
            put(
                ReportingNames.NAV_ID,
                "${reportValueTrackingManager.lastReportValue}:${report.navId}"
            )
        }
        // Returns the receiver so the video page chain can continue with the content id.
        return this
    }

    private fun PageInfo.toPageName(): String? {
        return if (this is TitleBasedPageInfo) page.createDetailsPageNameForTitle(title) else null
    }
}
