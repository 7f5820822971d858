package com.ralleria.android.auth.internal.base.network.boundary

/**
 * Where the back end is; the environment name selects the token store's keys.
 */
data class NetworkConfiguration(
    val serverAddress: String,
    val environmentName: EnvironmentName
)
