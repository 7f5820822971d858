/*
 * Chooses the app's authentication type from the auth options in the app configuration. The fixed
 * precedence is SVOD, then MVPD, then account only, then none.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthType
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthTypeUseCase
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import javax.inject.Inject

class AuthTypeUseCaseImpl @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
) : AuthTypeUseCase {

    /**
     * Each read calls executeBlocking again, so one execute call blocks four or five times,
     * depending on whether inAppPurchase.enabled short-circuits the products check.
     */
    private val appConfiguration: AppConfiguration
        get() = getAppConfigurationUseCase.executeBlocking()

    override fun execute(): AuthType {
        val isMVPDAuth = appConfiguration.authOptions.mvpd.enabled
        // Products alone are enough: enabled false with one product still gives SVOD.
        val isSvodAuth = appConfiguration.authOptions.inAppPurchase.enabled || appConfiguration.authOptions.inAppPurchase.products.isNotEmpty()
        // A null setting counts as disabled.
        val isUserAccountEnabled = appConfiguration.authOptions.isUserAccountEnabled ?: false

        // SVOD wins even when MVPD is also enabled.
        return if (isSvodAuth) {
            AuthType.SVOD
        } else if (isMVPDAuth) {
            AuthType.MVPD
        } else if (isUserAccountEnabled) {
            AuthType.ACCOUNT_ONLY
        } else {
            AuthType.NONE
        }
    }
}
