package com.quadafen.playplex.cast.integrationapi

import androidx.annotation.DrawableRes

/**
 * What the app hands the cast framework at start-up; CastOptionsProvider reads it when the
 * framework asks for its options.
 */
object CastOptionsProviderConfig {
    var receiverApplicationId: String = ""
        private set
    var castConnectEnabled: Boolean = false
        private set
    @DrawableRes
    var notificationIconRes: Int = 0
        private set

    @JvmStatic
    fun setConfigIds(receiverApplicationId: String, castConnectEnabled: Boolean, @DrawableRes notificationIconRes: Int) {
        this.receiverApplicationId = receiverApplicationId
        this.castConnectEnabled = castConnectEnabled
        this.notificationIconRes = notificationIconRes
    }
}
