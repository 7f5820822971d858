/*
 * Opens Helpshift screens for the grown-ups settings as Completables, so nothing is shown until
 * the result is subscribed. With the age gate enabled, FAQs open without the contact us option and
 * a conversation opens only through the age-gate flow. Otherwise both open directly.
 */
package com.ralleria.android.neutron.settings.grownups.internal.support

import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateFlowController
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateFlowControllerFactory
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigator
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig
import io.reactivex.Completable
import javax.inject.Inject

internal class HelpshiftNavigationController @Inject constructor(
    @WithActivity private val ageGateFlowControllerFactory: AgeGateFlowControllerFactory,
    private val helpshiftNavigator: HelpshiftNavigator,
    private val settingsConfig: SettingsConfig,
) {

    /**
     * A getter, so each access asks the factory for a new controller with the Grownups source.
     */
    private val ageGateFlowController: AgeGateFlowController
        get() = ageGateFlowControllerFactory.create(SourceComponent.Grownups)


    /**
     * The ageGateEnabled check runs inside fromAction, so it reads the setting at subscription
     * time.
     */
    fun navigateToFaqs(): Completable = Completable.fromAction {
        if (settingsConfig.ageGateEnabled) {
            helpshiftNavigator.showFaqsWithoutContactUs()
        } else {
            helpshiftNavigator.showFaqsWithContactUs()
        }
    }

    /**
     * Here the check runs when the method is called, not at subscription, so a Completable already
     * built keeps the branch chosen then.
     */
    fun navigateToConversation(): Completable = if (settingsConfig.ageGateEnabled) {
        ageGateFlowController.startCompletableFlow {
            helpshiftNavigator.showConversation()
            true
        }
    } else {
        Completable.fromAction { helpshiftNavigator.showConversation() }
    }

}
