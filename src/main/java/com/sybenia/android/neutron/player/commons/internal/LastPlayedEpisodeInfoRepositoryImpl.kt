/*
 * Keeps at most one last-played episode info in memory as a singleton: it is written through the
 * repository interface and read once through the provider interface.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.sybenia.android.neutron.player.commons.api.LastPlayedEpisodeInfoRepository
import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfo
import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfoProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LastPlayedEpisodeInfoRepositoryImpl @Inject constructor() :
    LastPlayedEpisodeInfoRepository, LastPlayedEpisodeInfoProvider {

    private var lastPlayedEpisodeInfo: LastPlayedEpisodeInfo? = null

    /**
     * A later save replaces an earlier one that was never consumed.
     */
    override fun saveLastPlayedEpisodeInfo(info: LastPlayedEpisodeInfo) {
        this.lastPlayedEpisodeInfo = info
    }

    /**
     * Returns the stored info, or null, and clears it, so a second consume with no save between
     * returns null.
     */
    override fun consumeLastPlayedEpisodeInfo() = lastPlayedEpisodeInfo.also {
        lastPlayedEpisodeInfo = null
    }
}
