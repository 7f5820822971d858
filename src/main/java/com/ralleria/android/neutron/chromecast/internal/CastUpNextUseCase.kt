/*
 * Builds the Chromecast up-next queue for a cast item. The item's mgid goes into the configured
 * property feed URL, the content at that URL is fetched, and its related list is turned into cast
 * items. Those items pass through the playlist session updater before being emitted. Items with a
 * blank mgid fail at once with MgidMissingException.
 */
package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.commons.utils.getRelatedList
import com.ralleria.android.neutron.modulesapi.exceptions.MgidMissingException
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.quadafen.playplex.cast.integrationapi.continuousplayback.CastUpNext
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.toCastVideoItem
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CastUpNextUseCase @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val videoItemCreator: VideoItemCreator,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val castPlaylistSessionUpdater: CastPlaylistSessionUpdater
) : CastUpNext {

    override fun execute(castItem: CastItem): Single<List<CastItem>> {
        val mgid = castItem.videoItem.mgid
        val mgidNotEmpty = mgid.isNotBlank()

        // Blank counts as missing, so an mgid made only of spaces also takes the error branch.
        return if (mgidNotEmpty) {
            executeSingleContent(castItem)
        } else {
            // we are only supporting queue fetching by mgid (single content)
            Single.error(MgidMissingException("Fetching SeriesItem for Chromecast"))
        }
    }

    /**
     * The steps depend on each other in order: the URL needs the configuration, the fetch needs
     * the URL, and the session update needs the built playlist. An error at any step ends the
     * Single with that error.
     */
    private fun executeSingleContent(castItem: CastItem): Single<List<CastItem>> {
        return buildContentPropertyFeedUrl(castItem.videoItem.mgid)
                .flatMap { contentPropertyFeedUrl -> repository.getSingleContent(contentPropertyFeedUrl) }
                .map { getPlaylist(it) }
                .flatMap { castPlaylistSessionUpdater.updateSession(it) }
    }

    /**
     * Keeps the order of the related list. The items come back without session data, which
     * executeSingleContent adds afterwards.
     */
    internal fun getPlaylist(coreModel: CoreModel): List<CastItem.WithoutSession> {
        val relatedList = coreModel.getRelatedList(videoItemCreator)
        return relatedList.map { it.videoItem.toCastVideoItem() }
    }

    /**
     * Puts the mgid in place of every "{id}" in the configured feed URL; for example, a template
     * ending in /feed/{id} with mgid abc gives /feed/abc. The configuration is requested on each
     * call.
     */
    private fun buildContentPropertyFeedUrl(mgId: String): Single<String> {
        return getAppConfigurationUseCase
                .executeRx()
                .map { it.endpointUrls.propertyFeedUrl.replace("{id}", mgId) }
    }
}
