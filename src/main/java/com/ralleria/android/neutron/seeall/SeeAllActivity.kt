package com.ralleria.android.neutron.seeall


import android.os.Bundle
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.ui.BaseNeutronActivity
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.utils.newInstance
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
        // and adding it again would duplicate it.
        if (savedInstanceState == null) {
            replaceFragment(HomeSeeAllFragment.newInstance(argument))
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
