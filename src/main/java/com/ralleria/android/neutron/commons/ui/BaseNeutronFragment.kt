package com.ralleria.android.neutron.commons.ui

import androidx.fragment.app.Fragment

/**
 * Base of the app's screens built as fragments; [onFragmentPreStart] runs each time the fragment
 * starts, before the start is handed on.
 */
abstract class BaseNeutronFragment : Fragment() {

    override fun onStart() {
        onFragmentPreStart()
        super.onStart()
    }

    open fun onFragmentPreStart() = Unit
}
