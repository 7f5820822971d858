/*
 * Hosts the enhanced details screen as an abstract data-binding fragment whose subclasses supply
 * the accessibility focus setup. Inflation wires both view models, the quick access strategy and
 * an error drawable into the binding. onViewCreated then registers navigation observers, the pages
 * lifecycle observer and a back handler. onStart reads the navigation controller's last direction
 * to refresh quick access and pages after returning from a player. The binding and the lifecycle
 * observer exist only from view creation to onDestroyView.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.ds20.ui.common.PaladinErrorDrawable
import com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel
import com.sybenia.android.neutron.enhanced.details.pages.PagesViewModel
import com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModel
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsFragmentBinding
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils
import com.quadafen.playplex.domain.model.universalitem.EntityType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
abstract class EnhancedDetailsFragment : Hilt_EnhancedDetailsFragment() {

    private var _binding: EnhancedDetailsFragmentBinding? = null
    /**
     * Throws if read before inflateBinding or after onDestroyView, because the backing field is
     * null outside that span.
     */
    protected val binding: EnhancedDetailsFragmentBinding
        get() = _binding!!

    /**
     * Called from onViewCreated only while a screen reader is active.
     */
    abstract fun initEnhancedDetailsAccessibilityFocus()

    @Inject
    lateinit var accessibilityUtils: AccessibilityUtils

    @Inject
    lateinit var navigationController: EnhancedDetailsNavigationController

    /**
     * Both view models are scoped to this fragment, so they outlive each view and are shared with
     * the binding.
     */
    protected val viewModel by viewModels<EnhancedDetailsViewModel>()
    protected val bindablePagesViewModel by viewModels<BindablePagesViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewDataBinding =
        EnhancedDetailsFragmentBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.bindablePagesViewModel = bindablePagesViewModel
            it.quickAccessStrategy = viewModel.quickAccessStrategy
            it.errorDrawable = PaladinErrorDrawable()
            _binding = it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (accessibilityUtils.isScreenReaderActive()) {
            initEnhancedDetailsAccessibilityFocus()
        }

        // The casts pick the matching observeNavEvents overload
        navigationController.observeNavEvents(bindablePagesViewModel as PagesViewModel)
        navigationController.observeNavEvents(viewModel)
        navigationController.observeNavEvents(viewModel as RestartButtonViewModel)

        // Paired with the removal in onDestroyView, so each view registers the pages view model
        // once.
        viewLifecycleOwner.lifecycle.addObserver(bindablePagesViewModel)

        handleBackPressed()
    }

    override fun onDestroyView() {
        viewLifecycleOwner.lifecycle.removeObserver(bindablePagesViewModel)
        // Clears the reference so the fragment does not keep the destroyed view's binding.
        _binding = null

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Checked on every start, for example when coming back from a player. Directions other
        // than the two player screens do nothing.
        when (val lastNavDirection = navigationController.lastNavDirection) {
            is DetailsNavDirection.VideoPlayerScreen -> {
                // Clips skip the refresh, and any other video entity type is handled as long-form.
                if (lastNavDirection.item.entityType !is EntityType.ShowVideo.Clip) {
                    onLongFormVideoFinished()
                }
            }

            is DetailsNavDirection.CollectionPlayerScreen -> {
                viewModel.updateQuickAccessStrategy()
            }

            else -> {}
        }
    }

    /**
     * Open so subclasses can add work. An override should still call super so both updates run.
     */
    protected open fun onLongFormVideoFinished() {
        viewModel.updateQuickAccessStrategy()
        bindablePagesViewModel.onLongFormVideoFinished()
    }

    private fun handleBackPressed() {
        // With the view as owner, the callback is active only while the view is started and is
        // dropped when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Any back press while the view is started goes to the view model instead of the
            // default back handling.
            viewModel.onNativeBackPressed()
        }
    }
}
