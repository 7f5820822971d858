package com.quadafen.playplex.config

/**
 * No configuration is served for the user's country.
 */
class UnsupportedMarketException(message: String, val countryCode: String) : Exception(message)
