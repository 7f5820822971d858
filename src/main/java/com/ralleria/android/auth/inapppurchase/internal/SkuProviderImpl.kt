/*
 * Reads the whitelisted product ids from the access settings repository.
 */
package com.ralleria.android.auth.inapppurchase.internal

import com.ralleria.android.auth.inapppurchase.api.manage.SkuProvider
import com.ralleria.android.auth.internal.accesssettings.repository.AccessSettingsRepository

class SkuProviderImpl(
    private val accessSettingsRepository: AccessSettingsRepository
) : SkuProvider {

    /**
     * Returns an empty list when either inAppPurchase or its productIds is null, so callers never
     * receive null.
     */
    override suspend fun getWhitelistedSkuIds(): List<String> {
        return accessSettingsRepository.getAccessSettings()
            .inAppPurchase
            ?.productIds
            ?: emptyList()
    }
}
