/*
 * Runs a premium auth flow and emits one PremiumAuthEvent outcome.
 */
package com.ralleria.android.neutron.modulesapi.account.premium

import io.reactivex.Single

interface PremiumAuthFlowController {
    fun startAuthFlow(premiumAuthTrigger: PremiumAuthTrigger): Single<PremiumAuthEvent>
}
