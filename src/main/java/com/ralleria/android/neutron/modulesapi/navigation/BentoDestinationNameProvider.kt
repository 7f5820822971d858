package com.ralleria.android.neutron.modulesapi.navigation

import io.reactivex.Observable

interface BentoDestinationNameProvider {
    /**
     * Emits the reporting name of the bottom navigation destination each time it changes.
     */
    val screenBentoDestinationObservable: Observable<String>
}
