/*
 * Relays account-flow events from senders to observers through one subject shared by every holder
 * of this singleton.
 */
package com.quadafen.playplex.tv.account

import com.quadafen.playplex.tv.modulesapi.account.TvAccountFlowEvent
import com.quadafen.playplex.tv.modulesapi.account.TvAccountFlowEventBus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TvAccountFlowEventBusImpl @Inject constructor() : TvAccountFlowEventBus {

    /**
     * Delivers each event only to current subscribers; events sent before someone subscribes are
     * dropped, not replayed.
     */
    private val subject: Subject<TvAccountFlowEvent> = PublishSubject.create()

    override fun send(event: TvAccountFlowEvent) {
        subject.onNext(event)
    }

    override fun observeEvents(): Observable<TvAccountFlowEvent> = subject
}
