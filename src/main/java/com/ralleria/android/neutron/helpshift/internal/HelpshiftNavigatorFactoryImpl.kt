/*
 * Builds Helpshift navigators tied to an activity. A fragment is reduced to its host activity, so
 * both create overloads yield the same kind of navigator.
 */
package com.ralleria.android.neutron.helpshift.internal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigator
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigatorFactory
import javax.inject.Inject

internal class HelpshiftNavigatorFactoryImpl @Inject constructor() : HelpshiftNavigatorFactory {
    override fun create(activity: FragmentActivity): HelpshiftNavigator = HelpshiftNavigatorImpl(activity)

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun create(fragment: Fragment): HelpshiftNavigator = HelpshiftNavigatorImpl(fragment.requireActivity())
}
