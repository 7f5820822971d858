/*
 * Reads two flags from a list of predicate names by exact, case-sensitive match; a null list gives
 * both false.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.quadafen.playplex.domain.model.Predicates

object PredicatesMapper {
    private const val STREAMABLE = "Streamable"
    private const val DAILY_SERIES = "DailySeries"

    fun map(predicates: List<String>?) = Predicates(
        isStreamable = predicates?.contains(STREAMABLE) ?: false,
        isDailySeries = predicates?.contains(DAILY_SERIES) ?: false
    )
}
