package com.ralleria.android.neutron.modulesapi.chromecast

import android.view.ViewStub
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import io.reactivex.Observable

/**
 * Extends DefaultLifecycleObserver, so an instance can be added to a Lifecycle as an observer.
 */
interface CastButtonInitializer : DefaultLifecycleObserver {
    /**
     * Values are Unit, so subscribers learn only that an event happened.
     */
    fun getClickEventsObservable(): Observable<Unit>

    /**
     * Initializes cast button
     * @param showWhenDisconnected Determines whether cast button should be visible when there is no device connected
     */
    suspend fun initialize(viewStub: ViewStub, lifecycle: Lifecycle, showWhenDisconnected: Boolean = true)

    fun changeButtonBackground(drawableId: Int)

    fun changeButtonColor(color: Int)

    fun changeIsAdPlayingStatus(isAd: Boolean)

    fun changeIsPlutoLiveContentStatus(isPlutoLiveContent: Boolean)
}
