package com.ralleria.android.neutron.modulesapi.player

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Single

interface GetLastPlayingPosition<T> {
    /**
     * Where playback of the item stopped last time.
     */
    fun execute(videoItem: VideoItem): Single<T>
}
