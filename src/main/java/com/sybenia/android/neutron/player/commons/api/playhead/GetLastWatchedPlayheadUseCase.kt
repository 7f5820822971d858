/*
 * Looks up the playhead last watched for a video item, emitted once through RxJava.
 */
package com.sybenia.android.neutron.player.commons.api.playhead

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Single

interface GetLastWatchedPlayheadUseCase {

    fun execute(videoItem: VideoItem): Single<Long>
}
