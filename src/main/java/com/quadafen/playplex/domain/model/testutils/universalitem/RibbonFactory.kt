/*
 * Builds a Ribbon fixture with all ten flags set to true, each kept as a public field so tests can
 * check the mapped values.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.Ribbon

object RibbonFactory {
    /**
     * Every flag has the same value, true, so tests using this fixture cannot tell the flags
     * apart, and a case with a false flag needs its own Ribbon.
     */
    val isNewSeason: Boolean = true
    val isNewEpisode: Boolean = true
    val isNewSeries: Boolean = true
    val isSeasonFinale: Boolean = true
    val isSeriesFinale: Boolean = true
    val isNewChart: Boolean = true
    val isNewChartItem: Boolean = true
    val isNewChartType: Boolean = true
    val isNewFight: Boolean = true
    val isNewEvent: Boolean = true

    fun create(): Ribbon = Ribbon(
        isNewSeason = isNewSeason,
        isNewEpisode = isNewEpisode,
        isNewSeries = isNewSeries,
        isSeasonFinale = isSeasonFinale,
        isSeriesFinale = isSeriesFinale,
        isNewChart = isNewChart,
        isNewChartItem = isNewChartItem,
        isNewChartType = isNewChartType,
        isNewFight = isNewFight,
        isNewEvent = isNewEvent
    )
}
