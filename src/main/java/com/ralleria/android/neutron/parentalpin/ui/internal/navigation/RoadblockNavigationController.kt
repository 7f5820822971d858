/*
 * Turns one-shot events from a roadblock view model into navigation: opening a configured URL,
 * showing the terms document, finishing the activity, or starting the parental PIN or
 * manage-devices flow and passing its result back to the view model. observe must run after the
 * fragment's view exists, because it uses viewLifecycleOwner. It also registers this controller on
 * that lifecycle, so that onDestroy can detach it and dispose of any flow still running.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.navigation.URLNavigator
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumLegalDocumentActivityNavigator
import com.ralleria.android.neutron.parentalpin.internal.roadblock.RoadblockViewModel
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class RoadblockNavigationController @Inject constructor(
    private val fragment: Fragment,
    @param:WithFragment private val coroutineScope: CoroutineScope,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    @param:WithFragment private val parentalPinFlowController: ParentalPinFlowController,
    private val urlNavigator: URLNavigator,
    private val legalDocumentNavigator: PremiumLegalDocumentActivityNavigator
) : DefaultLifecycleObserver {

    /**
     * Subscription of the flow started most recently. The PIN flow and the manage-devices flow
     * share it, so starting one disposes the other.
     */
    private var pinFlowDisposable: Disposable? = null

    /**
     * Call once per view: each call adds another set of observers and registers the lifecycle
     * observer again.
     */
    fun observe(roadblockViewModel: RoadblockViewModel) {
        fragment.viewLifecycleOwner.apply {
            lifecycle.addObserver(this@RoadblockNavigationController)
            observeEmptyEvent(roadblockViewModel.showLearnMore) { navigateToLearnMore() }
            observeEmptyEvent(roadblockViewModel.openParentalPinEvent) { openParentalPin(roadblockViewModel) }
            observeEmptyEvent(roadblockViewModel.showTermsOfUse) { navigateToTermsOfUse() }
            observeEmptyEvent(roadblockViewModel.onCancelEvent) { fragment.requireActivity().finish() }
            observeEmptyEvent(roadblockViewModel.openManageDevicesDialogEvent) {
                // Disposing first means a repeated event replaces the earlier flow, so only the
                // newest flow's result reaches the view model.
                pinFlowDisposable?.dispose()
                pinFlowDisposable = parentalPinFlowController.startManageDevicesFlow()
                    .subscribeBy(onSuccess = { roadblockViewModel.processManageDevicesDialogResult() })
            }
        }
    }

    private fun openParentalPin(roadblockViewModel: RoadblockViewModel) {
        pinFlowDisposable?.dispose()
        pinFlowDisposable = parentalPinFlowController.startParentalPinFlow(ParentalPinFlowType.Setup)
            // the view model closes the roadblock only for a completed PIN setup
            .subscribeBy(onSuccess = { roadblockViewModel.processParentalPinDialogResult(it) })
    }

    private fun navigateToLearnMore() {
        // Configuration is fetched again on every event inside the injected scope, and the URL
        // opens only after execute returns.
        coroutineScope.launch {
            val appConfig = getAppConfigurationUseCase.execute()
            urlNavigator.launchUrl(appConfig.consentLearnMoreUrl)
        }
    }

    private fun navigateToTermsOfUse() {
        legalDocumentNavigator.showLegalDocument(PolicyType.TERMS_CONDITIONS)
    }

    /**
     * Disposing here drops any pending flow result, so it is not delivered after the view is
     * destroyed.
     */
    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(this)
        pinFlowDisposable?.dispose()
    }
}
