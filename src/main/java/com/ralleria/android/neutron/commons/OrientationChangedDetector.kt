/*
 * Relays the orientation from each configuration change to subscribers. A new subscriber first
 * receives the latest value, and repeated equal values in a row are dropped.
 */
package com.ralleria.android.neutron.commons

import android.content.res.Configuration
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrientationChangedDetector @Inject constructor() {
    private val orientationSubject = BehaviorSubject.create<Int>()

    fun getOrientation(): Observable<Int> = orientationSubject.distinctUntilChanged()

    fun onConfigurationChanged(configuration: Configuration) {
        orientationSubject.onNext(configuration.orientation)
    }
}
