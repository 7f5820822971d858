/*
 * Opens a legal document in its own activity instead of through the navigation graph.
 * showLegalDocument wraps the policy type in a PremiumLegalDocumentArgument, builds an intent for
 * PremiumLegalDocumentActivity from it, and starts that activity from the injected one.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumLegalDocumentActivityNavigator
import com.ralleria.android.neutron.settings.premium.ui.internal.account.PremiumLegalDocumentArgument
import com.ralleria.android.neutron.settings.premium.ui.internal.legal.PremiumLegalDocumentActivity
import com.quadafen.playplex.domain.model.PolicyType
import javax.inject.Inject

class PremiumLegalDocumentActivityNavigatorImpl @Inject constructor(
    val activity: FragmentActivity
) : PremiumLegalDocumentActivityNavigator {
    override fun showLegalDocument(policyType: PolicyType) {
        val legalDocumentArgument = PremiumLegalDocumentArgument(policyType)
        val intent = PremiumLegalDocumentActivity.createIntent(activity, legalDocumentArgument)
        activity.startActivity(intent)
    }
}
