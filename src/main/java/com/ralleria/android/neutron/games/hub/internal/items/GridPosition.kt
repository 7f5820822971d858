package com.ralleria.android.neutron.games.hub.internal.items

/**
 * Where a game sits in the hub's grid: its row and its place in that row.
 */
data class GridPosition(
    val row: Int,
    val column: Int
)
