/*
 * Base for the browse screen fragments: it sends system back presses to the view model, passes the
 * view model's navigation events to the injected controller, and tells the view model once the
 * view exists. Subclasses inflate the view and call initBrowse with their list, so the list's
 * layout follows the view model's browseLayoutType.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseNavigationController
import com.sybenia.android.neutron.enhanced.browse.ui.R
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.sybenia.shared.livedata.observeNonNull
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
internal abstract class EnhancedBrowseFragment : Hilt_EnhancedBrowseFragment() {

    internal val viewModel: BindableEnhancedBrowseViewModel by viewModels()

    @Inject
    lateinit var enhancedBrowseNavigationController: EnhancedBrowseNavigationController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(this, onBackPressed = viewModel::onNativeBackPressed)
        // Observed in onCreate with the fragment as owner, so it is set up once per fragment
        // rather than once per view.
        observeNonNull(viewModel.navEvent, enhancedBrowseNavigationController::onNavEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onOpenedView()
    }

    protected fun initBrowse(browseItems: RecyclerView) {
        val browseGridSettings = BrowseGridSettings(
            R.dimen.enhanced_browse_grid_margin_start,
            R.dimen.enhanced_browse_grid_margin_end
        )
        val browseLayoutSettings =
            BrowseLayoutSettings(browseItems, browseGridSettings)

        // Uses the view's lifecycle, so this observer goes away with the RecyclerView it
        // configures, and each new view gets its own.
        viewLifecycleOwner.observeNonNull(viewModel.browseLayoutType, browseLayoutSettings::setBrowseLayoutType)
    }

}
