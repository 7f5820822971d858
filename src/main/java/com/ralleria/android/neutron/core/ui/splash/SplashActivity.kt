/*
 * Splash screen that waits for SplashViewModel to finish initialization and then either shows the
 * sunset roadblock or hands the result to the initial navigation controller. It also starts the
 * GDPR consent flow when consent management is ready, and it opens the winback subscription screen
 * when the view model asks for it. The last initialization result is kept in a field. This lets
 * navigation happen both right after initialization and again when a component launched for a
 * result returns through resultCallback. getIntent wraps the raw launch intent as
 * SplashActivityArguments so that consumers reading saved-state arguments get them.
 */
package com.ralleria.android.neutron.core.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import com.sybenia.android.neutron.splash.ui.internal.BaseSplashActivity
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.savedstate.hasSavedStateBundle
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorOverlayRecoverable
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorOverlayRecoverableHolder
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.core.dagger.module.SplashErrorDelegate
import com.ralleria.android.neutron.core.ui.R
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.common.InitialNavigationController
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.sunset.SunsetNavigator
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@AndroidEntryPoint(BaseSplashActivity::class)
class SplashActivity : Hilt_SplashActivity(),
    FlavorUiConfigurable,
    ErrorOverlayRecoverableHolder,
    ComponentForResult {

    @Inject
    lateinit var navigationController: InitialNavigationController

    @WithActivity @Inject
    lateinit var authUiNavigator: AuthUiNavigator

    @SplashErrorDelegate @Inject
    lateinit var errorViewModel: ErrorViewModelDelegate

    @WithActivity @Inject
    lateinit var sunsetNavigator: SunsetNavigator

    private val viewModel: SplashViewModel by viewModels()
    private val gdprViewModel: GdprConsentFlowViewModel by viewModels()
    /**
     * This holds the consent flow subscriptions until onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * This is null until initializationFinishedEvent fires. While it is null, navigateToNextScreen
     * does nothing.
     */
    private var initializationInfo: InitializationInfo? = null

    override val errorOverlayRecoverable: ErrorOverlayRecoverable
        get() = errorViewModel

    override val statusBarColorId: Int?
        get() = android.R.color.transparent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.errorViewModel = errorViewModel

        // Each readiness emission starts a new consent flow and keeps its Disposable.
        observeNonNull(gdprViewModel.onConsentManagementReady) {
            disposables += it.startConsentFlow(this)
        }

        observeNonNull(viewModel.initializationFinishedEvent) {
            // The result is stored before branching, so resultCallback can still navigate with it
            // later, even in the sunset case.
            initializationInfo = it
            if (it.showSunsetRoadBlock) {
                sunsetNavigator.navigate()
            } else {
                navigateToNextScreen()
            }
        }

        // The method reference passes each event value straight to the auth navigator.
        observeNonNull(viewModel.showWinbackSubscriptionEvent, authUiNavigator::showWinbackSubscriptionScreen)
    }

    override fun getIntent(): Intent {
        // If the platform intent is null, an empty one is used instead.
        val intent = super.getIntent() ?: Intent()
        // An intent that already carries a saved-state bundle is returned as is. Otherwise, each
        // call builds a new Intent that holds the original wrapped in SplashActivityArguments.
        return if (intent.hasSavedStateBundle()) {
            intent
        } else {
            Intent().withArgument(SplashActivityArguments(intent))
        }
    }

    /**
     * This runs on any returned result, whatever its code, and repeats navigation with the stored
     * initialization info.
     */
    override val resultCallback: ActivityResultCallback<ActivityResult> =
        ActivityResultCallback {
            navigateToNextScreen()
        }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes every consent flow subscription, so none outlives the activity.
        disposables.clear()
    }

    private fun navigateToNextScreen() {
        initializationInfo?.let {
            navigationController.handleInitializationFinished(it)
            // The fade transition is applied right after navigation, so it affects the screen that
            // was just started.
            overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out)
        }
    }

}
