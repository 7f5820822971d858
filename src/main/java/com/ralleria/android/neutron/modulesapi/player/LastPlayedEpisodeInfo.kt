/*
 * Holds optional season, episode and mgid values; every field defaults to null.
 */
package com.ralleria.android.neutron.modulesapi.player

data class LastPlayedEpisodeInfo(
    val seasonNumber: Int? = null,
    val episodeNumber: String? = null,
    val mgid: String? = null
)
