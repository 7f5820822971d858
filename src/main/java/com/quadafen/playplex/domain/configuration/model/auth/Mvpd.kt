package com.quadafen.playplex.domain.configuration.model.auth

/**
 * Sign-in through a TV provider; topMvpdProvidersLimit caps the providers shown first.
 */
data class Mvpd(
    val enabled: Boolean = false,
    val topMvpdProvidersLimit: Int? = null
)
