package com.quadafen.playplex.filters

import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel

/**
 * Rejects a series that has neither short-form nor long-form content; every other model passes.
 */
object EmptySeriesFilter {

    fun test(model: CoreModel): Boolean = (model as? SeriesItem)?.let { !it.isSeries || it.hasContent } ?: true
}
