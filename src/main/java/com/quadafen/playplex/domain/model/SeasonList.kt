/*
 * Looks up a season by number, returning the default on a miss or a null list.
 */
package com.quadafen.playplex.domain.model

fun List<Season>?.findSeasonByNumberOrDefault(
    seasonNumber: Int,
    default: Season = Season.NONE
) = this?.firstOrNull { season -> season.seasonNumber == seasonNumber }
    ?: default
