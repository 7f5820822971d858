/*
 * Sends the user to a support screen once the app configuration has loaded. If Helpshift is
 * enabled, it builds a Helpshift navigator and shows FAQs with or without the contact option,
 * depending on the age gate. Otherwise it hands off to the customer support controller. The
 * configuration is fetched again on every call.
 */
package com.ralleria.android.neutron.braze.internal

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupportController
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigatorFactory
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class SupportNavigationController @Inject constructor(
    private val helpshiftNavigatorFactory: HelpshiftNavigatorFactory,
    private val customerSupportController: CustomerSupportController,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val settingsConfig: SettingsConfig,
) {
    fun startContactSupportFlow(activity: FragmentActivity) {
        // Tied to the activity's lifecycleScope, so the work is cancelled if the activity is
        // destroyed before the configuration arrives.
        activity.lifecycleScope.launch {
            val appConfiguration = getAppConfigurationUseCase.execute()

            // The Helpshift flag decides first; the age gate is read only on the Helpshift branch.
            if (appConfiguration.isHelpshiftEnabled) {
                val navigator = helpshiftNavigatorFactory.create(activity)
                // With the age gate on, the FAQs are shown without the contact option
                if (settingsConfig.ageGateEnabled) {
                    navigator.showFaqsWithoutContactUs()
                } else {
                    navigator.showFaqsWithContactUs()
                }
            } else {
                // This is reached whenever Helpshift is off, whatever the age gate setting.
                customerSupportController.contact(activity)
            }
        }
    }
}
