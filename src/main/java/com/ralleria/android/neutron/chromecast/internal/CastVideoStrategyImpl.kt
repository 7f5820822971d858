/*
 * Turns the cast session subject's connect and disconnect events into Started and Ended values on
 * a LiveData. It subscribes only while the LiveData has an active observer.
 */
package com.ralleria.android.neutron.chromecast.internal

import androidx.lifecycle.LiveData
import com.quadafen.playplex.cast.integrationapi.CastSubjectHolder
import com.quadafen.playplex.cast.internal.event.SessionEventAcceptor
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastSessionEvent
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastVideoStrategy
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The cast session's connects and disconnects as Started and Ended, while an observer is active.
 */
class CastVideoStrategyImpl @Inject constructor(
    private val castSubjectHolder: CastSubjectHolder
) : CastVideoStrategy {

    override val events: LiveData<CastSessionEvent> = object : LiveData<CastSessionEvent>() {
        private var disposable: Disposable? = null

        private val acceptor = object : SessionEventAcceptor.ConnectivityAcceptor() {
            // postValue can be called from any thread. If several posts happen before the main
            // thread runs, only the last is delivered.
            override fun onConnected() = postValue(CastSessionEvent.Started)

            override fun onDisconnected(item: CastItem) = postValue(CastSessionEvent.Ended)
        }

        // Subscribes again on each activation. Events sent while inactive are lost.
        override fun onActive() {
            disposable = castSubjectHolder.sessionSubject.subscribe { it.accept(acceptor) }
        }

        override fun onInactive() {
            // Leaves the old disposable in place. The next onActive overwrites it.
            disposable?.dispose()
        }
    }
}
