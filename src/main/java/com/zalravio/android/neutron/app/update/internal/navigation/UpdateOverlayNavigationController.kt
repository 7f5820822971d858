/*
 * Carries out UpdateOverlayViewModel's navigation directions for the hosting fragment. Closing is
 * handed to the config's own strategy, going to the store is handed to StoreNavigator, and exiting
 * finishes the activity.
 */
package com.zalravio.android.neutron.app.update.internal.navigation

import androidx.fragment.app.Fragment
import com.zalravio.android.neutron.app.update.internal.UpdateOverlayViewModel
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.update.StoreNavigator
import javax.inject.Inject

class UpdateOverlayNavigationController @Inject constructor(
    private val fragment: Fragment,
    @param:WithFragment private val contentNavigationController: ContentNavigationController,
    private val storeNavigator: StoreNavigator,
) {
    /**
     * Observation goes through the fragment, so events are handled against that fragment's
     * lifecycle.
     */
    fun observeNavigationEvents(viewModel: UpdateOverlayViewModel) {
        fragment.observeNonNull(viewModel.navigationEvent) {
            when (it) {
                is UpdateOverlayNavDirection.CloseScreen -> {
                    // What closing does is decided by the UpdateConfig's closeUpdateStrategy, not
                    // by this controller.
                    it.updateConfig.closeUpdateStrategy.navigate(contentNavigationController)
                }
                is UpdateOverlayNavDirection.NavigateToStore -> {
                    storeNavigator.navigateToStore(it.updateConfig)
                }
                is UpdateOverlayNavDirection.ExitOverlayScreen -> {
                    // Ends the whole activity instead of only the overlay, and requireActivity
                    // throws if the fragment is no longer attached.
                    fragment.requireActivity().finish()
                }
            }
        }
    }
}
