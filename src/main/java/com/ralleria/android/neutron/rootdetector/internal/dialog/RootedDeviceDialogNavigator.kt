/*
 * Shows the non-cancelable rooted-device error dialog on a given activity by pairing a fresh
 * dialog navigator with the fixed config from RootedDeviceDialogConfigFactory.
 */
package com.ralleria.android.neutron.rootdetector.internal.dialog

import androidx.fragment.app.FragmentActivity

import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigatorFactory

import javax.inject.Inject

internal class RootedDeviceDialogNavigator @Inject constructor(
    private val dialogNavigatorFactory: DialogNavigatorFactory,
    private val dialogConfigFactory: RootedDeviceDialogConfigFactory
) {

    fun showRootedDeviceDialog(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        // A new navigator is created on each call, bound to this activity's fragment manager.
        val dialogNavigator = dialogNavigatorFactory.create(fragmentManager)

        dialogNavigator.showDialog(dialogConfigFactory.create())
    }
}
