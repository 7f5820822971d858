/*
 * Creates a dialog navigator bound to the given fragment manager, a new one on each call.
 */
package com.ralleria.android.neutron.dialog.internal

import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigatorFactory

internal class DialogNavigatorFactoryImpl : DialogNavigatorFactory {
    override fun create(fragmentManager: FragmentManager): DialogNavigator = DialogNavigatorImpl(fragmentManager)
}
