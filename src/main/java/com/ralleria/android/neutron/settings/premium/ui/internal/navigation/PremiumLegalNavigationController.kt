/*
 * Drives the premium legal list screen. goBack navigates up one destination, and each policy type
 * emitted on showLegalContent is wrapped in a PremiumLegalDocumentArgument and passed to the
 * toPremiumLegalDocument direction.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel
import com.ralleria.android.neutron.settings.premium.ui.internal.account.PremiumLegalDocumentArgument
import com.ralleria.android.neutron.settings.premium.ui.internal.legal.PremiumLegalFragmentDirections
import javax.inject.Inject

class PremiumLegalNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navController: NavController
) {
    fun observe(viewModel: PremiumLegalViewModel) {
        fragment.observeEmptyEvent(viewModel.goBack) {
            navController.navigateUp()
        }
        // Unlike PremiumLegalDocumentActivityNavigatorImpl, which starts a separate activity, this
        // opens the document as a destination within the same navigation graph.
        fragment.observeNonNull(viewModel.showLegalContent) { policyType ->
            val navDirection = PremiumLegalFragmentDirections.toPremiumLegalDocument(
                PremiumLegalDocumentArgument(policyType)
            )
            navController.navigate(navDirection)
        }
    }
}
