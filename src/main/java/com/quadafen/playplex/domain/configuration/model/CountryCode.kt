package com.quadafen.playplex.domain.configuration.model

/**
 * The country the app runs in, as a two-letter code; empty when unknown.
 */
data class CountryCode(val value: String)
