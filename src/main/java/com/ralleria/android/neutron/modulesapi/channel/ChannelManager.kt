/*
 * Starts channel synchronization with an initialization flag and completion callback, or stops it.
 */
package com.ralleria.android.neutron.modulesapi.channel

interface ChannelManager {
    fun synchronizeChannels(
        needsInitialization: Boolean,
        onCompleted: () -> Unit
    )

    fun stopSynchronization()
}
