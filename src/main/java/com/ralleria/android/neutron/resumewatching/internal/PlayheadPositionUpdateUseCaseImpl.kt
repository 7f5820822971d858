/*
 * Fires a request for one content item's property feed and discards the response, so callers only
 * see success or failure. For a nonblank mgid, the app configuration is loaded, the mgid is put
 * into its property feed URL template, the repository fetches that URL, and the fetched content is
 * dropped.
 */
package com.ralleria.android.neutron.resumewatching.internal

import com.ralleria.android.neutron.modulesapi.exceptions.MgidMissingException
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionUpdateUseCase
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import io.reactivex.Completable
import javax.inject.Inject

internal class PlayheadPositionUpdateUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase
) : PlayheadPositionUpdateUseCase {
    override fun execute(contentMgid: String): Completable {
        // A blank mgid, including an empty or whitespace-only one, makes no requests and fails at
        // once with MgidMissingException carrying the raw value.
        return contentMgid.takeIf { it.isNotBlank() }?.let { mgid ->
            getAppConfigurationUseCase.executeRx()
                .map { appConfiguration -> appConfiguration.buildPropertyFeedUrl(mgid) }
                .flatMap { feedUrl -> repository.getSingleContent(feedUrl) }
                .ignoreElement()
        } ?: Completable.error(MgidMissingException("Play head position update = $contentMgid"))
    }

    private fun AppConfiguration.buildPropertyFeedUrl(contentMgid: String): String {
        // Every "{id}" is replaced, so "feed/{id}" with mgid "abc" gives "feed/abc". A template
        // without the placeholder comes back unchanged.
        return endpointUrls.propertyFeedUrl.replace("{id}", contentMgid)
    }
}
