/*
 * Runs the enhanced search screen on top of a data-binding fragment with an injected navigator and
 * keyboard manager. onCreate wires page-view reporting, the view model as a lifecycle observer and
 * back-press forwarding. inflateBinding then builds each view's binding, attaches a touch listener
 * to the results list and focuses the search input. onViewCreated turns the view model's
 * goToDetailsEvent into navigator calls. The binding field lives from inflateBinding until
 * onDestroyView, and the keyboard-hiding listener reads it null-safely.
 */
package com.sybenia.android.neutron.enhanced.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.enhanced.search.reporting.EnhancedSearchPageViewViewModel
import com.sybenia.android.neutron.enhanced.search.ui.databinding.EnhancedSearchFragmentBinding
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class EnhancedSearchFragment : Hilt_EnhancedSearchFragment() {

    @Inject
    lateinit var detailsNavigator: DetailsNavigator

    @Inject
    lateinit var keyboardManager: KeyboardManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so page-view listening, the lifecycle observer and the back-press
        // handler are attached once per fragment instance, not on each view recreation.
        pageViewViewModel.listenForPageView(this)
        lifecycle.addObserver(viewModel)
        handleBackPressed()
    }

    /**
     * Both view models come from viewModels(), so they are created lazily on first use and outlive
     * view recreation within this fragment.
     */
    private val viewModel: BindableEnhancedSearchViewModel by viewModels()
    private val pageViewViewModel: EnhancedSearchPageViewViewModel by viewModels()
    /**
     * Non-null only from inflateBinding until onDestroyView.
     */
    private var binding: EnhancedSearchFragmentBinding? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): EnhancedSearchFragmentBinding {
        // A fresh binding is inflated for each view, with its touch listener and initial focus.
        return EnhancedSearchFragmentBinding.inflate(inflater, container, false)
            .apply {
                searchResultsItems.setOnTouchListener(hideKeyboardTouchListener)
                viewModel = this@EnhancedSearchFragment.viewModel
                initFocus(this)
            }.also {
                binding = it
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel
            .goToDetailsEvent
            .observe(viewLifecycleOwner) {
                detailsNavigator.showDetails(
                    it.first,
                    it.second
                )
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Returns false so the touch is not consumed and the list still handles its own scrolling and
     * clicks.
     */
    private val hideKeyboardTouchListener = { v: View, _: MotionEvent ->
        hideKeyboardAndClearFocus(v)
        false
    }

    private fun hideKeyboardAndClearFocus(view: View) {
        keyboardManager.hideKeyboard(view)
        binding?.searchInput?.clearFocus()
    }

    private fun initFocus(binding: EnhancedSearchFragmentBinding) {
        binding.searchInput.requestFocus()
    }

    private fun handleBackPressed() {
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(this) {
            viewModel.onNativeBackPressed()
        }
    }
}
