/*
 * Supplies the current session id as a plain string.
 */
package com.quadafen.playplex.domain.config

interface SessionIdProvider {
    fun getSessionId(): String
}
