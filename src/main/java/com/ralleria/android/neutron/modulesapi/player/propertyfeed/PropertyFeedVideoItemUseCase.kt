/*
 * Takes a VideoItem and yields a VideoItem through an RxJava Single, so one result or one error.
 */
package com.ralleria.android.neutron.modulesapi.player.propertyfeed

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Single

interface PropertyFeedVideoItemUseCase {
    fun execute(videoItem: VideoItem): Single<VideoItem>
}
