/*
 * Three independent switches for the app channel, the play-next channel and channel naming.
 */
package com.ralleria.android.neutron.modulesapi.channel

data class ChannelConfig(
    val appChannelEnabled: Boolean,
    val playNextChannelEnabled: Boolean,
    val displayAppNameAsChannelName: Boolean
)
