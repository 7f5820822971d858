/*
 * Turns account, sign-in, sign-out and subscription report objects into ReportMap payloads, with
 * one buildReport overload per report type. Each overload starts from
 * reportMapFactory.commonParamsForAppEvents, tagged as a page view or an action, then chains put
 * calls onto the result. Most funnel page views go through putSubscriptionFunnelCommonParams. That
 * adds fixed channel, franchise and module values, the previous page and, unless turned off, the
 * entry location. The previous page and entry location are read from the two injected tracking
 * managers at build time. So the output depends on what those managers return when buildReport
 * runs.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.SubscriptionChangePlanReport
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.AccountCreationSuccessReport
import com.quadafen.playplex.reporting.reports.SubscriptionRestorationSuccessReport
import com.quadafen.playplex.reporting.reports.WelcomeGetStartedClickReport
import com.quadafen.playplex.reporting.reports.action.AccountDetailsManageUrlReport
import com.quadafen.playplex.reporting.reports.action.AccountSignInButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignOutButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignOutSuccessReport
import com.quadafen.playplex.reporting.reports.action.AccountSignUpButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport
import com.quadafen.playplex.reporting.reports.page.AccountChangeUserDetailsReport
import com.quadafen.playplex.reporting.reports.page.AccountConnectEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountCreationEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountDetailsEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountErrorReport
import com.quadafen.playplex.reporting.reports.page.AccountResetPassPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionCreatedSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountVerifySubscriptionEnteredReport
import com.quadafen.playplex.reporting.reports.page.CreateAccountReport
import com.quadafen.playplex.reporting.reports.page.ForgotPasswordReport
import com.quadafen.playplex.reporting.reports.page.GrownupsSectionScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.ProfileManagementPageViewReport
import com.quadafen.playplex.reporting.reports.page.SubscriptionPlanChangeSuccessReport
import com.quadafen.playplex.reporting.reports.page.SubscriptionSuccessEnteredReport
import com.quadafen.playplex.reporting.reports.page.WelcomeScreenEnteredReport
import javax.inject.Inject

/**
 * Keeps no state of its own beyond its injected collaborators. The two ReportValueTrackingManager
 * instances are used here only through getLastReportValue: one for entry location, one for page
 * info.
 */
