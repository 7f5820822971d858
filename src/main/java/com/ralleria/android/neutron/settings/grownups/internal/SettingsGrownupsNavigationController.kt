/*
 * Routes one-shot events and LiveData from several view models to navigation, consent, customer
 * support and legal screens for a single fragment. observe() is called with the view models,
 * registers the consent dialog listeners and fragment-bound observers, and each handler forwards
 * its event to one of the injected navigators or controllers. Rx subscriptions started by these
 * handlers go into one shared CompositeDisposable. destroy() disposes that container, so it
 * belongs after observe() when the screen is torn down.
 */
package com.ralleria.android.neutron.settings.grownups.internal

import androidx.fragment.app.Fragment
import com.sybenia.android.neutron.legal.reporting.LegalDocumentReporter
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal
import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupportController
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyInfoViewModel
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel
import com.ralleria.android.neutron.settings.grownups.internal.support.HelpshiftNavigationController
import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SettingsGrownupsNavigationController @Inject internal constructor(
    private val fragment: Fragment,
    @WithFragment private val contentNavigationController: ContentNavigationController,
    @WithFragment internal val androidUiComponent: AndroidUiComponent,
    private val customerSupportController: CustomerSupportController,
    private val consentManagement: ConsentManagement,
    private val helpshiftNavigationController: HelpshiftNavigationController,
    @WithFragment private val legalSettingsNavigator: LegalSettingsNavigator,
    private val profilesNavigator: ProfilesNavigator,
    internal val legalDocumentReporter: LegalDocumentReporter,
) {
    /**
     * Collects subscriptions from the consent preferences and Helpshift flows so destroy() can
     * cancel them together; once disposed, a CompositeDisposable disposes anything added later
     * straight away.
     */
    private val disposables = CompositeDisposable()

    fun observe(
        providerSectionViewModel: ProviderSectionViewModel,
        settingsGrownupsViewModel: SettingsGrownupsViewModel,
        showSuccessfulSignInToastEvent: SingleLiveEvent<ToastDisplaySignal>,
        switchProfileViewModel: SwitchProfileViewModel,
        inAppPurchaseOfflineOperations: InAppPurchaseOfflineOperations,
        policyInfoViewModel: PolicyInfoViewModel,
        pageViewViewModel: PageViewViewModel
    ) {
        // The shown report is sent only when the view model currently holds an ad choices policy
        // other than Policy.NONE; a null value also skips it.
        consentManagement.setOnShowListener {
            policyInfoViewModel.adChoicesPolicy.value
                ?.takeIf { it != Policy.NONE }
                ?.let {
                    legalDocumentReporter.onPolicyInfoReceived(it, PolicyType.AD_CHOICES_DISCLOSURE)
                }
        }

        // The same null and NONE check gates the back-press report, but firePageView() runs on
        // every cancel, so closing the consent dialog records the settings page view again.
        consentManagement.setOnCancelListener {
            policyInfoViewModel.adChoicesPolicy.value
                ?.takeIf { it != Policy.NONE }
                ?.let {
                    legalDocumentReporter.onBackPressed(it, PolicyType.AD_CHOICES_DISCLOSURE)
                }

            pageViewViewModel.firePageView()
        }

        fragment.observeEmptyEvent(providerSectionViewModel.navigateToRoadblockEvent) {
            contentNavigationController.navigateToRoadblock()
        }
        // Subscription management events go to OpenSubscriptionsManagePageObserver, which receives
        // the offline purchase operations and this controller.
        fragment.observeNonNull(
            providerSectionViewModel.openSubscriptionsManagePageEvent,
            OpenSubscriptionsManagePageObserver(
                inAppPurchaseOfflineOperations,
                this
            )
        )

        fragment.observeEmptyEvent(settingsGrownupsViewModel.contactCustomerSupport) {
            customerSupportController.contact(fragment.requireActivity())
        }

        fragment.observeEmptyEvent(settingsGrownupsViewModel.showManagePreferences) {
            // The returned disposable is kept so destroy() can cancel a preferences flow that is
            // still running.
            disposables += consentManagement.showManagePreferences(fragment.requireActivity())
        }

        fragment.observeEmptyEvent(settingsGrownupsViewModel.showHelpshiftFaq) {
            // subscribe() has no callbacks here; only the disposable is kept, so destroy() can
            // cancel the navigation.
            disposables += helpshiftNavigationController.navigateToFaqs().subscribe()
        }

        fragment.observeEmptyEvent(settingsGrownupsViewModel.showMessagingCenter) {
            disposables += helpshiftNavigationController.navigateToConversation().subscribe()
        }

        fragment.observeEmptyEvent(settingsGrownupsViewModel.goBack) {
            // Goes through the activity's back dispatcher, so any registered back callbacks
            // receive the event.
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // AD_CHOICES_DISCLOSURE opens the same consent preferences screen as showManagePreferences
        // instead of a legal document. CALIFORNIA_NOTICE passes the current californiaNoticePolicy
        // value, which may be null at that moment. Every other type is shown from the type alone.
        fragment.observeNonNull(settingsGrownupsViewModel.showLegalContent) {
            when {
                it == PolicyType.AD_CHOICES_DISCLOSURE -> {
                    disposables += consentManagement.showManagePreferences(fragment.requireActivity())
                }
                it == PolicyType.CALIFORNIA_NOTICE -> {
                    legalSettingsNavigator.showLegalContent(it, policyInfoViewModel.californiaNoticePolicy.value)
                }
                else -> {
                    legalSettingsNavigator.showLegalContent(it)
                }
            }
        }

        fragment.observeEmptyEvent(settingsGrownupsViewModel.showSuccessfulSignInMessage) {
            // The toast event is owned by the caller; this handler only posts the signal object to
            // it.
            showSuccessfulSignInToastEvent.value = ToastDisplaySignal
        }

        fragment.observeEmptyEvent(switchProfileViewModel.navigateToProfilePickerEvent) {
            profilesNavigator.showProfiles()
        }
    }


    /**
     * Cancels the tracked Rx subscriptions; the consent listeners and fragment observers are not
     * touched here.
     */
    fun destroy() {
        disposables.dispose()
    }
}
