package com.quadafen.playplex.domain.config.useragent

/**
 * The User-Agent header value the app sends.
 */
data class UserAgent(val value: String)
