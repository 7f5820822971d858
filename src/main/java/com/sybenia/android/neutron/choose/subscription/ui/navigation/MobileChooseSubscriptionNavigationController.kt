/*
 * Turns the navigation events from the subscription view model into actions on the host activity
 * and the injected navigators. observe subscribes to navEvents with the activity as lifecycle
 * owner. Each event then selects one target: the main content, closing this activity, leaving the
 * app, the get-started flow, or one of two legal pages.
 */
package com.sybenia.android.neutron.choose.subscription.ui.navigation

import androidx.fragment.app.FragmentActivity
import com.sybenia.android.neutron.choose.subscription.ChooseSubscriptionNavDirection
import com.sybenia.android.neutron.choose.subscription.ui.BindableMobileChooseSubscriptionViewModel
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.auth.ui.GetStartedNavigator
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator
import com.quadafen.playplex.domain.model.PolicyType
import javax.inject.Inject

class MobileChooseSubscriptionNavigationController @Inject constructor(
    private val fragmentActivity: FragmentActivity,
    @WithActivity private val contentNavigationController: ContentNavigationController,
    @WithFragment private val getStartedNavigator: GetStartedNavigator,
    @WithActivity private val legalSettingsNavigator: LegalSettingsNavigator,
) {
    fun observe(subscriptionViewModel: BindableMobileChooseSubscriptionViewModel) {
        with(subscriptionViewModel) {
            // The activity is the lifecycle owner, so this observer outlives the fragment and
            // stays until the next call to observe or until the activity is destroyed. Each call
            // to observe first removes the observers that earlier calls added for the activity.
            navEvents.removeObservers(fragmentActivity)
            navEvents.observe(fragmentActivity) { event ->
                when (event) {
                    // Each HomeScreen event creates a new SuccessfulSignIn with default arguments.
                    ChooseSubscriptionNavDirection.HomeScreen -> contentNavigationController.navigateToContent(
                        successfulSignIn = SuccessfulSignIn()
                    )
                    // finish closes only this activity and leaves any activities beneath it in the
                    // task.
                    ChooseSubscriptionNavDirection.Finish -> fragmentActivity.finish()
                    // finishAffinity also closes the activities below this one in the task that
                    // share its affinity, which takes the user out of the app.
                    ChooseSubscriptionNavDirection.ExitTheApp -> fragmentActivity.finishAffinity()
                    ChooseSubscriptionNavDirection.OnBoardingScreen -> getStartedNavigator.showGetStarted()
                    // Both legal directions use the same navigator and differ only in the
                    // PolicyType they pass.
                    ChooseSubscriptionNavDirection.PrivacyPolicy -> legalSettingsNavigator.showLegalContent(PolicyType.PRIVACY_POLICY)
                    ChooseSubscriptionNavDirection.TermsOfUse -> legalSettingsNavigator.showLegalContent(PolicyType.TERMS_CONDITIONS)
                }
            }
        }
    }
}
