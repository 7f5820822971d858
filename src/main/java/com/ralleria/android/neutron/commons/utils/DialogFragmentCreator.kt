package com.ralleria.android.neutron.commons.utils

import androidx.fragment.app.DialogFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle

open class DialogFragmentCreator<T : Any>(
    internal val factory: () -> DialogFragment
) {
    /**
     * Reads back the argument that newInstance stored in this dialog.
     */
    fun DialogFragment.getArgument(): T = fromSavedStateBundle()

    /**
     * The same argument, for callers outside the dialog's own class.
     */
    @JvmName("getArgumentOf")
    fun getArgument(dialogFragment: DialogFragment): T = dialogFragment.getArgument()
}
