/*
 * Shows a dialog from its DialogConfig and dismisses one by its tag.
 */
package com.ralleria.android.neutron.modulesapi.dialog

interface DialogNavigator {
    fun showDialog(config: DialogConfig)
    fun dismissDialog(tag: String)
}
