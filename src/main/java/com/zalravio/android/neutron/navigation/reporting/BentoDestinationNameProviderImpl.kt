/*
 * Exposes the reporting destination name of the current nav bar screen, derived from the
 * screen-change stream through the mapper's lowercase destination names.
 */
package com.zalravio.android.neutron.navigation.reporting

import com.zalravio.android.neutron.navigation.CurrentNavBarScreenProvider
import com.ralleria.android.neutron.modulesapi.navigation.BentoDestinationNameProvider
import io.reactivex.Observable
import javax.inject.Inject

class BentoDestinationNameProviderImpl @Inject constructor(currentNavBarScreenProvider: CurrentNavBarScreenProvider) :
    BentoDestinationNameProvider {
    /**
     * Emits one string for each screen change; for example, Games yields "collection landing
     * screen_all games" and Watchlist yields "watchlist".
     */
    override val screenBentoDestinationObservable: Observable<String> =
        currentNavBarScreenProvider.screenNavBarChangeObservable.map { it.getBentoDestination() }
}
