/*
 * Answers the winback question from the flavor config and the start-up result. All three checks
 * must hold, and they run left to right, so a disabled flag skips the rest.
 */
package com.ralleria.android.neutron.core.splash

import com.ralleria.android.neutron.modulesapi.auth.ShouldShowWinbackSubscriptionScreenStrategy
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.common.isAuthExpired
import com.ralleria.android.neutron.modulesapi.core.WinbackSubscriptionConfig
import javax.inject.Inject

/**
 * The winback offer is for users whose subscription has lapsed, and only when the flavor has it
 * enabled.
 */
class ShouldShowWinbackSubscriptionScreenStrategyImpl @Inject constructor(
    private val winbackSubscriptionConfig: WinbackSubscriptionConfig,
) : ShouldShowWinbackSubscriptionScreenStrategy {

    /**
     * An Authorized result always gives false. Comparing with true makes a null expiry state count
     * as not expired.
     */
    override fun shouldShowWinbackSubscriptionScreen(initializationInfo: InitializationInfo): Boolean =
        winbackSubscriptionConfig.winbackSubscriptionEnabled &&
            initializationInfo is InitializationInfo.NotAuthorized &&
            initializationInfo.authExpireState.isAuthExpired == true
}
