/*
 * Hosts the profile screens in a single activity that fills its content view with a navigation
 * host built from the profiles graph. The activity is opened through the companion's intent
 * creator with a ProfilesArgument. Before each start, it reports to the content-context updater
 * that the screen was entered.
 */
package com.sybenia.android.neutron.profiles.ui.internal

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

    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, the fragment manager restores the existing host fragment, so adding a
        // second one here would stack duplicate navigation hosts.
        if (savedInstanceState != null) return

        val profilesHostFragment =
            NavHostFragment.create(com.sybenia.android.neutron.profiles.ui.R.navigation.profiles_nav_graph)
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, profilesHostFragment)
            .setPrimaryNavigationFragment(profilesHostFragment)
            .commit()
    }

    override fun onActivityPreStart() {
        super.onActivityPreStart()
        // This runs on every start, not only the first creation, so returning to the screen
        // reports it again.
        appContentContextUpdater.onScreenEntered()
    }

    override val statusBarColorId: Int = R.color.ui_bg

    companion object : ActivityCreator<ProfilesArgument>(ProfilesActivity::class)
}
