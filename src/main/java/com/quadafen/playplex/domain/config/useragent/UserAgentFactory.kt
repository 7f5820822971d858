/*
 * Builds the UserAgent value the app sends with its requests.
 */
package com.quadafen.playplex.domain.config.useragent

interface UserAgentFactory {
    fun create(): UserAgent
}
