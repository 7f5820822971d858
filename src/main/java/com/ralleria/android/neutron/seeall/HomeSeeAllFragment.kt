/*
 * Shows a module's content as a grid list, and ties its view model to navigation, back handling
 * and a click sound. onCreate starts page-view reporting and adds the view model as an observer of
 * the fragment lifecycle. onCreateView inflates and binds the layout only once, then preloads the
 * click sound. onViewCreated hooks up back-press interception and the navigation observers.
 * onDestroyView undoes the per-view toolbar observer and sound loading.
 */
package com.ralleria.android.neutron.seeall

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.ktx.getInteger
import com.sybenia.shared.android.recyclerview.layoutmanager.PreloadGridLayoutManager
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.databinding.FragmentHomeSeeAllBinding
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.ralleria.android.neutron.modulesapi.audio.ConfigDecorated
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdStoreNavigationController
import com.ralleria.android.neutron.navigation.HomeNavigationController
import com.ralleria.android.neutron.seeall.reporting.SeeAllPageViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
internal class HomeSeeAllFragment : Hilt_HomeSeeAllFragment() {

    companion object : FragmentCreator<SeeAllArgument>(::HomeSeeAllFragment)

    @ConfigDecorated
    @Inject
    lateinit var audioPlayer: AudioPlayer

    @Inject
    lateinit var homeNavigationController: HomeNavigationController

    @Inject
    lateinit var mvpdStoreNavigationController: MvpdStoreNavigationController

    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    @Inject
    lateinit var mvpdBrandingViewModelProvider: ExternalViewModelProvider<MvpdBrandingViewModel>

    private val seeAllViewModel: SeeAllViewModel by viewModels()

    private val pageViewViewModel: SeeAllPageViewViewModel by viewModels()

    /**
     * Lazy because the provider field is set only when Hilt injects the fragment; it is first read
     * in onCreateView, which comes after injection.
     */
    private val mvpdBrandingViewModel: MvpdBrandingViewModel by lazy {
        mvpdBrandingViewModelProvider.provide()
    }

    @Inject
    lateinit var decorator: HomeSeeAllListDecorator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Page-view reporting is keyed to the fragment itself rather than its view, so it runs
        // once per fragment instance.
        pageViewViewModel.listenForPageView(this)
        // Observes the fragment lifecycle, not the view's, so it is registered once here rather
        // than on each view creation.
        lifecycle.addObserver(seeAllViewModel)
    }

    private lateinit var binding: FragmentHomeSeeAllBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept across view recreations and only inflated once
        if (!::binding.isInitialized) {
            binding = FragmentHomeSeeAllBinding.inflate(inflater, container, false).apply {
                viewModel = seeAllViewModel
                mvpdBrandingViewModel = this@HomeSeeAllFragment.mvpdBrandingViewModel
                layoutManager = this@HomeSeeAllFragment.getLayoutManager()
                // Decorations are applied only with the first inflation, so a recreated view
                // reuses the same decorated list instead of decorating it again.
                decorator.decorate(items)
            }
        }
        // Added on every view creation and removed in onDestroyView, which keeps the toolbar's
        // observer registration paired with the view's lifetime.
        lifecycle.addObserver(binding.paladinToolbar)
        // Set on each call because every new view gets a new view lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner

        observeSoundEffectEvent()

        return binding.root
    }

    private fun getLayoutManager(): RecyclerView.LayoutManager {
        val context = requireContext()
        // The column count comes from a resource, so it can differ by device configuration.
        val spanCount = context.getInteger(R.integer.see_all_grid_column_count)
        return PreloadGridLayoutManager(context, spanCount)
    }

    override fun onDestroyView() {
        lifecycle.removeObserver(binding.paladinToolbar)

        // Pairs with the preload done in observeSoundEffectEvent during onCreateView.
        unloadSounds()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every observer set up here uses viewLifecycleOwner, so it stops when the view is
        // destroyed.
        setUpNavigation()
    }

    private fun setUpNavigation() {
        interceptBackPressed()

        with(seeAllViewModel) {
            // When the view model asks to go back, the press is sent to the activity's back
            // dispatcher.
            backEvent.observe(viewLifecycleOwner) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        mvpdStoreNavigationController.observe(mvpdBrandingViewModel)
        homeNavigationController.observeNavigationEvents(seeAllViewModel.navigationEvent)
    }

    private fun interceptBackPressed() {
        // Scoped to the view, so the callback is dropped when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // First the sound plays, then the view model is told. After that the callback turns
            // itself off, so it stops catching later back presses.
            audioPlayer.play(BACK_BUTTON_CLICK_SOUND)
            seeAllViewModel.onBackPressed()
            isEnabled = false
        }
    }

    private fun observeSoundEffectEvent() {
        // The sound is loaded ahead of time so that each soundEffectEvent can play it right away.
        audioPlayer.preload(arrayOf(SEE_ALL_CONTENT_CLICK_SOUND))
        seeAllViewModel.soundEffectEvent.observe(viewLifecycleOwner) { audioPlayer.play(SEE_ALL_CONTENT_CLICK_SOUND) }
    }

    private fun unloadSounds() {
        audioPlayer.unload(SEE_ALL_CONTENT_CLICK_SOUND)
    }
}
