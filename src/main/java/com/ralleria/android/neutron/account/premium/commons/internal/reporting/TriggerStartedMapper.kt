/*
 * Maps each PremiumAuthTrigger subtype to a fixed string label naming where the sign-in flow
 * started.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting

import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import javax.inject.Inject

class TriggerStartedMapper @Inject constructor() {
    operator fun invoke(premiumAuthTrigger: PremiumAuthTrigger): String {
        // The when has no else branch, so it must cover every trigger subtype. Adding a new
        // trigger type will not compile here until it gets a label.
        return when (premiumAuthTrigger) {
            is PremiumAuthTrigger.Onboarding -> "onboarding"
            is PremiumAuthTrigger.Auth -> "account"
            is PremiumAuthTrigger.Settings -> "settings"
            is PremiumAuthTrigger.ContentWall -> "contentWall"
            is PremiumAuthTrigger.MyList -> "myList"
        }
    }
}
