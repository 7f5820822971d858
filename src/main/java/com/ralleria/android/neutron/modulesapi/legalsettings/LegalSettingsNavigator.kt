package com.ralleria.android.neutron.modulesapi.legalsettings

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType

interface LegalSettingsNavigator {
    /**
     * Opens the document of the given type; a known policy is shown without fetching it again.
     */
    fun showLegalContent(policyType: PolicyType, policy: Policy? = null)
}
