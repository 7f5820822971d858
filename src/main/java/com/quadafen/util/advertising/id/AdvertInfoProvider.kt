package com.quadafen.util.advertising.id

/**
 * The device's advertising id and the user's "limit ad tracking" choice. Both calls block: call
 * them off the main thread.
 */
interface AdvertInfoProvider {
    fun getLimitAdTracking(): Boolean

    fun getAdvertId(): String
}
