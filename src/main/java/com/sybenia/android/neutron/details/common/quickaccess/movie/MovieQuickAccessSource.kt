/*
 * Fetches quick-access data for the movie through the use case, converts each success payload with
 * quickAccessDataToStandardModel via mapSuccess, and passes the resulting stream to the inherited
 * subscribeToFetchQuickAccess, which subscribes to it.
 */
package com.sybenia.android.neutron.details.common.quickaccess.movie

import com.sybenia.android.neutron.details.common.quickaccess.BaseQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.movie.usecases.GetMovieQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class MovieQuickAccessSource(
    private val movie: UniversalItem,
    private val getMovieQuickAccessItemUseCase: GetMovieQuickAccessItemUseCase
) : BaseQuickAccessSource() {

    override fun loadQuickAccessData() {
        val getMovieQuickAccess = getMovieQuickAccessItemUseCase.execute(movie)
            .map { mappedData ->
                mappedData.mapSuccess(quickAccessDataToStandardModel)
            }

        getMovieQuickAccess.subscribeToFetchQuickAccess()
    }
}
