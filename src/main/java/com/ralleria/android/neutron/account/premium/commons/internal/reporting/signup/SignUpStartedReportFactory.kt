/*
 * Builds the sign-up started report from the injected premium auth trigger, attaching fresh
 * sign-up page data each time.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.signup

import com.ralleria.android.neutron.account.premium.commons.internal.reporting.TriggerStartedMapper
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import com.quadafen.playplex.reporting.reports.SignUpStartedReport

import javax.inject.Inject

class SignUpStartedReportFactory @Inject constructor(
    private val premiumAuthTrigger: PremiumAuthTrigger,
    private val signUpPageDataFactory: SignUpPageDataFactory,
    private val triggerStartedMapper: TriggerStartedMapper
) {
    /**
     * The trigger goes through triggerStartedMapper. triggerContentRef is set to the content mgid
     * only when the trigger is a ContentWall, and is null for every other trigger type.
     */
    fun create(): SignUpStartedReport =
        SignUpStartedReport(
            edenPageData = signUpPageDataFactory.create(),
            trigger = triggerStartedMapper(premiumAuthTrigger),
            triggerContentRef = (premiumAuthTrigger as? PremiumAuthTrigger.ContentWall)?.contentMgid
        )
}
