/*
 * Creates continue-watching paged item sources. Each source is given the video session repository
 * and its writer, the app configuration use case, the universal item repository and the dispatcher
 * provider. All of these are injected once and shared by every source this factory builds.
 * createRx wraps a new source from create in PagedItemsSourceRxImpl, passing the same dispatcher
 * provider.
 */
package com.ralleria.android.neutron.domain.usecase.internal.pagination

import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.ContinueWatchingPagedItemsSourceFactory
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import javax.inject.Inject

class ContinueWatchingPagedItemsSourceFactoryImpl @Inject constructor(
        private val videoSessionRepository: VideoSessionRepository,
        private val videoSessionRepositoryWriter: VideoSessionRepositoryWriter,
        private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
        private val universalItemRepository: UniversalItemRepository,
        private val dispatcherProvider: CoroutineDispatcherProvider
) : ContinueWatchingPagedItemsSourceFactory {

    override fun create(initialDataSource: String): ContinueWatchingPagedItemsSourceImpl {
        return ContinueWatchingPagedItemsSourceImpl(
                initialDataSource,
                videoSessionRepository,
                videoSessionRepositoryWriter,
            getAppConfigurationUseCase,
                universalItemRepository,
                dispatcherProvider
        )
    }

    /**
     * Each call builds its own underlying source through create, so two Rx sources never wrap the
     * same instance.
     */
    override fun createRx(initialDataSource: String): PagedItemsSourceRxImpl {
        return PagedItemsSourceRxImpl(create(initialDataSource), dispatcherProvider)
    }
}
