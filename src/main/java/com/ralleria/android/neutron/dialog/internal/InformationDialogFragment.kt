/*
 * Declares the information-style dialog: a NeutronDialogFragment, through its Hilt-generated base,
 * with the information layout and InformationDialog theme. DialogNavigatorImpl calls its
 * companion's newInstance for DialogStyle.Information.
 */
package com.ralleria.android.neutron.dialog.internal

import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.utils.DialogFragmentCreator
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(NeutronDialogFragment::class)
class InformationDialogFragment : Hilt_InformationDialogFragment(
        R.layout.information_dialog_layout,
        R.style.InformationDialog) {

    companion object : DialogFragmentCreator<DialogConfig>({ InformationDialogFragment() })
}
