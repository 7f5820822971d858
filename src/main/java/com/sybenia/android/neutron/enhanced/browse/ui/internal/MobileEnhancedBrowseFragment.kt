package com.sybenia.android.neutron.enhanced.browse.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseFragmentBinding

internal class MobileEnhancedBrowseFragment : EnhancedBrowseFragment() {

    /**
     * Binding for the current view; cleared when the view is destroyed.
     */
    private var binding: EnhancedBrowseFragmentBinding? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // A fresh binding is inflated for each view, with its viewModel and initBrowse.
        return EnhancedBrowseFragmentBinding.inflate(inflater, container, false)
            .apply {
                viewModel = this@MobileEnhancedBrowseFragment.viewModel
                initBrowse(browseItems)
                binding = this
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
