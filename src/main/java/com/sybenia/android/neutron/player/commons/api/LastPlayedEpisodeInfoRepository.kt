/*
 * Contract for saving the last played episode info; implementations choose the storage.
 */
package com.sybenia.android.neutron.player.commons.api

import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfo

interface LastPlayedEpisodeInfoRepository {

    fun saveLastPlayedEpisodeInfo(info: LastPlayedEpisodeInfo)
}
