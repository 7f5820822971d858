/*
 * The injected factory takes a FragmentManager and wraps it in a navigator. That navigator adds an
 * UpdateOverlayFragment, built from the update config, into android.R.id.content.
 */
package com.zalravio.android.neutron.app.update.integrationapi

import androidx.fragment.app.FragmentManager
import com.zalravio.android.neutron.app.update.internal.UpdateOverlayFragment
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.update.UpdateConfig
import com.ralleria.android.neutron.modulesapi.update.UpdateOverlayNavigator
import com.ralleria.android.neutron.modulesapi.update.UpdateOverlayNavigatorFactory
import javax.inject.Inject

class UpdateOverlayNavigatorFactoryImpl @Inject constructor() : UpdateOverlayNavigatorFactory {
    /**
     * Builds a new navigator on each call; the navigator keeps only the given fragment manager.
     */
    override fun create(fragmentManager: FragmentManager): UpdateOverlayNavigator =
        UpdateOverlayNavigatorImpl(fragmentManager)
}

/**
 * Lays the update overlay over the whole activity content; its back action finishes the activity.
 */
internal class UpdateOverlayNavigatorImpl(private val fragmentManager: FragmentManager) : UpdateOverlayNavigator {
    override fun showUpdateOverlay(updateConfig: UpdateConfig) {
        // commit() schedules the transaction rather than running it at once, and throws if the
        // activity has already saved its state.
        fragmentManager.beginTransaction()
            .add(android.R.id.content, UpdateOverlayFragment.newInstance(updateConfig))
            .commit()
    }
}
