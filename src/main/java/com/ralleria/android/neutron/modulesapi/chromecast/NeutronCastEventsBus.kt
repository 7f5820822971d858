/*
 * Publish-subscribe contract where send pushes NeutronCastEvent values and asObservable exposes
 * them as an RxJava stream.
 */
package com.ralleria.android.neutron.modulesapi.chromecast

import io.reactivex.Observable

interface NeutronCastEventsBus {
    fun asObservable(): Observable<NeutronCastEvent>

    fun send(neutronCastEvent: NeutronCastEvent)

    companion object {
        // Inert bus: subscribers complete immediately and sent events are dropped.
        val EMPTY: NeutronCastEventsBus = object : NeutronCastEventsBus {
            override fun asObservable(): Observable<NeutronCastEvent> = Observable.empty()
            override fun send(neutronCastEvent: NeutronCastEvent) {}
        }
    }
}
