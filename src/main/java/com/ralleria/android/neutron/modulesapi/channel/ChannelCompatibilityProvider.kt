/*
 * Reports, as two flags, whether the app and play-next channels are supported and enabled.
 */
package com.ralleria.android.neutron.modulesapi.channel

interface ChannelCompatibilityProvider {
    val appChannelSupportedAndEnabled: Boolean
    val playNextChannelSupportedAndEnabled: Boolean
}
