package com.sybenia.android.neutron.ds20.ui.components.carousel.util

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.ds20.ui.components.carousel.BasePaladinCarousel

/**
 * Keeps a carousel's scroll state in [savedStateHandle] under [key], so a recycled or recreated
 * carousel comes back at the position the user left it.
 */
class CarouselSavedStateHandler(
    private val key: String,
    private val savedStateHandle: SavedStateHandle,
) {

    private val stateListener = object : OnStateChangeListener {
        override fun onStateChanged(state: Parcelable?) {
            savedStateHandle[key] = state
        }
    }

    fun onBind(carousel: BasePaladinCarousel) {
        savedStateHandle.get<Parcelable>(key)?.let(carousel::restoreState)
        carousel.onStateChangeListener = stateListener
    }

    fun onUnbind(carousel: BasePaladinCarousel) {
        carousel.onStateChangeListener = null
    }
}
