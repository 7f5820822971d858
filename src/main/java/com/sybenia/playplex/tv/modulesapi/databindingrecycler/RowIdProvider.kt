package com.sybenia.playplex.tv.modulesapi.databindingrecycler

/**
 * Supplies a stable id for a row; null when it has none yet.
 */
interface RowIdProvider {
    val rowId: Int?
}
