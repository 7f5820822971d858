/*
 * Decides which parental PIN screen to show for a requested flow and returns a Single that ends
 * with the first matching event from the event bus for the configured subscriber. Each start
 * method calls the navigator eagerly, before anyone subscribes, and then waits on the bus. When
 * the parental PIN feature flag is off, startParentalPinFlow succeeds at once without showing a
 * screen. Verification flows first fetch the PIN status and branch to a roadblock, the max
 * attempts dialog or the PIN screen.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.navigation

import com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus.GetParentalPinStatusUseCase
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.parentalpin.ManageDevicesDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.MaxAttemptsDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinEventBus
import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinStatus
import com.ralleria.android.neutron.modulesapi.parentalpin.ProvideContentRating
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldContentRating
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ParentalPinFlowControllerImpl(
    private val parentalPinEventBus: ParentalPinEventBus,
    internal val parentalPinNavigator: ParentalPinNavigator,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val getParentalPinStatusUseCase: GetParentalPinStatusUseCase,
    private val subscriberId: String
) : ParentalPinFlowController {

    /**
     * Waits for the first PIN dialog event whose flow type equals the requested one, switching to
     * the computation scheduler before filtering. A roadblock waited on here must therefore equal
     * the one the screen reports. If the bus completes without a match, firstOrError signals
     * NoSuchElementException.
     */
    internal fun getParentalPinFlow(flowType: ParentalPinFlowType): Single<ParentalPinDialogEvent> =
        parentalPinEventBus.getParentalPinEvent(subscriberId)
            .observeOn(Schedulers.computation())
            .filter { event -> event.flowType == flowType }
            .firstOrError()

    private fun getManageDevicesFlow(): Single<ManageDevicesDialogEvent> =
        parentalPinEventBus.getManageDevicesEvent(subscriberId).firstOrError()

    /**
     * Dismisses the max attempts dialog as a side effect when the event asks for it, then
     * completes with that first event.
     */
    internal fun getMaxAttemptsFlow(): Single<MaxAttemptsDialogEvent> =
        parentalPinEventBus.getMaxAttemptsEvent(subscriberId)
            .doOnNext { event ->
                if (event.shouldDismiss) {
                    parentalPinNavigator.dismissMaxAttemptsDialog()
                }
            }.firstOrError()

    override fun startParentalPinFlow(flowType: ParentalPinFlowType): Single<ParentalPinDialogEvent> {
        return when {
            // The flag check comes first, so Roadblock and Verification requests also shortcut to
            // Success while the flag is off.
            !featureFlagValueProvider.isEnabled(FeatureFlag.PARENTAL_PIN) ->
                Single.just(ParentalPinDialogEvent.Success(flowType))
            flowType is ParentalPinFlowType.Roadblock -> {
                parentalPinNavigator.showRoadblockScreen(
                    true,
                    flowType.contentRating.toOldContentRating()
                )
                getParentalPinFlow(flowType)
            }
            // Any remaining type that is not a Verification goes straight to the PIN screen.
            flowType !is ParentalPinFlowType.Verification -> {
                parentalPinNavigator.showParentalPinScreen(flowType)
                getParentalPinFlow(flowType)
            }
            else ->
                getParentalPinStatusUseCase.execute().flatMap {
                    // A failed status request has no successData, so every check below is false
                    // and the flow ends in the PIN screen branch.
                    val isDisabledOnCurrentDevice = it.successData?.disabledOnCurrentDevice == true

                    // An unset PIN or a PIN disabled on this device turns the verification into a
                    // roadblock. The first roadblock argument is true only in the disabled case,
                    // and the content rating is carried over only when the flow type provides one,
                    // else null.
                    if (it.successData?.status == ParentalPinStatus.NOT_SET || isDisabledOnCurrentDevice) {
                        parentalPinNavigator.showRoadblockScreen(
                            isDisabledOnCurrentDevice,
                            ((flowType as? ProvideContentRating)?.contentRating).toOldContentRating()
                        )
                        getParentalPinFlow(
                            ParentalPinFlowType.Roadblock((flowType as? ProvideContentRating)?.contentRating)
                        )
                    } else if (it.successData?.status == ParentalPinStatus.LOCKED) {
                        parentalPinNavigator.showMaxAttemptsDialog()
                        // A locked PIN never verifies: whatever the max attempts dialog emits is
                        // mapped to Cancelled for the requested type.
                        getMaxAttemptsFlow().map { ParentalPinDialogEvent.Cancelled(flowType) }
                    } else {
                        parentalPinNavigator.showParentalPinScreen(flowType)
                        getParentalPinFlow(flowType)
                    }
                }
        }
    }

    override fun startManageDevicesFlow(): Single<ManageDevicesDialogEvent> {
        parentalPinNavigator.showManageDevicesDialog()
        return getManageDevicesFlow()
    }

    /**
     * The dialog is shown at call time; the returned Single only waits for the dialog's first bus
     * event.
     */
    override fun startMaxPinAttemptsFlow(): Single<MaxAttemptsDialogEvent> {
        parentalPinNavigator.showMaxAttemptsDialog()
        return getMaxAttemptsFlow()
    }
}
