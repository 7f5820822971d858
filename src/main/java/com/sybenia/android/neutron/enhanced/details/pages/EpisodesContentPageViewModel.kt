/*
 * Extends the content page contract with LiveData for season titles, the selected season and the
 * last watched episode index. It also adds handlers for choosing a season and for finished episode
 * playback.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfo

interface EpisodesContentPageViewModel : ContentPageViewModel {

    val seasonsWithNumberTitle: LiveData<List<IText>?>

    val selectedSeasonIndex: LiveData<Int>

    val lastWatchedEpisodeIndex: LiveData<Int?>

    fun onSeasonClicked(index: Int)

    fun onEpisodePlayFinished(episodeInfo: LastPlayedEpisodeInfo)
}
