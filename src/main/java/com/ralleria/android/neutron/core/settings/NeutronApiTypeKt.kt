/*
 * Extension helpers on ApiType that resolve the endpoint resource and the auth environment.
 */
@file:JvmName("NeutronApiTypeKt")

package com.ralleria.android.neutron.core.settings

import com.zalravio.config.NetworkRegion
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.quadafen.playplex.settings.dev.AuthEnvironment

fun ApiType.toEndpoint(region: NetworkRegion) = NeutronApiType(this, region).endpointUrlResId

/**
 * Only LIVE maps to PRODUCTION. Every other type, LOCALHOST included, gets STAGING.
 */
fun ApiType.toAuthEnvironment() = when (this) {
    ApiType.LIVE -> AuthEnvironment.PRODUCTION
    else -> AuthEnvironment.STAGING
}
