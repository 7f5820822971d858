/*
 * Declares a factory with two create overloads that build a HelpshiftNavigator from either an
 * activity or a fragment.
 */
package com.ralleria.android.neutron.modulesapi.helpshift

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface HelpshiftNavigatorFactory {
    fun create(activity: FragmentActivity): HelpshiftNavigator
    fun create(fragment: Fragment): HelpshiftNavigator
}
