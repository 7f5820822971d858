/*
 * Contract for finding the episode that follows a given one in a series.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface IGetNextEpisodeUseCase {
    fun execute(episode: UniversalItem, seriesItem: UniversalItem): Single<UniversalItem>
    /**
     * This overload is the same as the first but also passes in an episode list; both match
     * GetNextEpisodeUseCaseProvider's signatures.
     */
    fun execute(episode: UniversalItem, seriesItem: UniversalItem, episodes: List<UniversalItem>): Single<UniversalItem>
}
