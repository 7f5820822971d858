/*
 * observe subscribes to the publisher's navEvent for as long as lifecycleOwner is alive and reacts
 * to each direction. authReturnResult decides what cancel and success do: true finishes the
 * activity with a result through the deliverer, and false stays inside the app by showing Get
 * Started or opening content. A failure shows the fail screen in both cases.
 */
package com.ralleria.android.neutron.auth.ui.internal

import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.auth.commons.navigation.AuthNavDirection
import com.ralleria.android.neutron.auth.commons.navigation.AuthNavEventPublisher
import com.ralleria.android.neutron.auth.commons.navigation.AuthorizationNavigationController
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController

/**
 * Turns the directions of an auth screen into navigation: a failure opens the fail screen, a
 * success goes on to content or, when the caller waits for it, returns the result.
 */
class AuthUiFragmentNavigationController(
    private val lifecycleOwner: LifecycleOwner,
    private val authFragmentNavigator: AuthUiFragmentNavigator,
    private val contentAllowedNavController: ContentNavigationController,
    private val authUiFragmentResultDeliverer: AuthUiFragmentResultDeliverer,
) : AuthorizationNavigationController {

    override fun observe(publisher: AuthNavEventPublisher, authReturnResult: Boolean) {
        publisher.navEvent.observe(lifecycleOwner) { direction ->
            when (direction) {
                // For example, with authReturnResult false, cancelling returns to Get Started
                // instead of closing the activity.
                AuthNavDirection.AuthCancelledScreen ->
                    if (authReturnResult) {
                        authUiFragmentResultDeliverer.deliverCancelledAuth()
                    } else {
                        authFragmentNavigator.showGetStarted()
                    }
                is AuthNavDirection.AuthFailScreen -> authFragmentNavigator.showAuthFail(direction.failData)
                is AuthNavDirection.ContentScreen ->
                    if (authReturnResult) {
                        authUiFragmentResultDeliverer.deliverSuccessfulAuth()
                    } else {
                        contentAllowedNavController.navigateToContent(successfulSignIn = direction.successfulSignIn)
                    }
                // A null direction is ignored, so an emission without a value causes no
                // navigation.
                null -> Unit
            }
        }
    }
}
