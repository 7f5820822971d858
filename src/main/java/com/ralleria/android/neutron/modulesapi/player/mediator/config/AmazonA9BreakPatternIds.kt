package com.ralleria.android.neutron.modulesapi.player.mediator.config

/**
 * Break pattern ids for Amazon A9, one per content kind.
 */
data class AmazonA9BreakPatternIds(
    val shortForm: String? = null,
    val shortEpisode: String? = null,
    val longEpisode: String? = null,
    val movie: String? = null,
    val live: String? = null
)
