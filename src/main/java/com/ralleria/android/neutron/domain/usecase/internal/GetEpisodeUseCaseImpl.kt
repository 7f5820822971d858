/*
 * Fetches one episode by mgid as an Rx Single. A blank mgid fails at once with
 * MgidMissingException. Otherwise the app configuration is read, its property feed URL template is
 * filled in with the mgid, and the repository loads the item on the IO dispatcher through
 * rxSingleForDatasource.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.exceptions.MgidMissingException
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.playplex.domain.rxSingleForDatasource
import io.reactivex.Single
import javax.inject.Inject

class GetEpisodeUseCaseImpl @Inject constructor(
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    internal val universalItemRepository: UniversalItemRepository,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase
) : GetEpisodeUseCase {

    override fun execute(mgid: String): Single<UniversalItem> {
        // The inner return exits execute with the configuration chain, so the elvis fallback is
        // reached only when takeIf rejects a blank mgid.
        return mgid
            ?.takeIf { it.isNotBlank() }
            ?.let { contentMgid ->
                return getAppConfigurationUseCase.executeRx()
                    .map { appConfig ->
                        buildPropertyFeedUrl(appConfig, contentMgid)
                    }
                    .flatMap { propertyFeedUrl ->
                        rxSingleForDatasource(coroutineDispatcherProvider.io()) {
                            universalItemRepository.getUniversalItem(propertyFeedUrl)
                        }
                    }
            } ?: Single.error(MgidMissingException("Error fetching episode = $mgid"))
    }

    private fun buildPropertyFeedUrl(appConfig: AppConfiguration, contentMgid: String): String {
        // Replaces every {id} placeholder, so a template ending in /feeds/{id} with mgid abc
        // becomes /feeds/abc, and a template with no {id} comes back unchanged.
        return appConfig.endpointUrls.propertyFeedUrl.replace("{id}", contentMgid)
    }
}
