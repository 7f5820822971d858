package com.sybenia.android.neutron.home.grownups.commons.update

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance runs one interval for all subscribers; cache() replays earlier ticks to late
 * subscribers.
 */
@Singleton
class LiveTVProgressUpdateTimer @Inject constructor() {

    // Emits the current time once a minute, shared between all subscribers
    val timer: Observable<Long> = Observable.interval(1L, TimeUnit.MINUTES)
        .map { System.currentTimeMillis() }
        .cache()
}
