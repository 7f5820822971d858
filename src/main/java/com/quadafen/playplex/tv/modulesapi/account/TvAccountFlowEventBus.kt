/*
 * Bus for account flow events: send publishes one event, and observeEvents streams them.
 */
package com.quadafen.playplex.tv.modulesapi.account

import io.reactivex.Observable

interface TvAccountFlowEventBus {
    fun send(event: TvAccountFlowEvent)

    fun observeEvents(): Observable<TvAccountFlowEvent>
}
