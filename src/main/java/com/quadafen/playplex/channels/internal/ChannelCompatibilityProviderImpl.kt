package com.quadafen.playplex.channels.internal

import com.google.android.mediahome.video.PreviewChannelHelper
import com.ralleria.android.neutron.modulesapi.channel.ChannelCompatibilityProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import javax.inject.Inject

/**
 * A channel is synced only where the device's TV provider takes it and the config turns it on.
 */
internal class ChannelCompatibilityProviderImpl @Inject constructor(
    private val channelConfig: ChannelConfig,
    private val previewChannelHelper: PreviewChannelHelper
) : ChannelCompatibilityProvider {

    override val appChannelSupportedAndEnabled: Boolean
        get() = channelConfig.appChannelEnabled && previewChannelHelper.isAvailable

    override val playNextChannelSupportedAndEnabled: Boolean
        get() = channelConfig.playNextChannelEnabled && previewChannelHelper.isAvailable
}
