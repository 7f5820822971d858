package com.ralleria.android.auth.internal.initialization.boundary

/**
 * The app that uses the suite: its back-end client id and its version.
 */
data class ClientInfo(
    val clientId: String,
    val appVersion: String
)
