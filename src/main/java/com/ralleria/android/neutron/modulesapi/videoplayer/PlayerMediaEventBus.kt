/*
 * Subscription contract for media events as RxJava Observables: event is typed to the whole sealed
 * set, and each other property to one subtype.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

import com.ralleria.android.neutron.modulesapi.videoplayer.PlayerMediaEvent.OnNotifyAdBreaks
import com.ralleria.android.neutron.modulesapi.videoplayer.PlayerMediaEvent.OnNotifyTrack
import io.reactivex.Observable

interface PlayerMediaEventBus {

    val event: Observable<PlayerMediaEvent>

    val onNotifyTrack: Observable<OnNotifyTrack>

    val onNotifyAdBreaks: Observable<OnNotifyAdBreaks>
}
