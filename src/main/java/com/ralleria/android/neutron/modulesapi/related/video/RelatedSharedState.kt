/*
 * Holds the related-video selection state and publishes it through a SharedStatePublisher and a
 * LiveData. The Publisher starts from the default state with VideoItem.NONE selected and fromUser
 * false. onItemSelected builds a new state, pushes it into the shared state, then posts it to the
 * LiveData. Errors and completion pass straight to the inherited propagate calls.
 */
package com.ralleria.android.neutron.modulesapi.related.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sybenia.shared.rx.SharedStatePublisher
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

import io.reactivex.Observable

data class RelatedSharedState(
    val selectedItem: VideoItem = VideoItem.NONE,
    val fromUser: Boolean = false,
    val relatedTrayNav: String? = null,
    val navId: String? = null
) {
    class Publisher : SharedStatePublisher<RelatedSharedState>(RelatedSharedState()) {
        /**
         * Has no value until the first onItemSelected, because it is created without an initial
         * value.
         */
        private val _state = MutableLiveData<RelatedSharedState>()
        val state: LiveData<RelatedSharedState> = _state

        /**
         * Maps the inherited observable to selectedItem and drops consecutive repeats that compare
         * equal, so reselecting the same item emits nothing new.
         */
        val selectedItemObservable: Observable<VideoItem>
            get() = observable
                .map(RelatedSharedState::selectedItem)
                .distinctUntilChanged()

        fun onItemSelected(selectedItem: VideoItem, fromUser: Boolean) {
            // Always clears relatedTrayNav and navId, so a selection made here drops any earlier
            // nav fields.
            RelatedSharedState(selectedItem = selectedItem, fromUser = fromUser, relatedTrayNav = null, navId = null)
                .also {
                updateSharedState(it)
                // postValue delivers on the main thread later, and if two selections post before
                // it runs, observers see only the last.
                _state.postValue(it)
            }
        }

        fun onError(throwable: Throwable) {
            propagateOnError(throwable)
        }

        fun onComplete() {
            propagateOnComplete()
        }
    }
}
