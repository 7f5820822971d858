package com.quadafen.playplex.channels.api

import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import com.ralleria.android.neutron.modulesapi.channel.ChannelManager
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import com.quadafen.playplex.channels.internal.ChannelControllerImpl
import com.quadafen.playplex.channels.internal.ChannelManagerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the internal channel implementations to the public interfaces they fulfil.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ChannelsModule {
    @Binds
    internal abstract fun provideChannelManager(channelManagerImpl: ChannelManagerImpl): ChannelManager

    @Binds
    internal abstract fun provideChannelsController(channelControllerImpl: ChannelControllerImpl): ChannelsController

    companion object {
        /**
         * This request asks the worker to load configuration before syncing, unlike
         * syncAppChannels, which passes false.
         */
        @Provides
        fun provideOneTimeWorkRequest(): OneTimeWorkRequest {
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
