/*
 * Runs the search screen. It binds the search layout to BindableSearchViewModel and responds to
 * the view model's LiveData events: showing the keyboard, moving focus, handling a selected
 * suggestion, showing errors and playing a sound. It also hands the view model to the navigation
 * controller, which handles navigation events. Some setup is paired across the lifecycle: the
 * soft-input mode and sound preload are set in onCreate and undone in onDestroy. The toolbar
 * lifecycle observers are added in onCreateView and removed in onDestroyView. The binding is
 * inflated on the first onCreateView and reused on every later one.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.sybenia.android.neutron.ds20.ui.common.ClickListener
import com.sybenia.shared.android.databinding.BindingAction
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.ralleria.android.neutron.modulesapi.audio.ConfigDecorated
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.search.content.internal.SearchContentNavigationController
import com.ralleria.android.neutron.search.content.internal.SearchScreenPageViewViewModel
import com.ralleria.android.neutron.search.content.ui.databinding.SearchLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
internal class SearchContentFragment : Hilt_SearchContentFragment() {
    /**
     * The companion is a FragmentCreator that builds this fragment from its constructor and takes
     * Unit as its argument type.
     */
    companion object : FragmentCreator<Unit>(::SearchContentFragment)

    @Inject
    lateinit var searchContentNavigationController: SearchContentNavigationController

    @Inject
    @ConfigDecorated
    lateinit var audioPlayer: AudioPlayer

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    private val bindableSearchViewModel: BindableSearchViewModel by viewModels()

    private val pageViewViewModel: SearchScreenPageViewViewModel by viewModels()

    private var _binding: SearchLayoutBinding? = null
    /**
     * Throws if read before the first onCreateView, because _binding is still null then.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onCreateView, so the focus and keyboard helpers that read it must run only after
     * the view exists.
     */
    private lateinit var searchView: View

    /**
     * Returns false so the touch is not consumed and the touched view still scrolls or clicks as
     * usual.
     */
    private val hideKeyboardTouchListener: (View, MotionEvent) -> Boolean = { view, _ ->
        hideKeyboardAndClearFocus(view)
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // While this fragment exists, the keyboard overlays the content instead of resizing it;
        // onDestroy switches back to resizing.
        keyboardManager.setSoftInputOverContent(activity?.window)
        // Uses the fragment, not the view lifecycle, as owner, so it is registered once per
        // fragment. Its handler reads binding, so an event before the view exists would throw.
        bindableSearchViewModel.showKeyboardEvent.observe(this) { showKeyboardIfNoError() }
        pageViewViewModel.listenForPageView(this)
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(
            this,
            onBackPressed = bindableSearchViewModel::onBackPressed
        )
        audioPlayer.preload(arrayOf(CONTENT_ITEM_SELECTED_SOUND))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On a recreated view the existing binding and its root are reused, and the apply block
        // below is skipped.
        if (_binding == null) {
            _binding = SearchLayoutBinding.inflate(layoutInflater).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = bindableSearchViewModel
                addOnBackPressedCallback(requireActivity().onBackPressedDispatcher::onBackPressed)
            }
        }

        searchView = binding.searchField
        // These observers follow the fragment lifecycle, not the view lifecycle. They are removed
        // in onDestroyView so each view creation pairs one add with one remove.
        lifecycle.addObserver(binding.paladinSearchToolbar)
        lifecycle.addObserver(binding.paladinToolbar)

        // Set again here because a reused binding skips the apply block and must pick up the new
        // view lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner
        listenForSound()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        appContentContextUpdater.onScreenEntered()
    }

    override fun onDestroyView() {
        lifecycle.removeObserver(binding.paladinToolbar)
        lifecycle.removeObserver(binding.paladinSearchToolbar)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSearchViewFocusChange()
        setupHideKeyboardTouchListener()
        searchContentNavigationController.observeNavigationEvents(bindableSearchViewModel)
        binding.errorLayout.onRetryClickListener = object : ClickListener {
            override fun onClick() {
                bindableSearchViewModel.onRetryClicked()
            }
        }
        // A non-null error hides the keyboard and clears the query. A null error is only passed to
        // the error layout.
        bindableSearchViewModel.bindableErrors.observe(viewLifecycleOwner, Observer { bindableError ->
            binding.errorLayout.setErrorData(bindableError)
            if (bindableError != null) {
                this@SearchContentFragment.view?.let {
                    keyboardManager.hideKeyboard(it)
                }
                binding.searchField.clearQuery()
            }
        })
    }

    private fun observeSearchViewFocusChange() {
        bindableSearchViewModel.searchViewFocusEvent.observe(
            viewLifecycleOwner,
            { hasFocus ->
                if (hasFocus && !searchView.isFocused && bindableSearchViewModel.isSearchFieldVisible) {
                    searchView.requestFocus()
                }
            }
        )
    }

    private fun setupHideKeyboardTouchListener() {
        binding.searchContentContainer.setOnTouchListener { view, motionEvent ->
            hideKeyboardTouchListener(view, motionEvent)
        }
        binding.searchResultsRecycler.setOnTouchListener { view, motionEvent ->
            hideKeyboardTouchListener(view, motionEvent)
        }
        binding.suggestions.setOnTouchListener { view, motionEvent ->
            hideKeyboardTouchListener(view, motionEvent)
        }
        // Once a suggestion is picked, the keyboard is hidden through the suggestions view and the
        // search field loses focus.
        bindableSearchViewModel.isSuggestionItemSelected.observe(viewLifecycleOwner, { hasSelectedSuggestion ->
            if (hasSelectedSuggestion) {
                hideKeyboardAndClearFocus(binding.suggestions)
            }
        })
    }

    private fun hideKeyboardAndClearFocus(view: View?) {
        keyboardManager.hideKeyboard(view)
        searchView.clearFocus()
    }

    override fun onPause() {
        // Hides the keyboard for whichever view currently holds focus in the activity before the
        // fragment pauses.
        activity?.currentFocus?.let {
            keyboardManager.hideKeyboard(it)
        }
        super.onPause()
    }

    override fun onDestroy() {
        keyboardManager.setSoftInputResizeContent(activity?.window)
        unloadSounds()
        super.onDestroy()
    }

    /**
     * Stores the callback in the binding's onBackPressed variable, which here forwards to the
     * activity's back dispatcher.
     */
    private fun SearchLayoutBinding.addOnBackPressedCallback(onBackPressedCallback: BindingAction) {
        onBackPressed = onBackPressedCallback
    }

    private fun listenForSound() {
        bindableSearchViewModel.playSoundEffectEvent.observe(viewLifecycleOwner, {
            audioPlayer.play(CONTENT_ITEM_SELECTED_SOUND)
        })
    }

    private fun unloadSounds() {
        audioPlayer.unload(CONTENT_ITEM_SELECTED_SOUND)
    }

    private fun showKeyboardIfNoError() {
        // The keyboard is shown only when the error layout is not visible and some view inside
        // this fragment holds focus.
        if (binding.errorLayout.visibility != View.VISIBLE) view?.findFocus()?.let {
            keyboardManager.showKeyboard(it)
        }
    }
}
