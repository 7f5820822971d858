package com.sybenia.android.neutron.details.common.viewmodel

import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData

/**
 * The add/remove watchlist button of a details screen.
 */
interface WatchlistButtonViewModel {
    val watchlistButtonData: LiveData<IconButtonData?>
    val watchlistButtonVisible: LiveData<Boolean>

    fun onWatchlistClicked()

    /**
     * Stops observing the watchlist; call when the owner is cleared.
     */
    fun clearWatchlistButtonViewModel()
}
