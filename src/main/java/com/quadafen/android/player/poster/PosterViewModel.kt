/*
 * Controls the poster image URL and visibility for the player view. Each content change from
 * PlayerContent shows the poster again with the new URL. Player events then hide it at the first
 * content or ad progress event after a SessionCreated event. The WaitFor state, shared by the Rx
 * subscription and the flow collector, records which event is awaited next. Both observers start
 * only when initialize is called, and onCleared stops them.
 */
package com.quadafen.android.player.poster

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.LifecycleEvent
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PosterViewModel @Inject constructor(private val playerContent: PlayerContent): ViewModel() {
    private var playerContentDisposable: Disposable? = null
    private var playerEventsJob: Job? = null
    /**
     * Starts empty and visible, so the poster shows before any content arrives.
     */
    private val _posterUrl = MutableLiveData("")
    private val _posterVisible = MutableLiveData(true)
    val posterUrl: LiveData<String> = _posterUrl
    val posterVisible: LiveData<Boolean> = _posterVisible
    /**
     * Starts at Initialized, so progress events that arrive before a SessionCreated event are
     * ignored.
     */
    internal var waitFor: WaitFor = WaitFor.Initialized

    fun initialize(player: Player) {
        // The elvis keeps an existing job, so a later call with a different player does not
        // replace the first subscription.
        playerEventsJob = playerEventsJob ?: observePlayerEvents(player)
        playerContentDisposable = playerContentDisposable ?: observePlayerContentUpdates()
    }

    override fun onCleared() {
        playerEventsJob?.cancel()
        playerEventsJob = null

        playerContentDisposable?.dispose()
        playerContentDisposable = null
    }

    private fun observePlayerEvents(player: Player) = viewModelScope.launch {
        player.events.asUnsafeFlow().collectLatest {
            // Once hidden, the poster ignores events until a content change makes it visible
            // again.
            if (_posterVisible.value == false) {
                return@collectLatest
            }
            // For example, SessionCreated moves the state to Progress, a following
            // ContentEvent.Progress hides the poster, and new content resets the state to
            // Initialized and shows the poster.
            when (waitFor) {
                is WaitFor.Initialized -> {
                    if (it is LifecycleEvent.SessionCreated) waitFor = WaitFor.Progress
                }

                is WaitFor.Progress -> {
                    if (isProgressEvent(it)) {
                        _posterVisible.value = false
                    }
                }
            }
        }
    }

    /**
     * Only these two progress types count; any other event in the Progress state leaves the poster
     * shown.
     */
    internal fun isProgressEvent(event: Event<out ContentData>) =
        event is ContentEvent.Progress || event is AdEvent.Progress

    private fun observePlayerContentUpdates(): Disposable {
        return playerContent.contentChangeObservable
            .observeOnMain()
            .subscribeBy(
                onError = {},
                onNext = {
                    waitFor = WaitFor.Initialized
                    _posterVisible.value = true
                    _posterUrl.value = it.posterUrl
                }
            )
    }
}
