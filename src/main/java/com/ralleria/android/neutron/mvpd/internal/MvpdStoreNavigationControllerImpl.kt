/*
 * Connects the branding view model's page-open events to URL navigation in the hosting fragment.
 */
package com.ralleria.android.neutron.mvpd.internal

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.navigation.URLNavigator
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdStoreNavigationController
import javax.inject.Inject

internal class MvpdStoreNavigationControllerImpl @Inject constructor(
    private val fragment: Fragment,
    private val urlNavigator: URLNavigator
) : MvpdStoreNavigationController {

    /**
     * Only MvpdBrandingViewModelImpl has openProviderPageEvent, so other implementations get no
     * observer. Using viewLifecycleOwner requires the fragment's view to exist when this runs, and
     * each emitted URL goes to URLNavigator.launchUrl.
     */
    override fun observe(mvpdBrandingViewModel: MvpdBrandingViewModel) {
        (mvpdBrandingViewModel as? MvpdBrandingViewModelImpl)?.openProviderPageEvent
            ?.observe(fragment.viewLifecycleOwner, urlNavigator::launchUrl)
    }
}
