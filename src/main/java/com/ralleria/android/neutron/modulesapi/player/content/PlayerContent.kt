/*
 * Describes the content source a player consumes. Observables announce content changes, each
 * content result and the upcoming item, while nullable properties expose the current result,
 * current item and next item. loadNextItem resolves once to Loading, NoMore or UpNext, and
 * playNextItem takes an item plus a flag saying whether the user asked for it.
 */
package com.ralleria.android.neutron.modulesapi.player.content

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Observable
import io.reactivex.Single

interface PlayerContent {

    val contentChangeObservable: Observable<VideoItem>
    val contentResultChangeObservable: Observable<ContentResult>
    val currentContentResult: ContentResult?
    val nextVideoItem: VideoItem?
    val currentVideoItem: VideoItem?
    val nextVideoItemObservable: Observable<VideoItem>

    fun playNextItem(fromUser: Boolean, videoItem: VideoItem)
    fun loadNextItem(fromUser: Boolean): Single<NextItemResult>
    fun dispose()


    sealed interface ContentResult {
        val videoItem: VideoItem

        data class Initial(override val videoItem: VideoItem) : ContentResult
        data class Continue(override val videoItem: VideoItem) : ContentResult

        /** No further content: observers of the results stop here. */
        data object Complete : ContentResult {
            /**
             * Complete supplies VideoItem.NONE instead of null, so every ContentResult keeps a
             * non-null videoItem.
             */
            override val videoItem: VideoItem
                get() = VideoItem.NONE
        }
    }

    sealed interface NextItemResult {
        data object Loading : NextItemResult
        data object NoMore : NextItemResult

        /**
         * Value class wrapping the next item, boxed whenever it is handled as a NextItemResult.
         */
        @JvmInline
        value class UpNext(val item: VideoItem) : NextItemResult
    }
}
