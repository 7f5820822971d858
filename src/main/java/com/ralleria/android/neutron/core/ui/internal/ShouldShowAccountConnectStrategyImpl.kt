package com.ralleria.android.neutron.core.ui.internal

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.account.ShouldShowAccountConnectStrategy
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import javax.inject.Inject

internal class ShouldShowAccountConnectStrategyImpl @Inject constructor(
    private val roadblockConfig: AuthRoadblockConfigValueProvider,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) : ShouldShowAccountConnectStrategy {

    /**
     * True only when the feature flag is on, the account flow is enabled and the user is not
     * logged in with a Ralleria account. The flag is checked first, so the roadblock config is not
     * read while the flag is off.
     */
    override fun shouldShowAccountConnectFlow(initializationInfo: InitializationInfo.Authorized): Boolean =
        featureFlagValueProvider.isEnabled(FeatureFlag.CAN_SHOW_ACCOUNT_CONNECT_SCREEN) &&
            userHasSubscriptionWithoutAccountWhenAccountFlowEnabled(initializationInfo)

    private fun userHasSubscriptionWithoutAccountWhenAccountFlowEnabled(initializationInfo: InitializationInfo.Authorized): Boolean {
        return roadblockConfig.accountFlowEnabled && !initializationInfo.isLoggedInWithRalleriaAccount
    }
}
