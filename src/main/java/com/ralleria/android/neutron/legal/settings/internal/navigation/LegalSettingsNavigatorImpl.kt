/*
 * Sends a request to show a legal policy to one of four destinations, chosen by its type: the
 * open-source license menu, an external URL, a nav-graph destination or a standalone activity. The
 * nav graph is used only when the wrapped NavController is present. Otherwise the UI component
 * launches an intent built by LegalSettingsIntentFactory.
 */
package com.ralleria.android.neutron.legal.settings.internal.navigation

import androidx.navigation.NavController
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.navigation.URLNavigator
import com.ralleria.android.neutron.legal.settings.R
import com.ralleria.android.neutron.legal.settings.internal.ui.LegalDocumentArgument
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType

class LegalSettingsNavigatorImpl(
    private val androidUiComponent: AndroidUiComponent,
    optionalNavController: NavController?,
    private val intentFactory: LegalSettingsIntentFactory,
    private val fossNavigator: FossNavigator,
    private val urlNavigator: URLNavigator
) : NavControllerWrapper(optionalNavController), LegalSettingsNavigator {

    override fun showLegalContent(policyType: PolicyType, policy: Policy?) {
        // Third-party software ignores the policy argument and shows the license menu.
        if (policyType == PolicyType.THIRD_PARTY_SOFTWARE) {
            fossNavigator.showLicenseMenu()
            return
        }

        if (policyType == PolicyType.CALIFORNIA_NOTICE) {
            // For the California notice the policy content is passed as a URL to launch; a null
            // policy does nothing and still returns.
            policy?.let { urlNavigator.launchUrl(it.content) }
            return
        }

        val argument = LegalDocumentArgument(policyType, policy)
        // Both branches carry the same LegalDocumentArgument, either as a saved-state bundle for
        // the destination or inside the created intent.
        if (hasNavController) {
            navController.navigate(
                resId = R.id.legal_document_nav_graph,
                args = argument.toSavedStateBundle()
            )
        } else {
            androidUiComponent.launchActivity(intentFactory.create(androidUiComponent.context, argument))
        }
    }
}
