package com.quadafen.playplex.cast.integrationapi

/**
 * Hands out the app's cast manager: null where the app configuration turns casting off or the
 * device has no cast framework.
 */
fun interface CastManagerProvider {
    fun get(): CastManager?
}
