/*
 * Routes the premium help screen's two events, both registered by a single observe call.
 * contactCustomerSupport hands the fragment's activity to the customer support controller, and
 * goBack navigates up one destination.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupportController
import com.ralleria.android.neutron.settings.premium.internal.help.PremiumHelpViewModel
import javax.inject.Inject

class PremiumHelpNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navController: NavController,
    private val customerSupportController: CustomerSupportController
) {
    fun observe(premiumHelpViewModel: PremiumHelpViewModel) {
        with(premiumHelpViewModel) {
            fragment.observeEmptyEvent(contactCustomerSupport) {
                // The fragment's activity is null while the fragment is not attached, and in that
                // case the contact request is dropped without any navigation.
                fragment.activity?.also { customerSupportController.contact(it) }
            }
            fragment.observeEmptyEvent(goBack) {
                navController.navigateUp()
            }
        }
    }
}
