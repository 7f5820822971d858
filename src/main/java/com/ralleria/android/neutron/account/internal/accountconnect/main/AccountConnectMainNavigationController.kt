/*
 * Routes the main screen's three events. Create-account opens sign-up, what-is-an-account opens
 * the legal screen, and skip leaves the flow through a back press. The activity argument is read
 * from the fragment's saved-state bundle when the controller is constructed and is passed
 * unchanged to the legal screen.
 */
package com.ralleria.android.neutron.account.internal.accountconnect.main

import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivityArgument
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectFragmentNavigator
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import javax.inject.Inject

internal class AccountConnectMainNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val accountConnectFragmentNavigator: AccountConnectFragmentNavigator,
    @WithFragment private val accountNavigator: AccountNavigator,
) {
    /**
     * This is read once at construction rather than on each event, so every what-is-an-account tap
     * forwards the same argument.
     */
    private val accountConnectActivityArgument: AccountConnectActivityArgument =
        fragment.fromSavedStateBundle()

    fun observe(publisher: AccountConnectMainEventPublisher) {
        with(fragment) {
            observeEmptyEvent(publisher.createAccountEvent) {
                accountNavigator.showSignUpFlow()
            }

            observeEmptyEvent(publisher.whatIsAnAccountEvent) {
                // The legal screen gets the same activity argument this screen received.
                accountConnectFragmentNavigator.showLegalAccountConnect(accountConnectActivityArgument)
            }

            // Skipping leaves the flow the way back does.
            observeEmptyEvent(publisher.skipEvent) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
