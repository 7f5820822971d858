/*
 * Backs the grown-ups settings screen. Each press handler sends analytics, then fires a one-shot
 * event that observers of the matching LiveData react to. Legal and customer-support visibility
 * rules and the legal settings behaviour come from the injected collaborators through interface
 * delegation, so callers read them directly from this view model. The app version label is built
 * once, when the view model is constructed.
 */
package com.ralleria.android.neutron.settings.grownups.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.sybenia.android.neutron.legal.viewmodels.LegalSettingsViewModel
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.throttleFirst
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateDialogEvent
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalItemsVisibilityConfig
import com.ralleria.android.neutron.settings.grownups.R
import com.ralleria.android.neutron.settings.grownups.internal.support.CustomerSupportItemsVisibilityConfig
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.ContactSupportReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.help.FAQReport
import com.quadafen.playplex.reporting.reports.legal.GDPRReport

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsGrownupsViewModel @Inject constructor(
    appLocalConfig: AppLocalConfig,
    private val legalItemsVisibilityConfig: LegalItemsVisibilityConfig,
    private val customerSupportItemsVisibilityConfig: CustomerSupportItemsVisibilityConfig,
    private val tracker: Tracker,
    private val navigationUpdater: NavIdParamUpdater,
    private val legalSettingsViewModel: LegalSettingsViewModel,
    private val dialogEventEmitter: DialogEventBusEmitter,
    private val navigationClickedReporter: NavigationClickedReporter
) : ViewModel(), LegalItemsVisibilityConfig by legalItemsVisibilityConfig,
    CustomerSupportItemsVisibilityConfig by customerSupportItemsVisibilityConfig,
    LegalSettingsViewModel by legalSettingsViewModel {

    /**
     * Being lateinit, it must be assigned before the first read, or Kotlin throws
     * UninitializedPropertyAccessException; this class never sets or reads it.
     */
    lateinit var badgeViewModel: BadgeViewModel

    private val _contactCustomerSupport = SingleLiveEvent<Void>()
    /**
     * call() only ever writes to the private SingleLiveEvent. Observers see it through the
     * throttleFirst wrapper, so the public property is the one to observe.
     */
    val contactCustomerSupport: LiveData<Void> = _contactCustomerSupport.throttleFirst()

    private val _showMessagingCenter = SingleLiveEvent<Void>()
    val showMessagingCenter: LiveData<Void> = _showMessagingCenter.throttleFirst()

    private val _showManagePreferences = SingleLiveEvent<Void>()
    val showManagePreferences: LiveData<Void> = _showManagePreferences.throttleFirst()

    private val _showHelpshiftFaq = SingleLiveEvent<Void>()
    val showHelpshiftFaq: LiveData<Void> = _showHelpshiftFaq.throttleFirst()

    /**
     * Unlike the four events above, these two are public mutable SingleLiveEvents with no
     * throttleFirst wrapper, so outside code can also call them.
     */
    val showSuccessfulSignInMessage = SingleLiveEvent<Void>()
    val goBack = SingleLiveEvent<Void>()

    /**
     * Fills the versionNameAndCode placeholder of the settings_app_version resource with
     * appLocalConfig.appVersionNameAndCode, read only at construction.
     */
    val versionNameAndCode: IText = Text.of(
        Text.of(R.string.settings_app_version),
        mapOf("versionNameAndCode" to Text.of(appLocalConfig.appVersionNameAndCode))
    )

    /**
     * The event goes out on the dialog bus under the "ageGateDialogTag" tag.
     */
    fun notifyAgeGateTargetShown() {
        dialogEventEmitter.sendEvent(
            "ageGateDialogTag",
            AgeGateDialogEvent.AgeGateTargetShownDialogEvent
        )
    }

    fun onGdprPressed() {
        track(GDPRReport(), "Settings:GDPR", "manage-privacy-settings")
        _showManagePreferences.call()
    }

    fun onContactSupport() {
        track(ContactSupportReport(), "Settings:Contact Support", "contact-support")
        _contactCustomerSupport.call()
    }

    /**
     * Sends exactly the same reports and nav id as onContactSupport; only the emitted event
     * differs.
     */
    fun onHelpshiftMessagingCenter() {
        track(ContactSupportReport(), "Settings:Contact Support", "contact-support")
        _showMessagingCenter.call()
    }

    fun onFAQPressed() {
        track(FAQReport(), "Settings:FAQ", "faq")
        _showHelpshiftFaq.call()
    }

    fun onBackPressed() {
        goBack.call()
    }

    /**
     * onBackPressed only emits goBack, so the back-click report is sent from here, on the
     * settings/menu page, with itemClicked "back".
     */
    fun afterBackPressed() {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = PageViewReport(
                funnel = "settings",
                targetEntity = "menu"
            ),
            elementRef = UiElement.NavigationItem(
                itemClicked = "back"
            )
        )
    }

    fun onSuccessfulSignInReceived() {
        showSuccessfulSignInMessage.call()
    }

    /**
     * Steps run in order: set the nav id, send the report, then fire a click report only when
     * itemClicked is non-null. Every caller in this class passes it. For example, onFAQPressed
     * sets "Settings:FAQ", reports FAQReport, then reports a "faq" click on the settings/menu
     * page.
     */
    private fun track(report: Report, navId: String, itemClicked: String? = null) {
        navigationUpdater.setNavId(navId)
        tracker.report(report)
        itemClicked?.let {
            navigationClickedReporter.fireNavigationClickedReport(
                pageView = PageViewReport(
                    funnel = "settings",
                    targetEntity = "menu"
                ),
                elementRef = UiElement.NavigationItem(
                    itemClicked = it
                )
            )
        }
    }
}
