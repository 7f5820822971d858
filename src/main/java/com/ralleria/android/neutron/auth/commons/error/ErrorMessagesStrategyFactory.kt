/*
 * Chooses an ErrorMessagesStrategy for an auth failure based on its AuthFailData subtype. MVPD
 * failures look inside the network error model for a provider message or a missing-permission
 * error. D2C failures wrap the store error code. A generic subscription failure gets the default
 * strategy, and a no-subscription-restored failure gets its own strategy.
 */
package com.ralleria.android.neutron.auth.commons.error

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthFailData
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthFailData.D2cAuthFailData
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthFailData.GenericSubscriptionAuthFailData
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthFailData.MvpdAuthFailData
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthFailData.NoSubscriptionRestoredAuthFailData

import javax.inject.Inject

class ErrorMessagesStrategyFactory @Inject constructor() {

    fun create(authFailData: AuthFailData): ErrorMessagesStrategy = when (authFailData) {
        is MvpdAuthFailData -> createStrategyForMvpd(authFailData)
        is D2cAuthFailData -> createStrategyForD2c(authFailData)
        is GenericSubscriptionAuthFailData -> DefaultErrorMessagesStrategy()
        // There is no `is` here, so this case matches by equality against a single object.
        NoSubscriptionRestoredAuthFailData -> NothingRestoredErrorMessagesStrategy()
    }

    private fun createStrategyForMvpd(authFailData: MvpdAuthFailData): ErrorMessagesStrategy {
        val errorModel = authFailData.errorModel
        // The safe cast gives null for other error model kinds, which also leaves providerMessage
        // null.
        val serverResponse = errorModel as? NetworkErrorModel.ServerResponse
        val providerMessage = serverResponse?.providerMessage
        return when {
            // A non-empty provider message takes priority, and the `!!` holds because the check
            // just proved it non-null. An empty message ("") skips to the permission check.
            providerMessage.isNullOrEmpty().not() -> ProviderErrorMessagesStrategy(providerMessage!!)
            // serverResponse may be null here. If this check fails, the default strategy is used.
            isMissingPermissionError(serverResponse) -> MissingPermissionStrategy(authFailData.mvpdData.name)
            else -> DefaultErrorMessagesStrategy()
        }
    }

    private fun createStrategyForD2c(authFailData: D2cAuthFailData): ErrorMessagesStrategy =
        D2cErrorMessagesStrategy(authFailData.storeErrorCode)
}
