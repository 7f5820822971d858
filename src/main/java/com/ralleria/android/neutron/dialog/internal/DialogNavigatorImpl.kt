/*
 * Shows and dismisses dialog fragments on one FragmentManager, using the config's tag as the
 * fragment tag. showDialog picks the fragment class from the config's style and adds it only when
 * no fragment with that tag exists. dismissDialog looks up the same tag.
 */
package com.ralleria.android.neutron.dialog.internal

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle

internal class DialogNavigatorImpl constructor(
    private val fragmentManager: FragmentManager
) : DialogNavigator {

    override fun showDialog(config: DialogConfig) {
        // Prevents a repeated call with the same tag from stacking a duplicate dialog.
        if (isNotShown(config.tag)) {
            val dialog = when (config.uiConfig.style) {
                DialogStyle.Error -> ErrorDialogFragment.newInstance(config)
                DialogStyle.Information -> InformationDialogFragment.newInstance(config)
                DialogStyle.PaladinInformation -> PaladinInformationDialogFragment.newInstance(config)
            }
            // showNow commits synchronously, so an immediate second showDialog with this tag
            // already finds the fragment.
            dialog.showNow(fragmentManager, config.tag)
        }
    }

    override fun dismissDialog(tag: String) {
        // Does nothing when no fragment has this tag.
        findDialog(tag)?.dismiss()
    }

    private fun isNotShown(tag: String): Boolean = findDialog(tag) == null

    private fun findDialog(tag: String): DialogFragment? {
        // Throws ClassCastException if the tag belongs to a fragment that is not a DialogFragment.
        return fragmentManager.findFragmentByTag(tag) as DialogFragment?
    }
}
