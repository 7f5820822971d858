/*
 * Chooses the quick-access strategy factory that fits the injected item's entity type. All five
 * factories are injected up front. quickAccessStrategy only returns one of them and does not build
 * a strategy itself.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.editorial.EditorialQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.episodes.EpisodesQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.event.EventQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.movie.MovieQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.specials.SpecialsQuickAccessStrategy
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

import javax.inject.Inject

class QuickAccessFactoryProvider @Inject constructor(
    private val episodesQuickAccessStrategy: EpisodesQuickAccessStrategy.Factory,
    private val editorialQuickAccessStrategy: EditorialQuickAccessStrategy.Factory,
    private val movieQuickAccessStrategy: MovieQuickAccessStrategy.Factory,
    private val eventQuickAccessStrategy: EventQuickAccessStrategy.Factory,
    private val specialQuickAccessStrategy: SpecialsQuickAccessStrategy.Factory,
    private val model: UniversalItem
) {
    /**
     * Example: a Movie item yields movieQuickAccessStrategy, and an Event-typed item other than
     * OneOffSpecial yields eventQuickAccessStrategy.
     */
    fun quickAccessStrategy(): QuickAccessStrategy.Factory {
        val entityType = model.entityType
        return when {
            entityType == EntityType.Movie -> movieQuickAccessStrategy
            // Only the Videos editorial collection maps to the editorial factory. Any type that
            // matches no branch gets the episodes factory.
            entityType == EntityType.EditorialCollection.Videos -> editorialQuickAccessStrategy
            // This check comes before the `is EntityType.Event` test, so a one-off special gets
            // the specials factory even if it also counts as an Event.
            entityType == EntityType.Event.OneOffSpecial -> specialQuickAccessStrategy
            entityType is EntityType.Event -> eventQuickAccessStrategy
            else -> episodesQuickAccessStrategy
        }
    }
}
