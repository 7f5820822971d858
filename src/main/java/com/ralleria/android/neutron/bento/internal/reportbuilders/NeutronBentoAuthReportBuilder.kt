/*
 * Turns authentication, subscription, logout and max-streams report objects into ReportMap
 * payloads. Each builder starts from reportMapFactory.commonParamsForAppEvents with an
 * ActivityType, and sometimes a page name, then chains put calls that add fixed placeholder
 * strings and fields read from the report. The page-view builders also read the last tracked page
 * and entry location from the injected ReportValueTrackingManager instances. The max-streams
 * builders read live app context from BentoController and AppContentContextHolder at call time, so
 * their output depends on state held outside this class. The class itself keeps no mutable state
 * between calls.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.bento.BentoController
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ACT_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ACT_PAGE_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.AUTH_DAYS
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.AUTH_EXPIRED
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.AUTH_SUITE_MODAL_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.CELL_SIZE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.CHANNEL
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ENTRY_LOCATION
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.EP_MGID
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.FRANCHISE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.FRANCHISE_ID
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.GUID
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ITEM_POSITION
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ITEM_TYPE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.LINK_DESTINATION
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.MOD_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.NAV_ID
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.OFFLINE_MODE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ORIENTATION
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PAGE_TYPE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PEV2
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PREV_PAGE_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PURCHASED_FROM
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PV
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SUBSCRIPTION_SKU
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.TEMPLATE_TYPE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.TVE_MVPD
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.TVE_STEP
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.VID_EPTITLE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.VID_FRANCHISE
import com.quadafen.playplex.reporting.bento.constants.ReportingValues.ActivityType
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.AuthRoadBlockGetStartedClickReport
import com.quadafen.playplex.reporting.reports.AuthRoadblockPropCardDisplayedReport
import com.quadafen.playplex.reporting.reports.AuthSubscriptionLinkClickReport
import com.quadafen.playplex.reporting.reports.AuthSubscriptionStartReport
import com.quadafen.playplex.reporting.reports.LogoutReport
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedDisplayedReport
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedOkClickedReport
import com.quadafen.playplex.reporting.reports.MvpdAuthCompleteReport
import com.quadafen.playplex.reporting.reports.MvpdAuthStartReport
import com.quadafen.playplex.reporting.reports.MvpdPickReport
import com.quadafen.playplex.reporting.reports.MvpdReport
import com.quadafen.playplex.reporting.reports.RestoreSubscriptionReport
import com.quadafen.playplex.reporting.reports.SubscriptionSuccessReport
import com.quadafen.playplex.reporting.reports.UserAuthCheckReport
import com.quadafen.playplex.reporting.reports.action.SubscriptionCTAButtonClickedReport
import com.quadafen.playplex.reporting.reports.page.AuthRoadBlockEnteredReport
import com.quadafen.playplex.reporting.reports.page.AuthScreenEnteredReport

import javax.inject.Inject

/**
 * Holds only injected collaborators. The overload of buildReport that runs is picked at compile
 * time from the static type of the report passed in, so each report type needs its own overload
 * here.
 */
