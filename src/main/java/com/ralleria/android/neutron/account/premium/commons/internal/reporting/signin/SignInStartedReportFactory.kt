/*
 * Builds the sign-in-started report from three inputs: fresh page data, the injected auth trigger
 * mapped to a started value, and a content id for content walls.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.signin

import com.ralleria.android.neutron.account.premium.commons.internal.reporting.TriggerStartedMapper
import com.ralleria.android.neutron.account.signin.SignInEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import com.quadafen.playplex.reporting.reports.signin.SignInStartedReport

import javax.inject.Inject

class SignInStartedReportFactory @Inject constructor(
    private val triggerScreen: PremiumAuthTrigger,
    private val signInPageDataFactory: SignInEdenPageDataFactory,
    private val triggerStartedMapper: TriggerStartedMapper
) {
    /**
     * The content id is set only when the trigger is a ContentWall; any other trigger gives null
     * through the safe cast.
     */
    fun create(): SignInStartedReport {
        return SignInStartedReport(
            signInPageDataFactory.create(),
            triggerStartedMapper(triggerScreen),
            (triggerScreen as? PremiumAuthTrigger.ContentWall)?.contentMgid
        )
    }
}
