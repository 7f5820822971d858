/*
 * Turns the video player's event bus into a Boolean LiveData. Events are moved to the main thread;
 * play and ad starts set the value, and stop and content end clear it. The subscription ends when
 * the ViewModel is cleared.
 */
package com.ralleria.android.neutron.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.videoplayer.AdBegan
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

/**
 * Keeps the screen on while a video or an ad plays, and lets it turn off once playback stops or
 * the content ends.
 */
@HiltViewModel
class ScreenOnViewModel @Inject constructor(
    videoPlayerEventBus: VideoPlayerEventBus
) : ViewModel() {

    /**
     * Starts false, so the screen may sleep until the first OnPlay or AdBegan. Events of any other
     * type leave the value as it is.
     */
    private val _keepScreenOn = MutableLiveData(false)
    val keepScreenOn: LiveData<Boolean> = _keepScreenOn

    private val disposables = CompositeDisposable()

    init {
        // observeOnMain keeps the setValue calls on the main thread, where MutableLiveData
        // requires them.
        disposables += videoPlayerEventBus.event.observeOnMain().subscribeBy(
            onError = { Timber.e(it) },
            onNext = { event ->
                when (event) {
                    is OnPlay, is AdBegan -> _keepScreenOn.value = true
                    is OnStop, is ContentItemEnded -> _keepScreenOn.value = false
                    else -> Unit
                }
            }
        )
    }

    /**
     * Disposes the bus subscription so events stop reaching this cleared ViewModel.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
