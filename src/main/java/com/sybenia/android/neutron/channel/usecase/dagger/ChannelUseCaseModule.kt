/*
 * Wires the channel use cases into the application-wide Hilt graph. Each abstract binding maps a
 * public use-case or provider interface to its internal implementation, so callers depend only on
 * the interface and the implementations stay internal. The implementations are
 * constructor-injected, and any of them that asks for a PreviewChannelHelper gets one built by the
 * companion's provider. No binding carries a scope annotation, so each injection point receives a
 * new instance.
 */
package com.sybenia.android.neutron.channel.usecase.dagger

import android.content.Context
import com.google.android.mediahome.video.PreviewChannelHelper
import com.sybenia.android.neutron.channel.usecase.internal.ChannelCommonDataProviderImpl
import com.sybenia.android.neutron.channel.usecase.internal.GetPlayNextProgramUseCaseImpl
import com.sybenia.android.neutron.channel.usecase.internal.GetPublishedProgramUseCaseImpl
import com.sybenia.android.neutron.channel.usecase.internal.GetPublishedProgramsUseCaseImpl
import com.sybenia.android.neutron.channel.usecase.internal.InsertOrUpdateProgramUseCaseImpl
import com.sybenia.android.neutron.channel.usecase.internal.InsertPlayNextProgramUseCaseImpl
import com.sybenia.android.neutron.channel.usecase.internal.InsertPreviewProgramUseCaseImpl
import com.sybenia.android.neutron.channel.usecase.internal.PublishChannelUseCaseImpl
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertOrUpdateProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishChannelUseCase
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the channel use cases that publish to the TV provider through the media home builders.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ChannelUseCaseModule {

    /**
     * Exposes the TvContract uris, projections and channel content values under the shared
     * ChannelCommonDataProvider interface.
     */
    @Binds
    abstract fun bindChannelCommonDataProvider(impl: ChannelCommonDataProviderImpl): ChannelCommonDataProvider

    @Binds
    abstract fun bindPublishChannelUseCase(impl: PublishChannelUseCaseImpl): PublishChannelUseCase

    @Binds
    abstract fun bindInsertPreviewProgramUseCase(impl: InsertPreviewProgramUseCaseImpl): InsertPreviewProgramUseCase

    @Binds
    abstract fun bindInsertOrUpdateProgramUseCase(impl: InsertOrUpdateProgramUseCaseImpl): InsertOrUpdateProgramUseCase

    @Binds
    abstract fun bindInsertPlayNextProgramUseCase(impl: InsertPlayNextProgramUseCaseImpl): InsertPlayNextProgramUseCase

    @Binds
    abstract fun bindGetPlayNextProgramUseCase(impl: GetPlayNextProgramUseCaseImpl): GetPlayNextProgramUseCase

    @Binds
    abstract fun bindGetPublishedProgramUseCase(impl: GetPublishedProgramUseCaseImpl): GetPublishedProgramUseCase

    /**
     * Binds the list lookup by channel; the single-program lookup above is bound separately.
     */
    @Binds
    abstract fun bindGetPublishedProgramsUseCase(impl: GetPublishedProgramsUseCaseImpl): GetPublishedProgramsUseCase

    companion object {
        /**
         * Unscoped, so a new helper is created on every injection; it resolves only if an
         * unqualified Context is bound somewhere in the singleton graph.
         */
        @Provides
        fun providePreviewChannelHelper(context: Context): PreviewChannelHelper = PreviewChannelHelper(context)
    }
}
