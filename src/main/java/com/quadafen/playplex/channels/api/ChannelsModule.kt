/*
 * Wires the channel module into the app-wide Hilt graph. It binds the internal implementations to
 * their public channel interfaces and puts the sync worker's factory into the worker-factory map
 * under its WorkerKey, so SynchronizeChannelJobWorker can be built with an injected
 * ChannelManager. It also provides the channel config and a ready one-time sync request. That
 * request asks the worker to load configuration first, while ChannelControllerImpl enqueues its
 * own request with that step turned off.
 */
package com.quadafen.playplex.channels.api

import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import com.ralleria.android.neutron.core.settings.NeutronDevSettings
import com.ralleria.android.neutron.modulesapi.channel.ChannelCompatibilityProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.ralleria.android.neutron.modulesapi.channel.ChannelManager
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import com.quadafen.playplex.channels.internal.ChannelCompatibilityProviderImpl
import com.quadafen.playplex.channels.internal.ChannelControllerImpl
import com.quadafen.playplex.channels.internal.ChannelManagerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import com.ralleria.android.work.RalleriaWorkerFactory
import com.ralleria.android.work.WorkerKey

@Module
@InstallIn(SingletonComponent::class)
abstract class ChannelsModule {
    @Binds
    internal abstract fun provideChannelManager(channelManagerImpl: ChannelManagerImpl): ChannelManager

    @Binds
    internal abstract fun provideChannelsController(channelControllerImpl: ChannelControllerImpl): ChannelsController

    @Binds
    internal abstract fun provideChannelCompatibilityProvider(impl: ChannelCompatibilityProviderImpl): ChannelCompatibilityProvider

    /**
     * WorkManager's aggregating factory makes the channel sync worker with its ChannelManager.
     */
    @Binds
    @IntoMap
    @WorkerKey(SynchronizeChannelJobWorker::class)
    internal abstract fun bindSynchronizeChannelJobWorkerFactory(factory: SynchronizeChannelJobWorker.Factory): RalleriaWorkerFactory

    companion object {
        /**
         * The channel switches that the developer settings keep ("appChannelEnabled",
         * "playNextChannelEnabled"; both off unless turned on there).
         */
        @Provides
        fun provideChannelConfig(devSettings: NeutronDevSettings): ChannelConfig =
            ChannelConfig(
                appChannelEnabled = devSettings.appChannelEnabled,
                playNextChannelEnabled = devSettings.playNextChannelEnabled,
                displayAppNameAsChannelName = false
            )

        /**
         * The provider is unscoped, so each injection gets a request from a new builder, each with
         * its own work id.
         */
        @Provides
        fun provideOneTimeWorkRequest(): OneTimeWorkRequest {
            // NEEDS_INITIALIZATION set to true makes ChannelManagerImpl load the configuration
            // before it publishes the channel.
            return OneTimeWorkRequest.Builder(SynchronizeChannelJobWorker::class.java)
                .setInputData(
                    workDataOf(
                        SynchronizeChannelJobWorker.NEEDS_INITIALIZATION to true
                    )
                )
                .build()
        }
    }
}
