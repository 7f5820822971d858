/*
 * Shows one legal policy document with data binding. It reads the policy type and policy from the
 * fragment argument and hands them to LegalDocumentViewModel. On creation it links the view
 * model's go-back event to LegalNavigationController, copies the view model's title into the
 * activity title and forwards back presses to the view model. When enhanced navigation is enabled,
 * the bound toolbar also observes the fragment lifecycle until onDestroyView removes it.
 */
package com.ralleria.android.neutron.legal.settings.internal.ui

import com.ralleria.android.neutron.commons.ui.DataBindingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.legal.settings.databinding.FragmentLegalBinding
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class LegalDocumentFragment : Hilt_LegalDocumentFragment() {

    private lateinit var binding: FragmentLegalBinding

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var navigationController: LegalNavigationController

    private val viewModel: LegalDocumentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigationController.observe(viewModel)
        viewModel.showPolicy(Pair(getArgument().policyType, getArgument().policy))

        // The observer uses the fragment's lifecycle, not the view's, so it keeps updating the
        // title across view recreation.
        viewModel.title.observe(this) {
            activity?.title = it
        }

        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(this) {
            onBackPressed()
        }
    }

    override fun onDestroyView() {
        // Clears the title set from the view model so it does not stay on the host activity after
        // this view is gone.
        activity?.title = ""
        // binding is lateinit and assigned only in inflateBinding, so this relies on the view
        // having been inflated. The removal runs even when the flag was off and the toolbar was
        // never added.
        lifecycle.removeObserver(binding.paladinToolbar)
        super.onDestroyView()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        val binding = FragmentLegalBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.enhancedNavigationEnabled =
                featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
            // The flag is read twice, once for the binding variable and once here. The toolbar
            // follows the fragment lifecycle only when it is enabled.
            if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION))
                lifecycle.addObserver(it.paladinToolbar)
        }
        this.binding = binding
        return binding
    }

    private fun onBackPressed() {
        viewModel.onBackPressed()
    }

    /**
     * The companion object is a FragmentCreator typed to LegalDocumentArgument, and its lambda
     * builds a new fragment each time it is called.
     */
    companion object : FragmentCreator<LegalDocumentArgument>({ LegalDocumentFragment() })
}
