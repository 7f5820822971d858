/*
 * Turns what CastOptionsProviderConfig holds into the options the cast framework starts with. The
 * values are read at the moment the framework asks, so setConfigIds must run before then, or the
 * receiver id stays empty and the icon stays zero.
 */
package com.quadafen.playplex.cast.internal

import android.content.Context
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.quadafen.playplex.cast.integrationapi.CastOptionsProviderConfig

/**
 * The cast framework's options, named in the manifest (OPTIONS_PROVIDER_CLASS_NAME): the receiver
 * set by CastOptionsProviderConfig, launched as an Android TV receiver where cast connect is on.
 */
class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        val mediaOptions = CastMediaOptions.Builder()
            .apply {
                // A zero icon resource means none was set, so no notification options are passed
                // and the builder keeps its own.
                if (CastOptionsProviderConfig.notificationIconRes != 0) {
                    setNotificationOptions(
                        NotificationOptions.Builder()
                            .setSmallIconDrawableResId(CastOptionsProviderConfig.notificationIconRes)
                            .build()
                    )
                }
            }
            .build()
        // With castConnectEnabled true, the launch options let a session start an Android TV
        // receiver as well as a web receiver.
        return CastOptions.Builder()
            .setReceiverApplicationId(CastOptionsProviderConfig.receiverApplicationId)
            .setLaunchOptions(
                LaunchOptions.Builder()
                    .setAndroidReceiverCompatible(CastOptionsProviderConfig.castConnectEnabled)
                    .build()
            )
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    /**
     * Null: no session providers besides the cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
