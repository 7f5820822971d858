/*
 * Contract for finding the episode that follows a given one in a series.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface GetNextEpisodeUseCaseProvider {
    fun execute(episode: UniversalItem, seriesItem: UniversalItem): Single<UniversalItem>
    /**
     * This overload also receives an episode list for the implementation to work from.
     */
    fun execute(episode: UniversalItem, seriesItem: UniversalItem, episodes: List<UniversalItem>): Single<UniversalItem>
}
