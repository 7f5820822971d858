/*
 * Contract that picks the episode at an index from a URL's items; the Maybe may complete empty.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Maybe

interface GetEpisodeForIndexUseCase {
    fun execute(index: Int, url: String): Maybe<UniversalItem>
}
