/*
 * Hilt module installed in the singleton component that binds the ProgramLaunchIntentProvider
 * interface to ProgramLaunchIntentProviderImpl, so injecting the interface yields the
 * implementation.
 */
package com.quadafen.playplex.channels.internal.dagger

import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramLaunchIntentProvider
import com.quadafen.playplex.channels.internal.providers.ProgramLaunchIntentProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TvChannelsProviderModule {

    /**
     * The method has no scope annotation, so any reuse depends on how the implementation itself is
     * provided.
     */
    @Provides
    fun provideProgramLaunchIntentProvider(programLaunchIntentProviderImpl: ProgramLaunchIntentProviderImpl): ProgramLaunchIntentProvider = programLaunchIntentProviderImpl
}
