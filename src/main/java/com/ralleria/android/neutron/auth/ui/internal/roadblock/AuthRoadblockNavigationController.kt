/*
 * Turns the roadblock screen's one-shot events into navigation. observe subscribes to the
 * publisher's four events with the fragment as owner. Get-started first runs the age-gate and GDPR
 * handling, then opens either the sign-up flow or the auth picker. Upsell opens a URL redirect,
 * close finishes the activity, and sign-in opens the sign-in flow. The controller registers itself
 * as a lifecycle observer when built, so that onDestroy can cancel a pending age-gate
 * subscription.
 */
package com.ralleria.android.neutron.auth.ui.internal.roadblock

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.auth.ui.internal.AuthUiFragmentNavigator
import com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerArgument
import com.ralleria.android.neutron.auth.ui.internal.picker.PostAuthorisationStep
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.auth.AgeGateAndGdprController
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AuthRoadblockNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val authUiFragmentNavigator: AuthUiFragmentNavigator,
    @WithFragment
    private val accountNavigator: AccountNavigator,
    private val roadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
    @WithFragment
    private val ageGateAndGdprController: AgeGateAndGdprController,
    private val roadblockRedirectToURL: RoadblockNavigateToURL
) : DefaultLifecycleObserver {

    /**
     * Read once at construction from the fragment's saved-state arguments and passed to the picker
     * unchanged; it may be null.
     */
    private val authPickerDetailsResult: AuthPickerDetailsResult? =
        fragment.fromSavedStateBundle<AuthRoadblockArgument>().authPickerDetailsResult
    /**
     * Keeps the latest age-gate subscription so that a repeated get-started event or destruction
     * can cancel it.
     */
    private var ageGateAndGdprDisposable: Disposable? = null

    init {
        // Registering here means onDestroy disposal happens without any wiring by the caller.
        fragment.lifecycle.addObserver(this)
    }

    fun observe(publisher: AuthRoadblockEventsPublisher) {
        fragment.observeEmptyEvent(publisher.getStartedEvent) {
            // Cancels a run that is still pending, so that repeated get-started events do not
            // stack several navigations.
            ageGateAndGdprDisposable?.dispose()
            ageGateAndGdprDisposable = ageGateAndGdprController.handleAgeGateAndGdpr()
                .subscribe {
                    // The flag is read when the age-gate stream signals, not when the event
                    // arrives, so it reflects the provider's value at that moment.
                    if (roadblockConfigValueProvider.accountFlowEnabled) {
                        accountNavigator.showSignUpFlow()
                    } else {
                        authUiFragmentNavigator.showPicker(
                            AuthPickerArgument(
                                postAuthorisationStep = PostAuthorisationStep.GO_TO_CONTENT,
                                addToBackStack = !roadblockConfigValueProvider.accountFlowEnabled,
                                authPickerDetailsResult = authPickerDetailsResult
                            )
                        )
                    }
                }
        }
        fragment.observeEmptyEvent(publisher.startUpsellEvent) {
            // The context is null once the fragment is detached, and the redirect is then skipped.
            fragment.context?.apply {
                roadblockRedirectToURL.redirectToParamount(this)
            }
        }
        fragment.observeEmptyEvent(publisher.closeEvent) {
            // This does nothing if the fragment no longer has an activity.
            fragment.activity?.finish()
        }
        fragment.observeEmptyEvent(publisher.signInEvent) {
            accountNavigator.showSignInFlow()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops a pending age-gate result from navigating after the fragment is destroyed.
        ageGateAndGdprDisposable?.dispose()
    }
}
