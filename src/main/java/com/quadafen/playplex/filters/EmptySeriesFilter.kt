/*
 * Filters the items inside a feed emitted by a Single, keeping only those for which
 * EmptySeriesFilter.test returns true.
 */
package com.quadafen.playplex.filters

import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel

import io.reactivex.Single

/**
 * copy keeps every other feed field and replaces only items with the filtered list.
 */
fun Single<UniversalItemsFeed<CoreModel>>.filterSeriesWithoutContent(): Single<UniversalItemsFeed<CoreModel>> =
        map { it.copy(items = it.items
                .filterSeriesWithoutContent()) }

private fun List<CoreModel>.filterSeriesWithoutContent(): List<CoreModel> =
        filter { EmptySeriesFilter.test(it) }
