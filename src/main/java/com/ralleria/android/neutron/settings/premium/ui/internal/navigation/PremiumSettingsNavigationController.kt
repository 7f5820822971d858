/*
 * Sends each navigation action from PremiumSettingsViewModel to the matching destination: internal
 * screens, the sign-in flow, consent preferences, the watchlist or optional dev settings. Actions
 * are observed against the fragment's view lifecycle owner. The subscriptions for sign-in and
 * consent are collected in one container. They are released only when the caller calls onDestroy,
 * because this class does not observe the lifecycle itself.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.settings.DevSettingsNavigator
import com.ralleria.android.neutron.modulesapi.watchlist.WatchlistNavigator
import com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel
import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumSettingsNavAction
import com.quadafen.android.cmp.ConsentManagement
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class PremiumSettingsNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val premiumSettingsNavigator: com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumSettingsInternalNavigator,
    private val consentManagement: ConsentManagement,
    private val watchlistNavigator: WatchlistNavigator,
    @WithFragment private val premiumAuthFlowController: PremiumAuthFlowController,
    @Optional private val devSettingsNavigator: DevSettingsNavigator?
) {
    /**
     * clear disposes the stored subscriptions but leaves the container usable, so subscriptions
     * added after onDestroy are still accepted.
     */
    private val disposables = CompositeDisposable()

    fun observe(premiumSettingsViewModel: PremiumSettingsViewModel) {
        // Tells the view model whether the optional dev settings navigator was injected. When it
        // is null, ShowDevSettings does nothing.
        premiumSettingsViewModel.toggleDevSettings(devSettingsNavigator != null)
        // viewLifecycleOwner throws if the fragment has no view, so observe must be called after
        // the view is created.
        fragment.viewLifecycleOwner.observeNonNull(premiumSettingsViewModel.navigationEvent) {
            when (it) {
                PremiumSettingsNavAction.ShowAccount -> premiumSettingsNavigator.showAccount()
                PremiumSettingsNavAction.ShowHelp -> premiumSettingsNavigator.showHelp()
                PremiumSettingsNavAction.ShowAbout -> premiumSettingsNavigator.showAbout()
                PremiumSettingsNavAction.ShowLegal -> premiumSettingsNavigator.showLegal()
                is PremiumSettingsNavAction.ShowSignIn -> {
                    // The auth result goes to updateAuthState. Each sign-in adds a subscription
                    // that stays until clear is called.
                    disposables += premiumAuthFlowController.startAuthFlow(it.premiumAuthTrigger)
                        .subscribeBy { authFlowResult ->
                            premiumSettingsViewModel.updateAuthState(authFlowResult)
                        }
                }
                PremiumSettingsNavAction.ShowManagePreferences -> {
                    // requireActivity throws when the fragment is not attached to an activity.
                    fragment.requireActivity().let { activity ->
                        disposables += consentManagement.showManagePreferences(activity)
                    }
                }
                PremiumSettingsNavAction.ShowDevSettings -> {
                    devSettingsNavigator?.showDevSettings()
                }
                PremiumSettingsNavAction.ShowMyList -> {
                    watchlistNavigator.showWatchlistScreen(true, false)
                }
            }
        }
    }

    fun onDestroy() {
        // Call this from the fragment's teardown to drop sign-in and consent subscriptions that
        // are still running.
        disposables.clear()
    }
}
