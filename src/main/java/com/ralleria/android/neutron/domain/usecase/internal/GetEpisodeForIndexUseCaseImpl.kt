/*
 * Picks the episode at a zero-based position from the list loaded for a URL, and completes without
 * a value when the list is too short.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeForIndexUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Maybe
import javax.inject.Inject

internal class GetEpisodeForIndexUseCaseImpl @Inject constructor(private val getEpisodesFromUrlUseCase: GetEpisodesFromUrlUseCase) : GetEpisodeForIndexUseCase {

    override fun execute(index: Int, url: String): Maybe<UniversalItem> {
        // The size check keeps the lookup in range. Index 2 needs at least three episodes, so a
        // list of two completes empty instead of emitting.
        return getEpisodesFromUrlUseCase.execute(url)
            .filter { episodes ->
                episodes.size > index
            }
            .map { episodes ->
                episodes[index]
            }
    }
}
