/*
 * Hosts the user profiles navigation graph. On first creation it puts a NavHostFragment for that
 * graph into the content view. Before each start it tells the content context updater that the
 * screen was entered.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.android.neutron.commons.ui.BaseNeutronActivity
import com.sybenia.android.neutron.ds20.ui.R
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNeutronActivity::class)
class ProfilesActivity : Hilt_ProfilesActivity(), FlavorUiConfigurable {

    /**
     * The companion's createIntent takes a ProfilesArgument, which is how ProfilesNavigatorImpl
     * launches this activity.
     */
    companion object : ActivityCreator<ProfilesArgument>(ProfilesActivity::class)

    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    override val statusBarColorId: Int? = R.color.ui_bg

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing nav host, so adding another one
        // would stack a duplicate.
        if (savedInstanceState != null) return
        // Making it the primary navigation fragment routes back presses through the nav host's
        // back stack before the activity finishes.
        val navHostFragment = NavHostFragment.create(com.sybenia.android.neutron.profiles.ui.compose.R.navigation.user_profiles_nav_graph)
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()
    }

    override fun onActivityPreStart() {
        super.onActivityPreStart()
        appContentContextUpdater.onScreenEntered()
    }
}
