package com.ralleria.android.neutron.account.premium.commons.internal.reporting

import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger

/**
 * A premium screen argument that carries what started the premium auth flow.
 */
interface PremiumAccountTriggerHolder {
    val premiumAuthTrigger: PremiumAuthTrigger
}
