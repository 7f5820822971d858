/*
 * Chooses the quick-access source that fits the kind of content in the injected CoreModel. create
 * reads model.entityType on every call. It converts the model to a UniversalItem and pairs it with
 * the use case for that kind. Movies, editorial collections, events and specials each get their
 * own source, and any other entity type falls back to the episodes source, so an unexpected type
 * never fails here.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.editorial.EditorialQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.GetEditorialQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.quickaccess.episodes.EpisodesQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.quickaccess.event.EventQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.GetEventQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.quickaccess.movie.MovieQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.movie.usecases.GetMovieQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.quickaccess.specials.SpecialsQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.GetSpecialQuickAccessItemEventUseCase
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import javax.inject.Inject

class EnhancedQuickAccessSourceFactory @Inject constructor(
    private val model: CoreModel,
    private val getQuickAccessItemEventUseCase: GetEventQuickAccessItemUseCase,
    private val getSpecialQuickAccessItemEventUseCase: GetSpecialQuickAccessItemEventUseCase,
    private val getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase,
    private val getEditorialQuickAccessItemUseCase: GetEditorialQuickAccessItemUseCase,
    private val getMovieQuickAccessItemUseCase: GetMovieQuickAccessItemUseCase
) {
    /**
     * Builds a new source each time it is called and caches nothing, so callers that need one
     * shared source must keep the instance this returns.
     */
    fun create(): QuickAccessSource = when (model.entityType) {
        EntityType.MOVIE -> MovieQuickAccessSource(
            model.toUniversalItem(),
            getMovieQuickAccessItemUseCase
        )

        EntityType.EDITORIAL_COLLECTION -> EditorialQuickAccessSource(
            model.toUniversalItem(),
            getEditorialQuickAccessItemUseCase
        )

        EntityType.EVENT -> EventQuickAccessSource(
            model.toUniversalItem(),
            getQuickAccessItemEventUseCase
        )

        // SPECIALS uses the specials use case, whose name also ends in Event. It is separate from
        // getQuickAccessItemEventUseCase, which serves only the EVENT branch.
        EntityType.SPECIALS -> SpecialsQuickAccessSource(
            model.toUniversalItem(),
            getSpecialQuickAccessItemEventUseCase
        )

        else -> EpisodesQuickAccessSource(
            model.toUniversalItem(),
            getEpisodeQuickAccessItemUseCase
        )
    }
}
