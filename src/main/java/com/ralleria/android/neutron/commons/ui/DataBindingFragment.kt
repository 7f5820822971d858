package com.ralleria.android.neutron.commons.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment whose view comes from a data-binding layout; the binding follows the view's
 * lifecycle, so LiveData in the layout updates the views.
 */
abstract class DataBindingFragment : Fragment() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container, savedInstanceState)
            .also { it.lifecycleOwner = viewLifecycleOwner }
            .root
}
