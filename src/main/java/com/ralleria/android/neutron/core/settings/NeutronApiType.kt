/*
 * Pairs an API type with a network region and works out, once at construction, the auth
 * environment and the endpoint string resource ID. Equality and copy use only type and region,
 * because both derived values are body properties.
 */
package com.ralleria.android.neutron.core.settings

import com.zalravio.config.NetworkRegion
import com.ralleria.android.neutron.core.R
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.quadafen.playplex.settings.dev.AuthEnvironment

@Suppress("MagicNumber")
data class NeutronApiType(val type: ApiType, val region: NetworkRegion) {
    val authEnvironment: AuthEnvironment = type.toAuthEnvironment()
    /**
     * Only EU gets its own resource. Any other region falls to the global one, so QA with a non-EU
     * region gives api_type_qa_global.
     */
    val endpointUrlResId: Int = when (type) {
        ApiType.LIVE -> when (region) {
            NetworkRegion.EU -> R.string.api_type_live_eu
            else -> R.string.api_type_live_global
        }

        ApiType.QA -> when (region) {
            NetworkRegion.EU -> R.string.api_type_qa_eu
            else -> R.string.api_type_qa_global
        }

        ApiType.DEV -> when (region) {
            NetworkRegion.EU -> R.string.api_type_dev_eu
            else -> R.string.api_type_dev_global
        }

        ApiType.STAGING -> when (region) {
            NetworkRegion.EU -> R.string.api_type_staging_eu
            else -> R.string.api_type_staging_global
        }

        // LOCALHOST has a single resource, whatever the region.
        ApiType.LOCALHOST -> {
            R.string.api_type_localhost
        }
    }
}
