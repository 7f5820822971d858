package com.quadafen.playplex.domain.config

/**
 * The user's current access level, as sent with content requests.
 */
fun interface AccessLevelProvider {
    fun getAccessLevel(): String
}
