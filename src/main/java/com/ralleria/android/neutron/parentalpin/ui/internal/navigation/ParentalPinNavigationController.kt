/*
 * Turns one-shot events from ParentalPinViewModel into navigation. It can open the forgot-PIN page
 * from the app configuration, finish the host activity on cancel or success, show the terms and
 * conditions, and run the max-attempts flow. Call observe first: it registers the controller on
 * the owner's lifecycle, so that onDestroy later disposes the max-attempts subscription and
 * unregisters it. The result of the max-attempts flow goes back to the view model through
 * onMaxAttemptsDialogClosed.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.navigation.URLNavigator
import com.ralleria.android.neutron.modulesapi.parentalpin.MaxAttemptsDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumLegalDocumentActivityNavigator
import com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ParentalPinNavigationController @Inject constructor(
    @WithFragment private val coroutineScope: CoroutineScope,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    @WithFragment private val parentalPinFlowController: ParentalPinFlowController,
    private val urlNavigator: URLNavigator,
    private val legalDocumentNavigator: PremiumLegalDocumentActivityNavigator,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    private var parentalPinFlowDisposable: Disposable? = null
    private var maxAttemptsFlowDisposable: Disposable? = null

    fun observe(parentalPinViewModel: ParentalPinViewModel, lifecycleOwner: LifecycleOwner) {
        // Registering here is what makes onDestroy run, and so release the subscription, when the
        // owner is destroyed.
        lifecycleOwner.lifecycle.addObserver(this)
        with(parentalPinViewModel) {
            lifecycleOwner.observeEmptyEvent(forgotParentalPinDialogEvent) {
                // Reads the configuration again for each forgot-PIN event, inside the injected
                // scope, and opens the forgotPINPageUrl it returns.
                coroutineScope.launch {
                    getAppConfigurationUseCase.execute().run {
                        urlNavigator.launchUrl(forgotPINPageUrl)
                    }
                }
            }
            // Cancel and success both close the whole host activity, not just this fragment.
            lifecycleOwner.observeEmptyEvent(onCancelEvent) { fragment.requireActivity().finish() }
            lifecycleOwner.observeEmptyEvent(onSuccessEvent) { fragment.requireActivity().finish() }
            lifecycleOwner.observeEmptyEvent(onTermsOfUseClickedEvent) {
                legalDocumentNavigator.showLegalDocument(PolicyType.TERMS_CONDITIONS)
            }
            lifecycleOwner.observeEmptyEvent(showMaxPinAttemptsDialog) {
                // Disposing any earlier subscription first means only one max-attempts flow is
                // listened to. A repeated event then cannot deliver two results to the view model.
                maxAttemptsFlowDisposable?.dispose()
                maxAttemptsFlowDisposable = parentalPinFlowController.startMaxPinAttemptsFlow()
                    .subscribeBy(
                        onSuccess = { event: MaxAttemptsDialogEvent ->
                            parentalPinViewModel.onMaxAttemptsDialogClosed(event.dismissByTouch)
                        }
                    )
            }
        }
    }

    /**
     * Unregisters and disposes so that a late flow result cannot reach the view model after the
     * owner is gone.
     */
    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(this)
        parentalPinFlowDisposable?.dispose()
        maxAttemptsFlowDisposable?.dispose()
    }
}
