/*
 * Connects navigation events from the MVPD provider screen to real navigation in the host
 * activity. Auth navigation is handed to the shared AuthorizationNavigationController.
 * Provider-screen events are observed with the activity as lifecycle owner and mapped to
 * MvpdPickerNavigator calls. Both observe methods must be called by the host to register the
 * observers.
 */
package com.zalravio.android.neutron.mvpdpicker.providers

import androidx.fragment.app.FragmentActivity

import com.zalravio.android.neutron.mvpdpicker.navigation.MvpdPickerNavigator
import com.zalravio.android.neutron.mvpdpicker.navigation.MvpdProvidersNavDirection
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.auth.commons.navigation.AuthNavEventPublisher
import com.ralleria.android.neutron.auth.commons.navigation.AuthorizationNavigationController

import javax.inject.Inject

class MvpdProvidersNavigationController @Inject constructor(
    private val fragmentActivity: FragmentActivity,
    private val authNavController: AuthorizationNavigationController,
    private val mvpdPickerNavigator: MvpdPickerNavigator,
) {

    /**
     * returnAuthResult is passed on as authReturnResult, and the auth controller decides whether
     * the flow returns a result.
     */
    fun observeAuthNavEvents(
        authNavEventPublisher: AuthNavEventPublisher,
        returnAuthResult: Boolean,
    ) {
        authNavController.observe(
            publisher = authNavEventPublisher,
            authReturnResult = returnAuthResult,
        )
    }

    /**
     * The when has one branch for each direction shown, either opening the search screen or going
     * back.
     */
    fun observeMvpdProvidersNavEvents(publisher: MvpdProvidersNavEventPublisher) {

        fragmentActivity.observeNonNull(publisher.mvpdNavEvent) { mvpdProvidersNavDirection ->

            when (mvpdProvidersNavDirection) {
                MvpdProvidersNavDirection.MvpdProvidersProvidersSearchScreen -> {
                    mvpdPickerNavigator.showSearchProvidersScreen()

                }
                MvpdProvidersNavDirection.MvpdProvidersBackEvent -> {
                    mvpdPickerNavigator.consumerNavigationBack()
                }
            }
        }
    }
}
