/*
 * Starts a premium sign-in and reports how it ended. It first asks the navigator to show the
 * sign-in screen. It then returns a Single that resolves with the next event on the result
 * callback's shared stream.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.flow

import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthNavigator
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import io.reactivex.Single

class PremiumAuthFlowControllerImpl(
    private val premiumAuthNavigator: PremiumAuthNavigator,
    private val premiumAuthResultCallback: PremiumAuthResultCallback
) : PremiumAuthFlowController {
    override fun startAuthFlow(premiumAuthTrigger: PremiumAuthTrigger): Single<PremiumAuthEvent> {
        // Navigation runs as soon as startAuthFlow is called, not when the Single is subscribed.
        premiumAuthNavigator.showSignIn(premiumAuthTrigger)

        // firstOrError keeps only one event and then disposes the upstream. If the stream
        // completes with no event, the Single fails with NoSuchElementException.
        return premiumAuthResultCallback
            .events
            .firstOrError()
    }
}
