/*
 * Shows the mobile enhanced details screen on top of EnhancedDetailsFragment, which supplies
 * `binding` and `viewModel`. While resumed, it measures the header description after each layout
 * pass and reports the line count and truncation to `viewModel`. After the view is created, it
 * binds MVPD branding, sets up the cast button from a view stub, fades in settled pager pages and
 * ties the toolbar to the view lifecycle. Successful auth activity results go to the playback
 * navigator controller. Header, app bar and bottom navigation content stays hidden from
 * accessibility until something in the header gets accessibility focus.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sybenia.shared.android.ktx.extractChildren
import com.sybenia.shared.android.ktx.getChildren
import com.sybenia.shared.android.viewbinding.getContentView
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.auth.ui.getAuthResultArgumentExtras
import com.ralleria.android.neutron.modulesapi.auth.usecase.isAuthResult
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_MobileEnhancedDetailsFragment, which extends EnhancedDetailsFragment, so
 * this class gets injection and the base fragment's behaviour.
 */
@AndroidEntryPoint(EnhancedDetailsFragment::class)
class MobileEnhancedDetailsFragment :
    Hilt_MobileEnhancedDetailsFragment(),
    ViewTreeObserver.OnGlobalLayoutListener,
    ComponentForResult {

    @Inject
    lateinit var castButtonInitializer: CastButtonInitializer

    @Inject
    @ViewModelProvider(ViewModelType.FRAGMENT)
    lateinit var castButtonExternalViewModelProvider: ExternalViewModelProvider<CastButtonEventsViewModel>
    /**
     * The lazy provider runs on first access, which is in onViewCreated, after Hilt has filled the
     * injected provider.
     */
    private val castButtonEventsViewModel by lazy { castButtonExternalViewModelProvider.provide() }

    @Inject
    @ViewModelProvider(ViewModelType.FRAGMENT)
    lateinit var mvpdBrandingViewModelProvider: ExternalViewModelProvider<MvpdBrandingViewModel>
    private val mvpdBrandingViewModel by lazy { mvpdBrandingViewModelProvider.provide() }

    @Inject
    @WithFragment
    lateinit var authResultVideoPlaybackNavigatorController: AuthResultVideoPlaybackNavigatorController

    override fun onPause() {
        // This removal is paired with the add in onResume, so the listener is registered at most
        // once and gets no layout passes while the fragment is paused.
        binding.header.description.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.header.description.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    /**
     * The last line's ellipsis count shows whether the text was cut. For example, a description
     * laid out as 3 lines with a truncated third line reports (3, true).
     */
    override fun onGlobalLayout() {
        val layout = binding.header.description.layout

        if (layout.lineCount > 0) {
            viewModel.onLineCountChange(
                layout.lineCount,
                layout.getEllipsisCount(layout.lineCount - 1) > 0,
            )
        } else {
            // With no laid-out lines there is nothing to ellipsize, so only the count is passed.
            viewModel.onLineCountChange(0)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.mvpdBrandingViewModel = mvpdBrandingViewModel
        initCastButton(castButtonEventsViewModel)
        setupTabsViewPagerAnimation()
        // The toolbar observes the view lifecycle, not the fragment's. It is removed in
        // onDestroyView so it does not outlive the view.
        viewLifecycleOwner.lifecycle.addObserver(binding.toolbar)
    }

    override fun onDestroyView() {
        viewLifecycleOwner.lifecycle.removeObserver(binding.toolbar)
        super.onDestroyView()
    }

    /**
     * Fades each view pager page in when it is shown.
     */
    private fun setupTabsViewPagerAnimation() {
        // A page fades from fully transparent to opaque over 500 ms once it has settled in place;
        // pages still moving in a swipe are left as they are.
        binding.viewpager.setPageTransformer { page: View, position: Float ->
            if (position != 0f) return@setPageTransformer
            // Position 0 means the page sits exactly in place. Resetting alpha first makes each
            // arrival replay the full fade.
            page.alpha = 0f
            page.visibility = View.VISIBLE
            page.animate()
                .alpha(1f)
                .setInterpolator(null)
                .setDuration(500)
        }
    }

    /**
     * The callback acts only on an auth result with RESULT_OK. If the auth extras are missing, the
     * result is dropped without navigation.
     */
    override val resultCallback = ActivityResultCallback<ActivityResult> { result ->
        if (result.data.isAuthResult() && result?.resultCode == Activity.RESULT_OK) {
            result.data?.getAuthResultArgumentExtras()?.let { authResultArguments ->
                authResultVideoPlaybackNavigatorController.handle(authResultArguments)
            }
        }
    }

    override fun initEnhancedDetailsAccessibilityFocus() {
        binding.header.titleLogoContainer.isFocusable = true
        // We need to clear focus for all the other children views in Content view for accessibility,
        // otherwise before the titleLogoContainer is ready, user would be able to navigate elsewhere in
        // Enhanced Details page
        setAccessibilityImportanceOfChildViews(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)

        // we need to find a way to re-enable accessibility once there is accessibility event request on
        // titleLogoContainer
        ViewCompat.setAccessibilityDelegate(
            binding.header.root,
            object : AccessibilityDelegateCompat() {
                override fun onRequestSendAccessibilityEvent(
                    host: ViewGroup,
                    child: View,
                    event: AccessibilityEvent,
                ): Boolean {
                    // The first accessibility focus event from the header restores AUTO importance
                    // for the hidden children. Clearing the delegate stops this check from running
                    // again.
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        setAccessibilityImportanceOfChildViews(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
                        binding.header.root.accessibilityDelegate = null
                    }
                    // The event is still forwarded, so the focus announcement proceeds normally.
                    return super.onRequestSendAccessibilityEvent(host, child, event)
                }
            },
        )

        // Focus moves to the logo container only after the view model reports it ready, which lets
        // the hidden-content state end.
        observeNonNull(viewModel.titleLogoContainerReady) {
            accessibilityUtils.setFocusWithDelay(binding.header.titleLogoContainer)
        }
    }

    /**
     * Only direct children of the bottom navigation, app bar and header root are changed, and the
     * title logo container is skipped so it stays reachable. NO_HIDE_DESCENDANTS hides each
     * child's whole subtree. With no activity attached, nothing changes.
     */
    private fun setAccessibilityImportanceOfChildViews(isImportant: Int) {
        activity?.getContentView()?.extractChildren()
            ?.filter {
                it is BottomNavigationView ||
                    it == binding.appBarLayout ||
                    it == binding.header.root
            }?.forEach {
                (it as ViewGroup).getChildren()
                    .filter {
                        it != binding.header.titleLogoContainer
                    }
                    .forEach { child ->
                        child.importantForAccessibility = isImportant
                    }
            }
    }

    /**
     * The data binding stub proxy has a view stub only before inflation. Once it is inflated,
     * nothing here runs again.
     */
    private fun initCastButton(castButtonEventsViewModel: CastButtonEventsViewModel) {
        (binding.mediaRouteButtonStub.viewStub)?.let { viewStub ->
            lifecycleScope.launch {
                castButtonInitializer.initialize(viewStub, viewLifecycleOwner.lifecycle)
                // Click events are subscribed only after `initialize` returns inside the
                // coroutine, so subscription never comes before cast button setup.
                castButtonEventsViewModel.subscribeToClickEvents()
            }
        }
    }
}
