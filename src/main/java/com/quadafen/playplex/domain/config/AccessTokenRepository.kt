package com.quadafen.playplex.domain.config

interface AccessTokenRepository {
    fun refreshAccessToken()

    /**
     * A token that stays valid for at least validationLimitSeconds.
     */
    fun getAccessToken(validationLimitSeconds: Long): String
}
