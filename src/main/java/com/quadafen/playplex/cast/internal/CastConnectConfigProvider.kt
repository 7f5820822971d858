package com.quadafen.playplex.cast.internal

import com.google.android.gms.cast.CastMediaControlIntent
import com.ralleria.android.neutron.modulesapi.chromecast.CastConnectConfigOverrider
import javax.inject.Inject

/**
 * The receiver the app casts to (the cast SDK's default media receiver), and whether cast connect
 * (an Android TV receiver) is on, as the developer settings say.
 */
class CastConnectConfigProvider @Inject constructor(
    private val castConnectConfigOverrider: CastConnectConfigOverrider
) {
    data class ChromecastConfig(val appId: String)

    val chromecastConfig: ChromecastConfig
        get() = ChromecastConfig(appId = CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)

    val castConnectEnabled: Boolean
        get() = castConnectConfigOverrider.castConnectEnabled
}
