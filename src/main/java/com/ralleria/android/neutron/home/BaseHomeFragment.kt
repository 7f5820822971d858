/*
 * Base class for home-screen fragments that connects injected collaborators to the fragment
 * lifecycle: cast button setup, cast error snackbars, page-view reporting, navigation events and
 * activity results. The arguments bundle is pinned to a default HomeArgument, both at construction
 * and on every later setArguments call. In onCreate, homeViewModel is attached as a lifecycle
 * observer. In onViewCreated, cast observation, page-view listening and navigation-event
 * observation start. Activity results come back through resultCallback, which routes auth,
 * parent-gate and all other results to different handlers.
 */
package com.ralleria.android.neutron.home

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.sybenia.android.neutron.home.grownups.commons.reporting.HomePageViewViewModel
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.ui.BaseNeutronFragment
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.auth.ui.getAuthResultArgumentExtras
import com.ralleria.android.neutron.modulesapi.auth.usecase.isAuthResult
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.parentgate.AuthFlowData
import com.ralleria.android.neutron.modulesapi.parentgate.isParentGateAuthResult
import com.ralleria.android.neutron.navigation.HomeNavigationController
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class BaseHomeFragment : BaseNeutronFragment(), ComponentForResult {

    init {
        // This dispatches to the override below, so the stored bundle is a fresh HomeArgument no
        // matter what is passed.
        setArguments(HomeArgument().toSavedStateBundle())
    }

    protected val homeViewModel: BindableHomeViewModel by viewModels()

    @Inject
    lateinit var pageNameProvider: CastConstantProvider

    @Inject
    lateinit var castButtonInitializer: Lazy<CastButtonInitializer>

    @ViewModelProvider(ViewModelType.FRAGMENT)
    @Inject
    lateinit var castButtonExternalViewModelProvider: ExternalViewModelProvider<CastButtonEventsViewModel>

    @ViewModelProvider(ViewModelType.ACTIVITY)
    @Inject
    lateinit var castExternalViewModelProvider: ExternalViewModelProvider<CastEventsViewModel>

    @Inject
    lateinit var navigationController: HomeNavigationController

    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    @Inject
    @WithFragment
    lateinit var authResultVideoPlaybackNavigatorController: AuthResultVideoPlaybackNavigatorController

    private val homePageViewViewModel by viewModels<HomePageViewViewModel>()

    @Inject
    lateinit var snackbarExceptionHandler: SnackbarExceptionHandler

    /**
     * Connection-error dialog shared with subclasses; cancelable = false means the dialog can only
     * be closed with its positive button.
     */
    protected val dialogUiConfig = DialogUiConfig(
        title = Text.of(R.string.connection_error_dialog_title),
        message = Text.of(R.string.connection_error_dialog_message),
        cancelable = false,
        positiveButtonText = Text.of(R.string.connection_error_dialog_action),
        iconId = com.ralleria.android.neutron.R.drawable.app_library_network_error_icon
    )

    /**
     * Lazy so the provider is read only on first use; reading it before injection fills the
     * lateinit provider would throw UninitializedPropertyAccessException.
     */
    internal val castButtonEventsViewModel: CastButtonEventsViewModel by lazy {
        castButtonExternalViewModelProvider.provide()
    }

    private val castEventsViewModel: CastEventsViewModel by lazy {
        castExternalViewModelProvider.provide()
    }

    private fun initCast() {
        snackbarExceptionHandler.observe(castEventsViewModel)
    }

    /**
     * A null stub means no cast button is set up and nothing else happens.
     */
    protected fun initCastButton(mediaRouteButtonStub: ViewStub?) {
        mediaRouteButtonStub?.let {
            // get() on the Dagger Lazy resolves the initializer only when a stub is actually
            // present.
            castButtonInitializer.get().run {
                // The coroutine runs initialize, then the colour change, then the click
                // subscription in that order, and it is cancelled with the fragment's
                // lifecycleScope.
                lifecycleScope.launch {
                    initialize(it, lifecycle)
                    changeButtonColor(R.color.colorUI02)
                    castButtonEventsViewModel.subscribeToClickEvents()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // homeViewModel gets lifecycle callbacks from this point on.
        lifecycle.addObserver(homeViewModel)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the page value is set again each time the home screen
        // comes back to the foreground.
        pageNameProvider.pageName = CastConstantProvider.Page.HOME
    }

    /**
     * Results are checked as an auth result first, then as a parent-gate result. Recognised
     * results with any code other than RESULT_OK are dropped, so a parent-gate result with
     * RESULT_CANCELED does nothing.
     */
    override val resultCallback = ActivityResultCallback<ActivityResult> {
        if (it.data.isAuthResult()) {
            if (it.resultCode == RESULT_OK) {
                // If the result has no readable extras, the auth result is ignored.
                it.data?.getAuthResultArgumentExtras()?.let { extras ->
                    authResultVideoPlaybackNavigatorController.handle(extras)
                }
            }
        } else if (it.data.isParentGateAuthResult()) {
            if (it.resultCode == RESULT_OK) {
                // If fromIntent yields null, the parent-gate result is ignored.
                AuthFlowData.fromIntent(it.data)?.let { authFlowData ->
                    authResultVideoPlaybackNavigatorController.resumeAuthenticationFlowFromParentGate(authFlowData)
                }
            }
        } else {
            // Every other result is passed on unchanged, whatever its result code.
            navigationController.onActivityResult(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here because injection and the view are both ready by now.
        initCast()
        homePageViewViewModel.listenForPageView(this)
        navigationController.observeNavigationEvents(homeViewModel.navigationEvent)
    }

    // Incoming arguments are always replaced by the default home argument
    override fun setArguments(args: Bundle?) {
        // The incoming args are discarded.
        super.setArguments(HomeArgument().toSavedStateBundle())
    }

    override fun onFragmentPreStart() {
        super.onFragmentPreStart()
        // The content context is told that the screen was entered, on the base class's pre-start
        // hook.
        appContentContextUpdater.onScreenEntered()
    }
}
