/*
 * Sends analytics for the plan picker and the subscription purchase flow through three sinks:
 * pageViewReporter for page views, tracker for event reports and navigationClickedReporter for
 * navigation clicks. The Eden page data is fetched once, when the object is built, and reused by
 * pageViewReport and by every navigation click. Clicks that involve a product turn it into
 * Metadata through SubscriptionMetadataFactory, and the plan id from that metadata is shared
 * across the reports. The success method fires a page view first and then a
 * SubscriptionSuccessReport, whose fields depend on how access was obtained and on whether there
 * is an intro offer. The class is also the PageViewReportProvider given to its view model.
 */
package com.sybenia.android.neutron.choose.subscription.reporter

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.sybenia.android.neutron.subscription.utils.SubscriptionMetadataFactory
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountSubscriptionPurchasePageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountSubscriptionSuccessPageInfo
import com.quadafen.playplex.reporting.pageinfo.AuthPickerPageInfo
import com.quadafen.playplex.reporting.pageinfo.ErrorPageInfo
import com.quadafen.playplex.reporting.reports.AuthSubscriptionLinkClickReport
import com.quadafen.playplex.reporting.reports.AuthSubscriptionStartReport
import com.quadafen.playplex.reporting.reports.RestoreSubscriptionReport
import com.quadafen.playplex.reporting.reports.SubscriptionSuccessReport
import com.quadafen.playplex.reporting.reports.action.SubscriptionCTAButtonClickedReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionCreatedSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionPurchaseReport
import com.quadafen.playplex.reporting.reports.page.AuthScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.ErrorPageAccountReport
import org.threeten.bp.Instant
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

class ChooseSubscriptionReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val subscriptionMetadataFactory: SubscriptionMetadataFactory,
    edenPageDataProvider: SubscriptionScreenEdenPageDataProvider,
    private val navigationClickedReporter: NavigationClickedReporter
) : PageViewReportProvider {
    /**
     * This is computed once at construction. It must be declared before pageViewReport, because
     * property initialisers run in declaration order and that report embeds this data.
     */
    private val subscriptionScreenPageData: EdenPageData = edenPageDataProvider.provide()

    /**
     * Fixed report for the plan picker, built once. It is the value exposed to the view model as
     * provider and the one that reportPageView fires. Unlike the other page views here, it carries
     * an AB screen name and an Eden report.
     */
    override val pageViewReport: PageViewReport = PageViewReport(
        report = AuthScreenEnteredReport("Pick A Plan Screen"),
        pageInfo = AuthPickerPageInfo(),
        abScreenName = "auth-selection-screen",
        edenReport = EdenPageViewReport(subscriptionScreenPageData)
    )

    fun reportPageView() {
        pageViewReporter.firePageView(pageViewReport = pageViewReport)
    }

    /**
     * Fires the success page view and then the success event. For example, with an in-app purchase
     * in free trial and hasIntroOffer true, the event gets freeTrial = true. It also gets
     * introOfferStarted set to the subscription start date, or to the current time if the details
     * are missing.
     */
    fun reportPurchaseSuccessfulScreenEntered(authCheckInfo: AuthCheckInfo, hasIntroOffer: Boolean) {
        val introOfferStartDate = calculateIntroOfferStartDate(authCheckInfo, hasIntroOffer)

        pageViewReporter.firePageView(
            pageViewReport = PageViewReport(
                report = AccountSubscriptionCreatedSuccessReport("Subscription Funnel Success Screen"),
                pageInfo = AccountSubscriptionSuccessPageInfo("Subscription Funnel Success Screen"),
                abScreenName = ""
            )
        )

        // Null unless access came from an in-app purchase. In that case the report gets null
        // subscriptionId and freeTrial.
        val contentAccessMethod = authCheckInfo.contentAccessMethod as? ContentAccessMethod.InAppPurchase
        tracker.report(
            report = SubscriptionSuccessReport(
                subscriptionId = contentAccessMethod?.productId,
                freeTrial = contentAccessMethod?.paymentStatus?.equals(SubscriptionDetailsPaymentStatus.FREE_TRIAL),
                introOfferStarted = introOfferStartDate
            )
        )
    }

    /**
     * Returns null when there is no intro offer. Otherwise it returns the subscription's start
     * date, falling back to now when subscriptionDetails or its startDate is null, so an existing
     * offer always gets a timestamp.
     */
    private fun calculateIntroOfferStartDate(authCheckInfo: AuthCheckInfo, hasIntroOffer: Boolean) =
        if (hasIntroOffer) {
            authCheckInfo.subscriptionDetails?.startDate ?: Instant.now()
        } else null

    fun reportMakePurchaseScreenEntered() {
        // The nav id is updated first and the purchase page view is fired afterwards. That page
        // view carries an empty AB screen name and no Eden report.
        navIdParamUpdater.setNavId("Auth Selection Screen:Subscription Type Card")
        pageViewReporter.firePageView(
            pageViewReport = PageViewReport(
                report = AccountSubscriptionPurchaseReport(),
                pageInfo = AccountSubscriptionPurchasePageInfo(),
                abScreenName = ""
            )
        )
    }

    /**
     * Error page view for a failed purchase. The four strings go to ErrorPageAccountReport by
     * position, so their order must match that constructor.
     */
    fun reportMakePurchaseError() {
        pageViewReporter.firePageView(
            pageViewReport = PageViewReport(
                report = ErrorPageAccountReport(
                    "Subscription Purchase Screen",
                    "Subscription Purchase Screen",
                    "subscription-purchase-error",
                    "Subscription Purchase Screen:Subscription Type Card"
                ),
                pageInfo = ErrorPageInfo("Subscription Purchase Screen"),
                abScreenName = ""
            )
        )
    }

    /**
     * Sends an event only, with no page view. The screen name matches the one used in
     * pageViewReport.
     */
    fun reportChooseSubscriptionStarted() {
        tracker.report(
            report = AuthSubscriptionStartReport(
                "Pick A Plan Screen"
            )
        )
    }

    /**
     * Sends both the restore event and a navigation click without metadata.
     */
    fun reportRestorePurchaseClicked() {
        tracker.report(report = RestoreSubscriptionReport())
        reportNavigationClicked("restore-purchase")
    }

    /**
     * Sends only a navigation click, with metadata built from the chosen product.
     */
    fun reportSubscriptionPaymentOptionSelected(selectedProduct: NeutronSubscriptionDetailsEntity) {
        reportNavigationClicked(
            "payment-option",
            metadata = subscriptionMetadataFactory.create(selectedProduct)
        )
    }

    /**
     * Builds the metadata once and uses its planId as both skuId and productId. It then reuses the
     * same metadata for the navigation click, so all three reports name the same plan.
     */
    fun reportCTAButtonClicked(sku: NeutronSubscriptionDetailsEntity) {
        val metadata = subscriptionMetadataFactory.create(sku)

        tracker.report(
            report = SubscriptionCTAButtonClickedReport(
                screenName = "Pick A Plan Screen",
                ctaButtonName = "clicks on Agree and Continue",
                skuId = metadata.planId
            )
        )

        tracker.report(
            report = AuthSubscriptionLinkClickReport(
                productId = metadata.planId
            )
        )

        reportNavigationClicked("agree-and-continue", metadata = metadata)
    }

    /**
     * The terms and privacy clicks each send only a navigation click, with no metadata.
     */
    fun reportTermsOfUseClicked() {
        reportNavigationClicked("terms-of-use")
    }

    fun reportPrivacyPolicyClicked() {
        reportNavigationClicked("privacy-policy")
    }

    /**
     * Every click method goes through here, and none passes edenPageData, so all clicks are tied
     * to the subscription screen page data. Metadata stays null unless a product was involved.
     */
    private fun reportNavigationClicked(itemClicked: String, metadata: Metadata? = null, edenPageData: EdenPageData = subscriptionScreenPageData) {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageData,
            UiElement.NavigationItem(itemClicked = itemClicked),
            metadata
        )
    }
}
