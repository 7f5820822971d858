package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Maybe

/**
 * The result is a Maybe, so there may be no item to play after videoItem.
 */
interface UpNextUseCase {

    /**
     * Gets the [UniversalItem] to play next after [videoItem]
     */
    fun execute(videoItem: VideoItem): Maybe<UniversalItem>
}
