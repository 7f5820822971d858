/*
 * Picks which QuickAccessStrategy.Factory to hand out, based on the entity type of the injected
 * CoreModel. Movies, editorial collections, events and specials map straight to their own factory.
 * Every other type is treated as a series and is then split by whether the model is a daily
 * series. Only factories are returned, so callers still create the strategy themselves.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.isDailySeries
import javax.inject.Inject

class EnhancedQuickAccessStrategyFactoryProvider @Inject constructor(
    private val enhancedMovieQuickAccessStrategy: EnhancedMovieQuickAccessStrategy.Factory,
    private val enhancedEditorialQuickAccessStrategy: EnhancedEditorialQuickAccessStrategy.Factory,
    private val enhancedEventQuickAccessStrategy: EnhancedEventQuickAccessStrategy.Factory,
    private val enhancedSpecialQuickAccessStrategy: EnhancedSpecialsQuickAccessStrategy.Factory,
    private val enhancedEpisodesQuickAccessStrategy: EnhancedEpisodesQuickAccessStrategy.Factory,
    private val enhancedDailySeriesQuickAccessStrategy: EnhancedDailySeriesQuickAccessStrategy.Factory,
    private val model: CoreModel,
) {
    fun quickAccessStrategy(): QuickAccessStrategy.Factory = when (model.entityType) {
        EntityType.MOVIE -> enhancedMovieQuickAccessStrategy
        EntityType.EDITORIAL_COLLECTION -> enhancedEditorialQuickAccessStrategy
        EntityType.EVENT -> enhancedEventQuickAccessStrategy
        EntityType.SPECIALS -> enhancedSpecialQuickAccessStrategy
        else -> enhancedSeriesQuickAccessStrategy()
    }

    /**
     * Reached only from the else branch, so the daily-series check applies only to types not
     * matched above. For example, a MOVIE never gets the daily-series factory, whatever
     * isDailySeries would say.
     */
    private fun enhancedSeriesQuickAccessStrategy(): QuickAccessStrategy.Factory = if (model.isDailySeries()) {
        enhancedDailySeriesQuickAccessStrategy
    } else {
        enhancedEpisodesQuickAccessStrategy
    }
}
