/*
 * Lets activity code open the see-all screen for a module without building the intent itself.
 * SeeAllNavigatorImpl starts SeeAllActivity, with the module wrapped in a SeeAllArgument. The Hilt
 * module binds the implementation to the interface in the activity component, so each activity
 * gets a navigator that launches from that same activity.
 */
package com.ralleria.android.neutron.seeall

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.quadafen.playplex.domain.model.Module
import dagger.Binds
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Inject

/**
 * Opens the full list of a home module's items.
 */
interface SeeAllNavigator {
    fun showSeeAllScreen(module: Module)
}

internal class SeeAllNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
) : SeeAllNavigator {
    override fun showSeeAllScreen(module: Module) {
        activity.startActivity(SeeAllActivity.createIntent(activity, SeeAllArgument(module)))
    }
}

@dagger.Module
@InstallIn(ActivityComponent::class)
internal abstract class SeeAllNavigatorModule {
    @Binds
    abstract fun bindSeeAllNavigator(impl: SeeAllNavigatorImpl): SeeAllNavigator
}
