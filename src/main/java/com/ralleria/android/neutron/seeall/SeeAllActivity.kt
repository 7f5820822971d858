package com.ralleria.android.neutron.seeall


import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.R as AppR
import com.ralleria.android.neutron.commons.ui.BaseNeutronActivity
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNeutronActivity::class)
internal class SeeAllActivity : Hilt_SeeAllActivity(), FlavorUiConfigurable {

    companion object : ActivityCreator<SeeAllArgument>(SeeAllActivity::class)

    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added only on a fresh start; after recreation the FragmentManager restores the fragment,
        // and adding it again would duplicate it. The list is the start of a graph of its own, through
        // which its cards open details.
        if (savedInstanceState == null) {
            replaceFragment(
                NavHostFragment.create(AppR.navigation.see_all_nav_graph, argument.toSavedStateBundle()),
                isPrimaryNavigationFragment = true
            )
        }
    }

    override fun onActivityPreStart() {
        // Explicitly calls the Hilt base class's implementation.
        super<Hilt_SeeAllActivity>.onActivityPreStart()

        // Runs on every start, so returning to this screen updates the content context again.
        appContentContextUpdater.onScreenEntered()
    }

    override val statusBarColorId: Int? = R.color.colorUI01
}