class NeutronBentoAccountAndSubscriptionReportBuilder @Inject constructor(
    private val reportMapFactory: ReportMapFactory,
    private val entryLocationReportValueTrackingManager: ReportValueTrackingManager<EntryLocation>,
    private val pageInfoReportValueTrackingManager: ReportValueTrackingManager<PageInfo>
) {

    /**
     * Uses a fixed "Grownups" page type and passes addEntryLocation = false, so no ENTRY_LOCATION
     * entry is added for this view.
     */
    fun buildReport(report: GrownupsSectionScreenEnteredReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.pageName
        ).putSubscriptionFunnelCommonParams(
                "Grownups",
                addEntryLocation = false
            )

    /**
     * Like the Grownups view, this one skips the entry location. Here the page type comes from the
     * report.
     */
    fun buildReport(report: AccountChangeUserDetailsReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.pageName
        ).putSubscriptionFunnelCommonParams(
                report.pageType,
                addEntryLocation = false
            )

    /**
     * A standard funnel page view. Page name and page type both come from the report, and the
     * entry location is added because the default is true.
     */
    fun buildReport(report: AccountCreationEnteredReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.pageName
        ).putSubscriptionFunnelCommonParams(
                report.pageType
            )

    /**
     * Same shape as the AccountCreationEnteredReport map. The two events differ only in the page
     * name and type their reports carry.
     */
    fun buildReport(report: AccountCreationSuccessReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.pageName
        ).putSubscriptionFunnelCommonParams(
                report.pageType
            )

    /**
     * Both the page name and the page type are fixed strings here, and no field of the report is
     * read.
     */
    fun buildReport(report: AccountDetailsEnteredReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "Account Manage Subscription Screen"
        ).putSubscriptionFunnelCommonParams(
                "Subscription Funnel"
            )

    /**
     * Page name and type come from the report, and the entry location is included.
     */
    fun buildReport(report: AccountResetPassPageViewReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.pageName
        ).putSubscriptionFunnelCommonParams(
                report.pageType
            )

    /**
     * The page type is fixed to "Sign In" whatever the report holds; only the page name comes from
     * the report.
     */
    fun buildReport(report: AccountSignInPageViewReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.pageName
        ).putSubscriptionFunnelCommonParams(
                pageType = "Sign In"
            )

    /**
     * The same map as the sign-in page view, plus PURCHASED_FROM. A null subscriptionSource
     * becomes "Not Applicable"; any non-null value, even an empty string, is put unchanged.
     */
    fun buildReport(report: AccountSignInSuccessReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.pageName
        ).putSubscriptionFunnelCommonParams(
                pageType = "Sign In"
            ).put(ReportingNames.PURCHASED_FROM, report.subscriptionSource ?: "Not Applicable")

    /**
     * Page name and page type come from the report, with the entry location added.
     */
    fun buildReport(report: ProfileManagementPageViewReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.pageName
        ).putSubscriptionFunnelCommonParams(
                report.pageType
            )

    /**
     * The factory receives the page name wrapped by ReportingValues.PageName.ERROR_STATE, while
     * the raw report.pageName goes into ERROR_PAGE, so both forms are recorded. The error type is
     * put as given.
     */
    fun buildReport(report: AccountErrorReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            ReportingValues.PageName.ERROR_STATE(report.pageName)
        ).putSubscriptionFunnelCommonParams(
                report.pageType
            ).put(ReportingNames.ERROR_PAGE, report.pageName)
            .put(ReportingNames.ERROR_TYPE, report.errorType)

    /**
     * An action event where the factory gets no page name. ACT_PAGE_NAME is a fixed sign-in screen
     * label, and ACT_NAME uses the CREATE_ACCOUNT activity type constant.
     */
    fun buildReport(report: CreateAccountReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.ACTION
        ).put(ReportingNames.ACT_PAGE_NAME, "Account Sign In Screen")
            .put(ReportingNames.ACT_NAME, ReportingValues.ActivityType.CREATE_ACCOUNT)

    /**
     * An action event. Unlike CreateAccountReport, the acting page comes from report.pageName.
     */
    fun buildReport(report: ForgotPasswordReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.ACTION
        ).put(ReportingNames.ACT_PAGE_NAME, report.pageName)
            .put(ReportingNames.ACT_NAME, ReportingValues.ActivityType.FORGOT_PASSWORD)

    /**
     * Uses the same MOD_NAME "signout" as the sign-out button click below. Only ACT_NAME tells the
     * completed sign-out apart from the click.
     */
    fun buildReport(report: AccountSignOutSuccessReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.ACTION
        ).put(ReportingNames.ACT_NAME, "User Signed out")
            .put(ReportingNames.ACT_PAGE_NAME, report.currentPage)
            .put(ReportingNames.MOD_NAME, "signout")

    /**
     * A funnel page view with a fixed "Subscription Funnel" page type; the report supplies only
     * the page name.
     */
    fun buildReport(report: AccountSubscriptionCreatedSuccessReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.pageName
        ).putSubscriptionFunnelCommonParams(
                pageType = "Subscription Funnel"
            )

    /**
     * Page name and page type both come from the report.
     */
    fun buildReport(report: AccountVerifySubscriptionEnteredReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.pageName
        ).putSubscriptionFunnelCommonParams(
                report.pageType
            )

    /**
     * Page name and page type are both fixed. Every map for this report type differs only in what
     * the factory and the tracking managers supply.
     */
    fun buildReport(report: SubscriptionRestorationSuccessReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "Subscription Restoration Success"
        ).putSubscriptionFunnelCommonParams(
                pageType = "Subscription Funnel"
            )

    /**
     * Only the page name comes from the report; the page type is fixed to the funnel label.
     */
    fun buildReport(report: AccountSubscriptionEnteredReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.pageName
        ).putSubscriptionFunnelCommonParams(
                pageType = "Subscription Funnel"
            )

    /**
     * Fixed page name and page type; the report itself is not read.
     */
    fun buildReport(report: SubscriptionSuccessEnteredReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "Subscription Funnel Success Screen"
        ).putSubscriptionFunnelCommonParams(
                pageType = "Subscription Funnel"
            )

    /**
     * Fixed page name and page type; the report itself is not read.
     */
    fun buildReport(report: SubscriptionChangePlanReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "Change Your Plan Screen"
        ).putSubscriptionFunnelCommonParams(
                pageType = "Subscription Funnel"
            )

    /**
     * Fixed page name and page type; the report itself is not read.
     */
    fun buildReport(report: SubscriptionPlanChangeSuccessReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "Subscription Change Success Screen"
        ).putSubscriptionFunnelCommonParams(
                pageType = "Subscription Funnel"
            )

    /**
     * Takes the page name from report.currentPage rather than from a pageName field.
     */
    fun buildReport(report: WelcomeScreenEnteredReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.currentPage
        ).putSubscriptionFunnelCommonParams(
                pageType = "Subscription Funnel"
            )

    /**
     * Passes "auth roadblock screen" both to the factory and as ACT_PAGE_NAME. It sets PAGE_TYPE
     * directly instead of through putSubscriptionFunnelCommonParams, so no channel, franchise,
     * previous page or entry location entries are added.
     */
    fun buildReport(report: WelcomeGetStartedClickReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.ACTION,
            "auth roadblock screen"
        ).put(ReportingNames.PAGE_TYPE, "Subscription Funnel")
            .put(ReportingNames.ACT_NAME, "auth roadblock screen_get_started")
            .put(ReportingNames.LINK_DESTINATION, "Auth Selection Screen")
            .put(ReportingNames.ACT_PAGE_NAME, "auth roadblock screen")
            .put(ReportingNames.MOD_NAME, "Get Started Button")

    /**
     * Puts the same keys as AccountSignOutSuccessReport, including MOD_NAME "signout"; only the
     * ACT_NAME value differs.
     */
    fun buildReport(report: AccountSignOutButtonClickedReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.ACTION
        ).put(ReportingNames.ACT_NAME, "Sign out Button clicked")
            .put(ReportingNames.ACT_PAGE_NAME, report.currentPage)
            .put(ReportingNames.MOD_NAME, "signout")

    /**
     * Records the sign-up click under the ACT_NAME "Agree And Continue", with the acting page
     * taken from report.currentPage.
     */
    fun buildReport(report: AccountSignUpButtonClickedReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.ACTION
        ).put(ReportingNames.ACT_NAME, "Agree And Continue")
            .put(ReportingNames.ACT_PAGE_NAME, report.currentPage)

    /**
     * A sign-in click action: fixed ACT_NAME, with the acting page from the report.
     */
    fun buildReport(report: AccountSignInButtonClickedReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.ACTION
        ).put(ReportingNames.ACT_NAME, "Sign In")
            .put(ReportingNames.ACT_PAGE_NAME, report.currentPage)

    /**
     * A submit click action: fixed ACT_NAME, with the acting page from the report.
     */
    fun buildReport(report: SubmitButtonClickedReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.ACTION
        ).put(ReportingNames.ACT_NAME, "Submit")
            .put(ReportingNames.ACT_PAGE_NAME, report.currentPage)

    /**
     * A page view that carries only the factory's common params and a fixed page name. No funnel
     * fields, page type or entry location are added.
     */
    fun buildReport(report: AccountConnectEnteredReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "Account Connect Screen"
        )

    /**
     * Builds the map in separate statements instead of one chain, then adds the subscription
     * fields before returning the same object.
     */
    fun buildReport(report: AccountDetailsManageUrlReport): ReportMap {
        // Action events get no page name from the factory; the page is recorded below through
        // ACT_PAGE_NAME instead.
        val reportMap = reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.ACTION
        )

        // The results of these put calls are discarded. These entries reach the returned map only
        // if put changes reportMap itself.
        reportMap.put(ReportingNames.ACT_NAME, "clicks on Manage button")
        reportMap.put(ReportingNames.ACT_PAGE_NAME, report.currentPage)
        reportMap.put(ReportingNames.MOD_NAME, "Change Subscription")
        reportMap.put(ReportingNames.LINK_DESTINATION, "Account Manage Plan Screen")

        // Runs after the four action entries are put. Its return value is ignored and reportMap is
        // returned as it stands.
        reportMap.addSubscriptionFields()

        return reportMap
    }

    /**
     * pageType is required. addEntryLocation defaults to true, so only callers that pass false
     * (the Grownups and change-user-details views) leave out the entry location.
     */
    private fun ReportMap.putSubscriptionFunnelCommonParams(
        pageType: String,
        addEntryLocation: Boolean = true
    ): ReportMap {
        // Channel, franchise, franchise id, shown modules and video recommendation are fixed
        // values. Franchise is always "No Franchise" here, without going through
        // putFranchiseParams. PREV_PAGE_NAME is whatever pageInfoReportValueTrackingManager
        // returns at the moment of the call.
        val reportMap = put(ReportingNames.CHANNEL, "D2C")
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
            .put(ReportingNames.PAGE_TYPE, pageType)
            .put(
                ReportingNames.PREV_PAGE_NAME,
                pageInfoReportValueTrackingManager.getLastReportValue()
            )
            .put(ReportingNames.SHOWN_MODULE_IDS, "no modules shown")
            .put(ReportingNames.VIDEO_RECO, "no-recommendation-set")

        // The entry location is also read at build time. When addEntryLocation is false, the key
        // is not put at all.
        if (addEntryLocation) {
            reportMap.put(
                ReportingNames.ENTRY_LOCATION,
                entryLocationReportValueTrackingManager.getLastReportValue()
            )
        }
        // Returns the result of the chain, which is the same reference the entry location was put
        // on.
        return reportMap
    }
}
