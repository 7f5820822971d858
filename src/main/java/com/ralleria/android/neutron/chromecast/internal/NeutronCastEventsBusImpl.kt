/*
 * Singleton cast event bus backed by a PublishSubject: send delivers an event only to those
 * subscribed at that moment, and past events are not replayed to later subscribers.
 */
package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEvent
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NeutronCastEventsBusImpl @Inject constructor() : NeutronCastEventsBus {
    private val castEventBus = PublishSubject.create<NeutronCastEvent>()

    override fun send(neutronCastEvent: NeutronCastEvent) {
        castEventBus.onNext(neutronCastEvent)
    }

    override fun asObservable(): Observable<NeutronCastEvent> = castEventBus
}
