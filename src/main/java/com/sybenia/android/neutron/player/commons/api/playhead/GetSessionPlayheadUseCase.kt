/*
 * Decides the playhead where a playback session starts. For the initial content result it reads
 * the video argument and takes an explicit positive playhead first, then a forced start from zero,
 * then the stored last-watched position. Continued and completed results always start at 0.
 */
package com.sybenia.android.neutron.player.commons.api.playhead

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import io.reactivex.Single
import javax.inject.Inject

class GetSessionPlayheadUseCase @Inject constructor(
    private val videoArgumentProvider: VideoArgumentProvider,
    private val getLastWatchedPlayheadUseCase: GetLastWatchedPlayheadUseCase
) {
    fun execute(contentResult: PlayerContent.ContentResult): Single<Long> {
        return when (contentResult) {
            is PlayerContent.ContentResult.Initial -> {
                videoArgumentProvider.getArgument().flatMap { videoArgument ->
                    when {
                        // A positive position wins even when forcePlaybackFromBeginning is also
                        // set, so 30000 with force set to true still yields 30000.
                        videoArgument.playheadPosition > 0 -> {
                            Single.just(videoArgument.playheadPosition)
                        }
                        videoArgument.forcePlaybackFromBeginning -> {
                            Single.just(0L)
                        }
                        else -> {
                            // A failed lookup falls back to 0 rather than failing the whole
                            // Single, so playback starts from the beginning.
                            getLastWatchedPlayheadUseCase.execute(contentResult.videoItem)
                                .onErrorReturn { 0 }
                        }
                    }
                }
            }
            is PlayerContent.ContentResult.Continue, PlayerContent.ContentResult.Complete -> {
                Single.just(0L)
            }
        }
    }
}
