/*
 * Fragment for a browse subcategory screen. It binds its layout to the view model and gives the
 * list a fixed single layout with the subcategory margins. It sends the view model's navigation
 * events to the injected controller and system back presses to the view model. Once the view is
 * created, the view takes focus and the view model is told the view opened.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseNavigationController
import com.sybenia.android.neutron.enhanced.browse.ui.R
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseSubcategoryFragmentBinding
import com.sybenia.shared.livedata.observeNonNull
import com.quadafen.playplex.domain.model.BrowseLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
internal class EnhancedBrowseSubcategoryFragment : Hilt_EnhancedBrowseSubcategoryFragment() {
    private lateinit var browseItems: RecyclerView
    private val viewModel: BindableEnhancedBrowseSubcategoryViewModel by viewModels()

    @Inject
    lateinit var enhancedBrowseNavigationController: EnhancedBrowseNavigationController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback is only active while
        // the fragment is at least started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onNativeBackPressed()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        return EnhancedBrowseSubcategoryFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@EnhancedBrowseSubcategoryFragment.viewModel
            // Set again on every inflation, so the field points at the current view's list and not
            // at one from a destroyed view.
            this@EnhancedBrowseSubcategoryFragment.browseItems = this.browseItems
            val browseGridSettings = BrowseGridSettings(
                R.dimen.enhanced_browse_sub_grid_margin_start,
                R.dimen.enhanced_browse_sub_grid_margin_end,
            )

            BrowseLayoutSettings(this.browseItems, browseGridSettings).apply {
                // Unlike the base browse fragment, this screen fixes the layout type here instead
                // of observing it from the view model.
                setBrowseLayoutType(BrowseLayout.SINGLE)
            }

            // The view is the owner, so the observer is removed when the view is destroyed.
            viewLifecycleOwner.observeNonNull(
                this@EnhancedBrowseSubcategoryFragment.viewModel.navEvent,
                enhancedBrowseNavigationController::onNavEvent
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requestFocus()
        viewModel.onViewOpened()
    }
}
