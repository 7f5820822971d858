/*
 * Creates per-screen delegates for the grown-ups settings provider section. A delegate decides
 * whether the sign-in and provider blocks show, emits the sign-up or subscribe event, and reports
 * sign-out clicks and results. Each Delegate is an inner object that uses the factory's injected
 * repository, config provider and reporters. Visibility starts from the latest auth check at
 * creation and changes only when onSubscriptionStateChanged is called. That call rereads the
 * repository and combines the result with the subscription state. Every delegate from one factory
 * returns the same error view model.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.shared.livedata.SingleLiveEvent
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.subscription.ManageSubscriptionState
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.settings.grownups.commons.integrationapi.SettingsGrownupsErrorDelegate
import com.ralleria.android.neutron.settings.grownups.commons.internal.reporting.SettingsScreenReporter
import javax.inject.Inject

/**
 * Builds the delegate of the provider section. With signInSectionInsideVisible the sign-in block
 * sits inside the provider section and shows whenever the user has no access.
 */
internal class ProviderSectionViewModelDelegateFactoryImpl @Inject constructor(
    private val authRoadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
    private val accountActionCallsReporterFactory: AccountActionCallsReporterFactory,
    private val settingsReporter: SettingsScreenReporter,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val authConfig: AuthConfig,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    @SettingsGrownupsErrorDelegate private val errorViewModel: ErrorViewModelDelegate,
) {
    /**
     * Each call builds a fresh delegate with its own LiveData and reporter, so two screens never
     * share visibility state.
     */
    fun create(signInSectionInsideVisible: Boolean): ProviderSectionViewModelDelegate =
        Delegate(signInSectionInsideVisible)

    private inner class Delegate(
        private val signInSectionInsideVisible: Boolean,
    ) : ProviderSectionViewModelDelegate {

        // One reporter per delegate, tagged with the settings menu page data.
        private val actionCallsReporter =
            accountActionCallsReporterFactory.create(EdenPageData("settings/menu"), false)

        // Seeded from the auth state at creation; later auth changes reach it only through
        // onSubscriptionStateChanged.
        private val authorized = MutableLiveData(authCheckInfoRepository.latestAuthCheckInfo is AuthCheckInfo.Authorized)
        // Derived, never set directly: unauthorized with signInSectionInsideVisible true gives
        // true, while authorized, or the flag false, gives false. Being a mapped LiveData, it
        // holds no value until something observes it.
        private val signInSectionVisible: LiveData<Boolean> = authorized.map { !it && signInSectionInsideVisible }
        // Reads authorized right after it is seeded, so it starts equal to the auth state; the
        // subscription state plays no part until the first onSubscriptionStateChanged.
        private val providerSectionVisible = MutableLiveData(authorized.value == true)
        private val signUpEvent = SingleLiveEvent<Void>()
        private val subscribeEvent = SingleLiveEvent<Void>()

        override fun getErrorViewModel(): ErrorViewModelDelegate = errorViewModel

        override fun isSignInSectionVisible(): LiveData<Boolean> = signInSectionVisible

        override fun isProviderSectionVisible(): LiveData<Boolean> = providerSectionVisible

        override fun getSignUpEvent(): LiveData<Void> = signUpEvent

        override fun getSubscribeEvent(): LiveData<Void> = subscribeEvent

        /**
         * With the account flow the user signs in or up; otherwise the plans are offered.
         */
        override fun onSignInPressed() {
            if (authRoadblockConfigValueProvider.accountFlowEnabled) signUpEvent.call() else subscribeEvent.call()
        }

        /**
         * The provider block shows while there is access, and for an in-app subscription that
         * can be managed.
         */
        override fun onSubscriptionStateChanged(state: ManageSubscriptionState) {
            // Rereads the repository, so a sign-in or sign-out since the delegate was created
            // shows up here.
            val isAuthorized = authCheckInfoRepository.latestAuthCheckInfo is AuthCheckInfo.Authorized
            authorized.value = isAuthorized
            // Example: not authorized with SubscriptionAvailable sets this to true while
            // authorized becomes false, so with the inside flag both blocks show. As with any
            // LiveData value setter, this must run on the main thread.
            providerSectionVisible.value = isAuthorized || state is ManageSubscriptionState.SubscriptionAvailable
        }

        override fun reportSignOutButtonClicked() {
            // Only the account action reporter hears the click; the settings reporter is told the
            // outcome later, through the result methods.
            actionCallsReporter.onSignOutButtonClicked(SETTINGS_PAGE)
        }

        override fun reportSuccessfulSignOut(providerTitle: String) {
            actionCallsReporter.onSignOutActionSuccess(SETTINGS_PAGE)
            settingsReporter.onSignOutResult(providerTitle, successful = true)
        }

        // A failure reaches only the settings reporter, while the account action reporter is
        // called for successes alone.
        override fun reportFailedSignOut(providerTitle: String) {
            settingsReporter.onSignOutResult(providerTitle, successful = false)
        }
    }

    private companion object {
        /**
         * Page name passed with every account action report from these delegates.
         */
        const val SETTINGS_PAGE = "Settings Screen"
    }
}
