/*
 * Contract that resolves an episode together with its series, from either the episode item or its
 * mgid.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface GetEpisodeSeriesPairUseCase {
    /**
     * Carries both items so callers get them in one emission.
     */
    data class Output(val episode: UniversalItem, val seriesItem: UniversalItem)

    fun execute(episode: UniversalItem): Single<Output>

    fun execute(episodeMgid: String): Single<Output>
}
