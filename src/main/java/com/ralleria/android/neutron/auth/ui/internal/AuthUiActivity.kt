/*
 * Creates the flow view model once per ViewModelStore from an injected Provider and subscribes to
 * its navigation events in onCreate. It maps each event to AuthUiFragmentNavigator,
 * ContentNavigationController or AuthUiFragmentResultDeliverer. Back presses and account sign-in
 * results are passed to the view model rather than handled here, and the pop, finish or result
 * that follows comes back as an event. The flow is started only on a fresh create.
 */
package com.ralleria.android.neutron.auth.ui.internal

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerArgument
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.utils.OrientationActivityCreator
import com.ralleria.android.neutron.modulesapi.account.get
import com.ralleria.android.neutron.modulesapi.account.isAccountSignInResult
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * Hosts the auth flow: roadblock, picker, MVPD login, win-back and the fail screen. The flow view
 * model decides which screen comes first and where the flow ends.
 */
@AndroidEntryPoint(AppCompatActivity::class)
open class AuthUiActivity : Hilt_AuthUiActivity() {

    companion object : OrientationActivityCreator<AuthUiActivityArgument>(
        LandscapeAuthUiActivity::class,
        AuthUiActivity::class
    )

    @Inject
    lateinit var authFlowViewModelProvider: Provider<AuthFlowViewModel>

    @Inject
    lateinit var authUiFragmentNavigator: AuthUiFragmentNavigator

    @Inject
    @WithActivity
    lateinit var contentNavigationController: ContentNavigationController

    @Inject
    lateinit var resultDeliverer: AuthUiFragmentResultDeliverer

    private val argument: AuthUiActivityArgument by lazy { getArgument() }

    /**
     * The factory calls provider.get() only when no AuthFlowViewModel is stored yet, so a rotation
     * keeps the same instance and its state.
     */
    private val viewModel: AuthFlowViewModel by viewModels {
        viewModelFactory { initializer { authFlowViewModelProvider.get() } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeNavigation()
        // Replaces the default back handling. The view model is told whether the picker is
        // showing, and it answers through the events observed below.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClicked(authUiFragmentNavigator.isPickerVisible())
        }
        // On recreation savedInstanceState is non-null and the restored fragments already show the
        // current screen, so onFlowStarted is not called a second time.
        if (savedInstanceState == null) {
            viewModel.onFlowStarted()
        }
    }

    @Deprecated("Account sign-in results still arrive through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not an account sign-in are ignored here.
        if (data.isAccountSignInResult()) {
            viewModel.onUserSignedIn(checkNotNull(data).get())
        }
    }

    private fun observeNavigation() {
        viewModel.showGetStartedEvent.observe(this) { authUiFragmentNavigator.showGetStarted() }
        // addToBackStack = true lets a later navigateBackEvent pop the picker off again.
        viewModel.showPickerEvent.observe(this) { step ->
            authUiFragmentNavigator.showPicker(
                AuthPickerArgument(
                    postAuthorisationStep = step,
                    addToBackStack = true,
                    authPickerDetailsResult = argument.authPickerDetailsResult
                )
            )
        }
        viewModel.showMvpdLoginFormEvent.observe(this) { data ->
            authUiFragmentNavigator.showMvpdLoginForm(data.mvpdCode, data.authPickerDetailsResult)
        }
        viewModel.showWinbackSubscriptionScreenEvent.observe(this) { data ->
            authUiFragmentNavigator.showWinbackSubscriptionScreen(data)
        }
        viewModel.showContentEvent.observe(this) {
            // When the launcher is waiting for a result, finishing with RESULT_OK takes the place
            // of opening content. Otherwise content opens with the launch deep link, and finish()
            // removes this activity so that going back does not return to the flow.
            if (argument.authFlowStartConfig.returnSuccessfulAuthResult) {
                resultDeliverer.deliverSuccessfulAuth()
            } else {
                contentNavigationController.navigateToContent(deepLinkData = argument.deepLinkData)
                finish()
            }
        }
        viewModel.navigateBackEvent.observe(this) {
            // Each event pops one fragment. With an empty back stack there is nothing to go back
            // to inside the flow, so the activity closes.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
        viewModel.dropFlowEvent.observe(this) { resultDeliverer.deliverCancelledAuth() }
    }
}

/**
 * The same flow, declared in the manifest for landscape devices.
 */
@AndroidEntryPoint(AuthUiActivity::class)
class LandscapeAuthUiActivity : Hilt_LandscapeAuthUiActivity()
