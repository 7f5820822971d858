/*
 * Shows the device concurrency device list, with its layout bound to a DeviceListViewModel. That
 * view model drives navigation through two empty events: one opens the splash screen, the other
 * performs a back press. When the enhanced navigation flag is on, the binding's toolbar observes
 * the fragment lifecycle from inflation until onDestroyView.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.internal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyPageViewViewModel
import com.sybenia.android.neutron.deviceconcurrency.ui.databinding.DeviceConcurrencyUiFragmentDeviceListBinding
import com.sybenia.android.neutron.deviceconcurrency.ui.internal.viewmodel.DeviceListViewModel
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.core.SplashNavigator
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class DeviceListFragment : Hilt_DeviceListFragment() {

    /**
     * FragmentCreator gets a lambda, so each request builds a fresh DeviceListFragment.
     */
    companion object : FragmentCreator<DeviceConcurrencyInitiatedScreen>({ DeviceListFragment() })

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var splashNavigator: SplashNavigator

    /**
     * Both view models are scoped to this fragment and created lazily on first access.
     */
    private val deviceListViewModel: DeviceListViewModel by viewModels()
    private val pageViewViewModel: DeviceConcurrencyPageViewViewModel by viewModels()
    private lateinit var binding: DeviceConcurrencyUiFragmentDeviceListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeEmptyEvent(deviceListViewModel.showSplashScreenEvent) {
            // The splash screen is opened with an empty Intent, so it carries no extras.
            splashNavigator.showSplashScreen(Intent())
        }

        observeEmptyEvent(deviceListViewModel.backEvent) {
            // Going through the activity's dispatcher lets any registered back callbacks handle
            // the press first.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        pageViewViewModel.listenForPageView(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // The parent is not attached here because the fragment framework adds the returned view to
        // the container itself.
        binding = DeviceConcurrencyUiFragmentDeviceListBinding.inflate(inflater, container, false)
        binding.viewModel = deviceListViewModel
        binding.enhancedNavigationEnabled =
            featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)

        // The toolbar is only registered when the flag is on, matching the value bound above.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            lifecycle.addObserver(binding.paladinToolbar)
        }
        return binding
    }

    override fun onDestroyView() {
        // The observer sits on the fragment lifecycle, which outlives the view. Removing it here
        // drops the old toolbar and avoids a second registration when the view is recreated.
        // Removing an observer that was never added does nothing.
        lifecycle.removeObserver(binding.paladinToolbar)
        super.onDestroyView()
    }
}
