/*
 * Declares a use case that takes a series UniversalItem and delivers a VideoItem asynchronously as
 * a single-value RxJava Single.
 */
package com.ralleria.android.neutron.modulesapi.player

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface GetFirstEpisodeForSeriesUseCase {
    fun execute(seriesItem: UniversalItem): Single<VideoItem>
}
