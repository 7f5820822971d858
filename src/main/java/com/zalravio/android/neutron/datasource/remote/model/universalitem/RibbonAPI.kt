/*
 * Holds an item's ribbon flags, such as new season or series finale. Each flag defaults to false
 * and is never null.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class RibbonAPI(
    val isNewSeason: Boolean = false,
    val isNewEpisode: Boolean = false,
    val isNewSeries: Boolean = false,
    val isSeasonFinale: Boolean = false,
    val isSeriesFinale: Boolean = false,
    val isNewChart: Boolean = false,
    val isNewChartItem: Boolean = false,
    val isNewChartType: Boolean = false,
    val isNewFight: Boolean = false,
    val isNewEvent: Boolean = false
)
