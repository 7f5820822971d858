/*
 * Concrete information dialog that shows the paladin information layout in the Modal_UI01 style.
 */
package com.ralleria.android.neutron.dialog.internal

import com.ralleria.android.neutron.commons.utils.DialogFragmentCreator
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(NeutronDialogFragment::class)
internal class PaladinInformationDialogFragment :
    Hilt_PaladinInformationDialogFragment(com.sybenia.android.neutron.ds20.ui.R.layout.paladin_information_dialog_layout, com.sybenia.android.neutron.ds20.ui.R.style.Modal_UI01) {
    /**
     * The creator gives callers a DialogConfig-typed factory that builds new instances.
     */
    companion object : DialogFragmentCreator<DialogConfig>({ PaladinInformationDialogFragment() })
}
