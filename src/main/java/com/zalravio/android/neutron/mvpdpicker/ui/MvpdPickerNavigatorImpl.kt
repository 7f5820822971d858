/*
 * Carries out picker navigation: it swaps in the provider search screen through the activity's
 * fragment manager and hands back-navigation to the consumer's handler.
 */
package com.zalravio.android.neutron.mvpdpicker.ui

import androidx.fragment.app.FragmentManager
import com.zalravio.android.neutron.mvpdpicker.navigation.MvpdPickerNavigator
import com.zalravio.android.neutron.mvpdpicker.ui.search.MvpdSearchProvidersFragment
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.mvpdpicker.MvpdConsumerNavigationBack
import javax.inject.Inject

class MvpdPickerNavigatorImpl @Inject constructor(
    @param:WithActivity private val fragmentManager: FragmentManager,
    private val mvpdNavigationBack: MvpdConsumerNavigationBack,
) : MvpdPickerNavigator {

    override fun showSearchProvidersScreen() {
        // Uses the activity-scoped fragment manager injected with WithActivity, so the fragment
        // replaces content in that activity.
        fragmentManager.replaceFragment(MvpdSearchProvidersFragment.newInstance(), true)
    }

    override fun consumerNavigationBack() {
        // Delegates the back action entirely to the injected consumer navigation.
        mvpdNavigationBack.consumerNavigateBack()
    }
}
