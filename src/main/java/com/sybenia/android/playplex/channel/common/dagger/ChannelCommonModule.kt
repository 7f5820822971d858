/*
 * Registers the channel use cases and content resolvers in the app-wide singleton Hilt graph.
 * Abstract @Binds methods let callers ask for an interface and receive the injected
 * implementation. Companion @Provides methods build the three resolver implementations from the
 * Context's ContentResolver and the shared ChannelCommonDataProvider. The watch-next resolver is
 * provided as its concrete class, so two separate @Binds methods can expose it under two
 * interfaces.
 */
package com.sybenia.android.playplex.channel.common.dagger

import android.content.Context
import com.sybenia.android.playplex.channel.common.GetFeaturedChannelContentUseCase
import com.sybenia.android.playplex.channel.common.internal.DeletePlayNextProgramUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.DeletePreviewProgramUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.GetPublishedChannelUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.GetPublishedChannelsUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.InsertChannelUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.contentresolver.ChannelContentResolverImpl
import com.sybenia.android.playplex.channel.common.internal.contentresolver.PreviewProgramContentResolverImpl
import com.sybenia.android.playplex.channel.common.internal.contentresolver.WatchNextProgramContentResolverImpl
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertChannelUseCase
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelDataSource
import com.ralleria.android.neutron.modulesapi.channel.WatchNextProgramRepository
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.ChannelContentResolver
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ChannelCommonModule {

    @Binds
    internal abstract fun bindDeletePlayNextProgramUseCase(deletePlayNextProgramUseCase: DeletePlayNextProgramUseCaseImpl): DeletePlayNextProgramUseCase

    @Binds
    internal abstract fun bindDeletePreviewProgramUseCase(deletePreviewProgramUseCase: DeletePreviewProgramUseCaseImpl): DeletePreviewProgramUseCase

    @Binds
    internal abstract fun bindGetPublishedChannelUseCase(getPublishedChannelUseCase: GetPublishedChannelUseCaseImpl): GetPublishedChannelUseCase

    @Binds
    internal abstract fun bindGetPublishedChannelsUseCase(getPublishedChannelsUseCase: GetPublishedChannelsUseCaseImpl): GetPublishedChannelsUseCase

    /**
     * Together with the next binding, this resolves through
     * provideWatchNextProgramContentResolverImpl below; nothing here is scoped, so each injection
     * of either interface calls that provider and gets a fresh instance.
     */
    @Binds
    internal abstract fun bindWatchNextProgramContentResolver(contentResolver: WatchNextProgramContentResolverImpl): WatchNextProgramContentResolver

    @Binds
    internal abstract fun bindWatchNextProgramRepository(contentResolver: WatchNextProgramContentResolverImpl): WatchNextProgramRepository

    @Binds
    internal abstract fun bindInsertChannelUseCase(insertChannelUseCase: InsertChannelUseCaseImpl): InsertChannelUseCase

    /**
     * Any request for ChannelDataSource is answered with the graph's
     * GetFeaturedChannelContentUseCase, so that type must itself be injectable.
     */
    @Binds
    internal abstract fun bindChannelDataSource(getFeaturedChannelContentUseCase: GetFeaturedChannelContentUseCase): ChannelDataSource

    /**
     * Dagger cannot construct the platform ContentResolver itself, so these methods take an
     * unqualified Context binding from the graph and pass its contentResolver into each
     * implementation.
     */
    companion object {
        @Provides
        internal fun provideWatchNextProgramContentResolverImpl(
            context: Context,
            commonDataProvider: ChannelCommonDataProvider
        ): WatchNextProgramContentResolverImpl {
            return WatchNextProgramContentResolverImpl(context.contentResolver, commonDataProvider)
        }

        @Provides
        internal fun provideChannelContentResolver(
            context: Context,
            commonDataProvider: ChannelCommonDataProvider
        ): ChannelContentResolver {
            return ChannelContentResolverImpl(context.contentResolver, commonDataProvider)
        }

        @Provides
        internal fun providePreviewProgramContentResolver(
            context: Context,
            commonDataProvider: ChannelCommonDataProvider
        ): PreviewProgramContentResolver {
            return PreviewProgramContentResolverImpl(context.contentResolver, commonDataProvider)
        }
    }
}
