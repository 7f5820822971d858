/*
 * Declares the error-style dialog: a NeutronDialogFragment, through its Hilt-generated base, using
 * the error layout and ErrorDialog theme. DialogNavigatorImpl calls its companion's newInstance
 * for DialogStyle.Error.
 */
package com.ralleria.android.neutron.dialog.internal

import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.utils.DialogFragmentCreator
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(NeutronDialogFragment::class)
class ErrorDialogFragment : Hilt_ErrorDialogFragment(
        R.layout.error_dialog_layout,
        R.style.ErrorDialog) {

    companion object : DialogFragmentCreator<DialogConfig>({ ErrorDialogFragment() })
}
