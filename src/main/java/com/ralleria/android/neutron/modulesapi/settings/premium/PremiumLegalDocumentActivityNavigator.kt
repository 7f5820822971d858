/*
 * Declares navigation that opens the legal document chosen by its policy type.
 */
package com.ralleria.android.neutron.modulesapi.settings.premium

import com.quadafen.playplex.domain.model.PolicyType

interface PremiumLegalDocumentActivityNavigator {

    fun showLegalDocument(policyType: PolicyType)
}
