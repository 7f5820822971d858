/*
 * Fragment that shows the sunset screen through data binding. inflateBinding creates the binding,
 * attaches the view model and has the navigation controller observe that view model. It moves
 * input focus to the promo button only when no screen reader is on, and in every case queues a
 * focus event for the title. onViewCreated then sends back presses to the view model's dismiss
 * handling.
 */
package com.sybenia.android.neutron.sunset.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.sunset.ui.databinding.SunsetFragmentBinding
import com.sybenia.shared.android.util.accessibility.AccessibilityProvider
import com.ralleria.android.neutron.commons.navigation.AccessibilityFocusRunner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
internal class SunsetFragment : Hilt_SunsetFragment() {

    @Inject
    lateinit var sunsetNavigationController: SunsetNavigationController

    @Inject
    lateinit var accessibilityProvider: AccessibilityProvider

    /**
     * Scoped to this fragment by viewModels(), so the view model survives configuration changes
     * and is cleared when the fragment is destroyed for good.
     */
    private val sunsetViewModel: BindableSunsetViewModel by viewModels()

    private lateinit var binding: SunsetFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with the view as owner, so back presses go to the view model's dismiss
        // handling only while the view is alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            sunsetViewModel.onDismissPressed()
        }
    }

    /**
     * The focused event for the title is handed to AccessibilityFocusRunner together with the root
     * view, and the runner decides when it is sent.
     */
    private fun setupInitialAccessibilityFocus() {
        AccessibilityFocusRunner(binding.root) {
            binding.sunsetContainer.title.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED
            )
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // The binding is not attached to the container, because the fragment framework adds the
        // returned root view itself.
        binding = SunsetFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = sunsetViewModel
        }
        // Observation starts during inflation, before onViewCreated, and uses the same view model
        // instance that the layout binds to.
        sunsetNavigationController.observeNavigationEvents(sunsetViewModel)

        // When a screen reader is active, input focus is not moved, and the title focus event
        // below guides the screen reader instead.
        if (!accessibilityProvider.isScreenReaderEnabled()) {
            binding.sunsetContainer.promoButton.requestFocus()
        }
        setupInitialAccessibilityFocus()

        return binding
    }
}
