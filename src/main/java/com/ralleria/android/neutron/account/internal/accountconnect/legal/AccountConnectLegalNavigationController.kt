/*
 * Maps each of the legal screen's four one-shot events to a navigation action, observing through
 * the injected fragment. The fragment passes in its view model. Create-account opens sign-up, FAQ
 * and contact go to the help navigator, and back goes to the activity's back dispatcher.
 */
package com.ralleria.android.neutron.account.internal.accountconnect.legal

import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigator
import javax.inject.Inject

internal class AccountConnectLegalNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithFragment private val accountNavigator: AccountNavigator,
    private val helpshiftNavigator: HelpshiftNavigator,
) {
    fun observe(publisher: AccountConnectLegalEventPublisher) {
        with(fragment) {
            observeEmptyEvent(publisher.createAccountEvent) {
                accountNavigator.showSignUpFlow()
            }

            observeEmptyEvent(publisher.backEvent) {
                // Dispatching a back press instead of finishing the activity lets any enabled back
                // callbacks run first.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            observeEmptyEvent(publisher.goToFaqEvent) {
                helpshiftNavigator.showFaqsWithContactUs()
            }

            observeEmptyEvent(publisher.goToContactEvent) {
                helpshiftNavigator.showConversation()
            }
        }
    }
}
