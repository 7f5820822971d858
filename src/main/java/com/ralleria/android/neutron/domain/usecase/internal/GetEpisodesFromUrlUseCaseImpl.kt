/*
 * Fetches episodes from a given static endpoint URL and converts each one to a UniversalItem; when
 * the repository call fails, a default-constructed feed is used instead of passing the error on.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem

import io.reactivex.Single

import javax.inject.Inject

internal class GetEpisodesFromUrlUseCaseImpl @Inject constructor(
        private val repository: StaticEndpointRepository
) : GetEpisodesFromUrlUseCase {

    /**
     * A blank URL leaves the Maybe empty, so flatMapSingle signals NoSuchElementException, which
     * onErrorReturn also turns into the default feed.
     */
    override fun execute(url: String): Single<List<UniversalItem>> = Single.just(url)
            .filter { !url.isBlank() }
            .flatMapSingle { repository.getEpisodes(url) }
            .onErrorReturn { UniversalItemsFeed<Episode>() }
            .map { it.items.toUniversalItemList() }

    private fun List<Episode>.toUniversalItemList(): List<UniversalItem> =
            map { it.toUniversalItem() }
}
