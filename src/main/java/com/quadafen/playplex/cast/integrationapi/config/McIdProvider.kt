package com.quadafen.playplex.cast.integrationapi.config

/**
 * The reporting id of this device that the receiver gets with each cast item.
 */
interface McIdProvider {
    fun getMcId(): String
}
