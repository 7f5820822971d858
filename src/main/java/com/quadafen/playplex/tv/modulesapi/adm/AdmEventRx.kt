/*
 * Source of ADM events as an Observable stream.
 */
package com.quadafen.playplex.tv.modulesapi.adm

import io.reactivex.Observable

interface AdmEventRx {
    val admEvent: Observable<AdmEvent>

    companion object {
        // Shared instance whose stream completes at once without emitting anything.
        val EMPTY: AdmEventRx = object : AdmEventRx {
            override val admEvent: Observable<AdmEvent> = Observable.empty()
        }
    }
}