class NeutronBentoAuthReportBuilder @Inject constructor(
    private val reportMapFactory: ReportMapFactory,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val bentoConfig: BentoConfig,
    private val bentoController: BentoController,
    private val entryLocationReportValueTrackingManager: ReportValueTrackingManager<EntryLocation>,
    private val appContentContextHolder: AppContentContextHolder
) {

    /**
     * The fromDeeplink flag switches CHANNEL and TVE_STEP together. True gives "Deeplink Path" and
     * "TVE:deeplink:Auth Start"; false gives "auth selection screen" and "TVE:Auth Selection:Auth
     * Start". The video fields are set to the placeholder "n/a".
     */
    fun buildReport(report: MvpdAuthStartReport): ReportMap {
        return reportMapFactory.commonParamsForAppEvents(
            ActivityType.TVE_AUTH_START
        ).put(VID_FRANCHISE, "n/a")
            .put(VID_EPTITLE, "n/a")
            .put(CHANNEL, if (report.fromDeeplink) "Deeplink Path" else "auth selection screen")
            .put(TVE_MVPD, report.mvpdCode)
            .put(TVE_STEP, if (report.fromDeeplink) "TVE:deeplink:Auth Start" else "TVE:Auth Selection:Auth Start")
            .put(EP_MGID, "n/a")
    }

    /**
     * Follows the same deeplink switch as the auth start builder, but the manual step label is
     * "TVE:manual select:MVPD Pick" rather than an "Auth Selection" step.
     */
    fun buildReport(report: MvpdPickReport): ReportMap {
        return reportMapFactory.commonParamsForAppEvents(
            ActivityType.MVPD_PICK
        ).put(VID_FRANCHISE, "n/a")
            .put(VID_EPTITLE, "n/a")
            .put(CHANNEL, if (report.fromDeeplink) "Deeplink Path" else "auth selection screen")
            .put(TVE_MVPD, report.mvpdCode)
            .put(TVE_STEP, if (report.fromDeeplink) "TVE:deeplink:MVPD Pick" else "TVE:manual select:MVPD Pick")
            .put(EP_MGID, "n/a")
    }

    /**
     * Adds no fields beyond the common parameters for MVPD_SEE_ALL. The return type is whatever
     * commonParamsForAppEvents yields.
     */
    fun buildViewAllMvpdsClickedReport() = reportMapFactory.commonParamsForAppEvents(
        ActivityType.MVPD_SEE_ALL
    )

    /**
     * Like the see-all builder, this carries only the common parameters, here for MVPD_SEARCH.
     */
    fun buildViewAllMvpdsSearchReport() = reportMapFactory.commonParamsForAppEvents(
        ActivityType.MVPD_SEARCH
    )

    /**
     * Unlike the start and pick builders, this puts no TVE_MVPD. The completion event carries only
     * the channel and step chosen by fromDeeplink, plus the "n/a" placeholders.
     */
    fun buildReport(report: MvpdAuthCompleteReport): ReportMap {
        return reportMapFactory.commonParamsForAppEvents(
            ActivityType.TVE_AUTH_COMPLETE
        ).put(VID_FRANCHISE, "n/a")
            .put(VID_EPTITLE, "n/a")
            .put(CHANNEL, if (report.fromDeeplink) "Deeplink Path" else "auth selection screen")
            .put(TVE_STEP, if (report.fromDeeplink) "TVE:deeplink:Auth Complete" else "TVE:Auth Selection:Auth Complete")
            .put(EP_MGID, "n/a")
    }

    /**
     * Gets its page type and act page name from authScreenCommonParams. The MVPD name is appended
     * to the action name, e.g. mvpd "X" gives "mvpd pick_X".
     */
    fun buildReport(report: MvpdReport) =
        authScreenCommonParams()
            .put(ACT_NAME, "mvpd pick_${report.mvpd}")
            .put(LINK_DESTINATION, "no destination")

    /**
     * Every value here is a constant. TVE_MVPD marks the restore as "Direct To Consumer" rather
     * than naming an MVPD.
     */
    fun buildReport(report: RestoreSubscriptionReport) =
        authScreenCommonParams()
            .put(ACT_NAME, "Restore Purchase")
            .put(LINK_DESTINATION, "restore purchase")
            .put(TVE_MVPD, "Direct To Consumer")

    /**
     * Page view for the auth selection screen. A null pageName falls back to "Auth Selection
     * Screen" as the page name passed to the common parameters.
     */
    fun buildReport(report: AuthScreenEnteredReport): ReportMap {
        return reportMapFactory.commonParamsForAppEvents(
            ActivityType.PAGE_VIEW,
            report.pageName ?: "Auth Selection Screen"
        ).apply {
            // ENTRY_LOCATION and PREV_PAGE_NAME are the trackers' last values at the moment of the
            // call. So PREV_PAGE_NAME names the preceding screen only if the page tracker has not
            // yet been updated for this screen.
            put(ENTRY_LOCATION, entryLocationReportValueTrackingManager.lastReportValue)
            put(CHANNEL, "auth-selection-screen")
            put(PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            put(PAGE_TYPE, "auth-selection-screen")
            put(ORIENTATION, "portrait")
            put(FRANCHISE, "No Franchise")
            put(FRANCHISE_ID, "No Franchise")
            // NAV_ID is added only when the app context has a non-empty navId. ifEmpty turns ""
            // into null, so both null and "" skip the put.
            bentoController.getAppContextData().navId?.ifEmpty { null }?.let { navId ->
                put(NAV_ID, navId)
            }
        }
    }

    /**
     * The page name comes straight from the report. The TVE fields get "no ..." placeholders, and
     * the step is fixed to the onboarding D2C auth start.
     */
    fun buildReport(report: AuthSubscriptionStartReport) =
        reportMapFactory.commonParamsForAppEvents(
            ActivityType.D2C_AUTH_START,
            report.pageName
        ).put(EP_MGID, "no mgid")
            .put(VID_FRANCHISE, "no franchise")
            .put(VID_EPTITLE, "no video title")
            .put(TVE_MVPD, "no mvpd")
            .put(AUTH_SUITE_MODAL_NAME, "no modal shown")
            .put(TVE_STEP, "TVE:onboarding:d2c auth start")
            .put(CHANNEL, "D2C")

    /**
     * The page name is fixed to "Home" whatever the report holds, matching the TVE_STEP value
     * "TVE:home:D2C Auth Complete".
     */
    fun buildReport(report: SubscriptionSuccessReport) =
        reportMapFactory.commonParamsForAppEvents(
            ActivityType.D2C_AUTH_COMPLETE,
            "Home"
        ).put(VID_FRANCHISE, "No Franchise")
            .put(VID_EPTITLE, "no-eptitle")
            .put(CHANNEL, "D2C")
            .put(TVE_STEP, "TVE:home:D2C Auth Complete")

    /**
     * authDays is turned into a string as is. A null authExpired becomes "Information not
     * available" and a null purchasedFrom becomes "Not Applicable"; e.g. authExpired true gives
     * "true".
     */
    fun buildReport(report: UserAuthCheckReport): ReportMap {
        return reportMapFactory.commonParamsForAppEvents(
            ActivityType.USER_AUTH_CHECK
        ).put(AUTH_DAYS, report.authDays.toString())
            .put(AUTH_EXPIRED, report.authExpired?.toString() ?: "Information not available")
            .put(PURCHASED_FROM, report.purchasedFrom ?: "Not Applicable")
    }

    /**
     * Channel and step are fixed to settings. The MVPD comes from the report, and the video fields
     * use the same placeholders as the D2C completion builder.
     */
    fun buildReport(report: LogoutReport): ReportMap {
        return reportMapFactory.commonParamsForAppEvents(
            ActivityType.TVE_LOGOUT
        ).put(VID_FRANCHISE, "No Franchise")
            .put(VID_EPTITLE, "no-eptitle")
            .put(CHANNEL, "settings")
            .put(TVE_MVPD, report.mvpd)
            .put(EP_MGID, "n/a")
            .put(TVE_STEP, "TVE:settings:Logout")
    }

    /**
     * The page name here is bentoConfig.appId rather than a screen name. The roadblock screen is
     * identified only through PAGE_TYPE and ACT_PAGE_NAME.
     */
    fun buildReport(report: AuthRoadBlockGetStartedClickReport) =
        reportMapFactory.commonParamsForAppEvents(
            ActivityType.ACTION,
            bentoConfig.appId
        ).put(PAGE_TYPE, "auth roadblock screen")
            .put(ACT_NAME, "auth roadblock screen_get_started")
            .put(LINK_DESTINATION, "Auth Selection Screen")
            .put(ACT_PAGE_NAME, "auth roadblock screen")

    /**
     * The card title goes into MOD_NAME, so displayed cards are told apart only by their title
     * under the shared action name.
     */
    fun buildReport(report: AuthRoadblockPropCardDisplayedReport) =
        reportMapFactory.commonParamsForAppEvents(
            ActivityType.ACTION,
            "auth roadblock screen"
        ).put(MOD_NAME, report.cardTitle)
            .put(ACT_NAME, "value proposition card displayed")
            .put(ACT_PAGE_NAME, "auth roadblock screen")

    /**
     * The product id is appended to the step, e.g. productId "p1" gives "TVE:home:D2C Auth
     * Start_p1". The item and template fields get "no-..." placeholders.
     */
    fun buildReport(report: AuthSubscriptionLinkClickReport) =
        reportMapFactory.commonParamsForAppEvents(
            ActivityType.D2C_SUB_START,
            bentoConfig.appId
        ).put(LINK_DESTINATION, "no-destination")
            .put(ITEM_POSITION, "no-item")
            .put(TEMPLATE_TYPE, "no-templatetype")
            .put(ACT_PAGE_NAME, "Auth Selection Screen")
            .put(TVE_MVPD, "Direct To Consumer")
            .put(CHANNEL, "D2C")
            .put(TVE_STEP, "TVE:home:D2C Auth Start_${report.productId}")

    /**
     * PREV_PAGE_NAME is the page tracker's last value, with the same ordering need as the auth
     * selection page view. Unlike that builder, this adds no entry location, franchise or nav id.
     */
    fun buildReport(
        report: AuthRoadBlockEnteredReport
    ): ReportMap = reportMapFactory.commonParamsForAppEvents(
        ActivityType.PAGE_VIEW,
        "auth roadblock screen"
    ).put(CHANNEL, "auth roadblock screen")
        .put(PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
        .put(PAGE_TYPE, "auth roadblock screen")
        .put(ORIENTATION, "portrait")

    /**
     * actPageName is used twice: as the page name for the common parameters and as ACT_PAGE_NAME.
     * planId is reported under SUBSCRIPTION_SKU.
     */
    fun buildReport(report: SubscriptionCTAButtonClickedReport): ReportMap {
        return reportMapFactory.commonParamsForAppEvents(ActivityType.ACTION, report.actPageName)
            .put(PAGE_TYPE, "Subscription Funnel")
            .put(ACT_NAME, report.actName)
            .put(ACT_PAGE_NAME, report.actPageName)
            .put(SUBSCRIPTION_SKU, report.planId)
    }

    /**
     * The apply block adds the subscription and app-context fields to the same map, then the chain
     * adds fixed placeholders. OFFLINE_MODE comes from BentoController and GUID from the current
     * content context, both read at call time.
     */
    fun buildReport(report: MaxStreamsReachedDisplayedReport): ReportMap {
        return reportMapFactory.commonParamsForAppEvents(
            ActivityType.ACTION,
            report.pageName
        ).apply {
            this.addSubscriptionFields()
            this.addAppContextFields()
        }
            .put(ACT_NAME, report.actName)
            .put(ACT_PAGE_NAME, report.actPageName)
            .put(MOD_NAME, "video player")
            .put(LINK_DESTINATION, "no-destination")
            .put(ITEM_POSITION, "no-position")
            .put(TEMPLATE_TYPE, "no-templatetype")
            .put(PEV2, "AMACTION:actionCall")
            .put(ITEM_TYPE, "NO_ITEMTYPE")
            .put(CELL_SIZE, "NO_CELLSIZE")
            .put(OFFLINE_MODE, bentoController.getAppContextData().offlineMode)
            .put(PV, "false")
            .put(GUID, appContentContextHolder.context.guid)
    }

    /**
     * Puts exactly the same keys and values as the displayed builder, so only actName and
     * actPageName from the report tell the two events apart. Any change to one builder should be
     * mirrored in the other.
     */
    fun buildReport(report: MaxStreamsReachedOkClickedReport): ReportMap {
        return reportMapFactory.commonParamsForAppEvents(
            ActivityType.ACTION,
            report.pageName
        ).apply {
            this.addSubscriptionFields()
            this.addAppContextFields()
        }
            .put(ACT_NAME, report.actName)
            .put(ACT_PAGE_NAME, report.actPageName)
            .put(MOD_NAME, "video player")
            .put(LINK_DESTINATION, "no-destination")
            .put(ITEM_POSITION, "no-position")
            .put(TEMPLATE_TYPE, "no-templatetype")
            .put(PEV2, "AMACTION:actionCall")
            .put(ITEM_TYPE, "NO_ITEMTYPE")
            .put(CELL_SIZE, "NO_CELLSIZE")
            .put(OFFLINE_MODE, bentoController.getAppContextData().offlineMode)
            .put(PV, "false")
            .put(GUID, appContentContextHolder.context.guid)
    }

    /**
     * Shared base for the MvpdReport and RestoreSubscriptionReport builders: an ACTION event with
     * bentoConfig.appId as page name and fixed PAGE_TYPE and ACT_PAGE_NAME values.
     */
    private fun authScreenCommonParams() = reportMapFactory.commonParamsForAppEvents(
        ActivityType.ACTION,
        bentoConfig.appId

    ).put(PAGE_TYPE, "auth selection")
        .put(ACT_PAGE_NAME, "Auth Selection Screen")
}
