/*
 * Binds three program database use-case interfaces to their internal implementations in Hilt's
 * singleton component, so other code injects the interface and never names the implementation
 * class.
 */
package com.sybenia.playplex.channels.storage.internal.dagger

import com.sybenia.playplex.channels.storage.internal.usecases.GetAllProgramsFromDbUseCaseImpl
import com.sybenia.playplex.channels.storage.internal.usecases.GetProgramFromDbUseCaseImpl
import com.sybenia.playplex.channels.storage.internal.usecases.InsertProgramToDbUseCaseImpl
import com.quadafen.playplex.tv.modulesapi.channelsstorage.GetAllProgramsFromDbUseCase
import com.quadafen.playplex.tv.modulesapi.channelsstorage.GetProgramFromDbUseCase
import com.quadafen.playplex.tv.modulesapi.channelsstorage.InsertProgramToDbUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ChannelsStorageModule {

    @Binds
    abstract fun bindInsertProgramToDbUseCase(impl: InsertProgramToDbUseCaseImpl): InsertProgramToDbUseCase

    @Binds
    abstract fun bindGetProgramFromDbUseCase(impl: GetProgramFromDbUseCaseImpl): GetProgramFromDbUseCase

    @Binds
    abstract fun bindGetAllProgramsFromDbUseCase(impl: GetAllProgramsFromDbUseCaseImpl): GetAllProgramsFromDbUseCase
}
