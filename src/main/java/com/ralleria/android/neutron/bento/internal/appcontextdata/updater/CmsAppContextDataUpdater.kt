/*
 * Writes fixed context values once per startUpdating call: the platform string, the configured
 * brand name, and the held country code for both language and region. Nothing is observed, so
 * later changes to the holder are not reflected.
 */
package com.ralleria.android.neutron.bento.internal.appcontextdata.updater

import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.android.bento.core.AppContextData
import com.quadafen.playplex.domain.configuration.model.CountryCode
import javax.inject.Inject

class CmsAppContextDataUpdater @Inject constructor(
    private val countryCodeHolder: ReferenceHolder<CountryCode>,
    private val bentoConfig: BentoConfig,
) : BentoAppContextDataUpdater {

    override fun startUpdating(appContextData: AppContextData) {
        appContextData.platform = "android"
        appContextData.brand = bentoConfig.brandName

        val countryCode = countryCodeHolder.get()
        appContextData.language = countryCode.value
        appContextData.region = countryCode.value
    }
}
