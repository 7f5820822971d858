package com.ralleria.android.neutron.modulesapi.player

interface LastPlayedEpisodeInfoProvider {
    /**
     * Returns the info of the episode played last and forgets it; null when there is none.
     */
    fun consumeLastPlayedEpisodeInfo(): LastPlayedEpisodeInfo?
}
