/*
 * Opens the app store for an update by adding a headless fragment that carries the update config
 * as its argument, instead of navigating directly from here.
 */
package com.zalravio.android.neutron.app.update.integrationapi

import androidx.fragment.app.FragmentManager
import com.zalravio.android.neutron.app.update.internal.UpdateOverlayArgument
import com.zalravio.android.neutron.app.update.internal.UpdateOverlayNavigationControllerFragment
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.update.StoreNavigator
import com.ralleria.android.neutron.modulesapi.update.UpdateConfig
import javax.inject.Inject

class AppStoreNavigator @Inject constructor(@WithActivity private val fragmentManager: FragmentManager) :
    StoreNavigator {
    override fun navigateToStore(update: UpdateConfig) {
        val fragment = UpdateOverlayNavigationControllerFragment.newInstance(UpdateOverlayArgument(update))
        // The fragment is added with no container view and no tag, so it has no UI of its own; it
        // opens the store URL and removes itself once created.
        fragmentManager.beginTransaction().add(fragment, null).commit()
    }
}
