package com.sybenia.android.neutron.enhanced.browse.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseFragmentBinding

internal class MobileEnhancedBrowseFragment : EnhancedBrowseFragment() {

    /**
     * Outlives the view: this class never clears it.
     */
    private var binding: EnhancedBrowseFragmentBinding? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // A cached binding is returned as is, so the viewModel assignment and initBrowse run only
        // on the first inflation.
        return binding ?: EnhancedBrowseFragmentBinding.inflate(inflater, container, false)
            .apply {
                viewModel = this@MobileEnhancedBrowseFragment.viewModel
                initBrowse(browseItems)
                binding = this
            }
    }
}
