/*
 * Drives a roadblock dialog by turning each button click into a reporter call plus a one-shot
 * LiveData event that the view observes. Outcomes go to the caller as a ParentalPinDialogEvent
 * through dialogEventEmitter under the "ParentalPinDialogResult" key. The config is built once
 * from the argument's content rating by pinConfigFactory. A device check runs the use case off the
 * main thread and then either opens the manage-devices dialog or closes the roadblock. Its
 * subscription is kept in disposables until onCleared.
 */
package com.ralleria.android.neutron.parentalpin.internal.roadblock

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.readOnly
import com.sybenia.shared.livedata.throttleFirst
import com.ralleria.android.neutron.auth.usecase.parentalpin.devices.GetParentalPinDevicesUseCase
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.parentalpin.internal.navigation.RoadblockArgument
import com.ralleria.android.neutron.parentalpin.internal.pin.PinConfigFactory
import com.ralleria.android.neutron.parentalpin.internal.reporting.RoadblockPinGuidanceReporter
import com.quadafen.playplex.domain.model.ContentRating
import com.quadafen.playplex.domain.model.universalitem.extensions.toNewSingleContentRating
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class RoadblockViewModel @Inject constructor(
    private val dialogEventEmitter: DialogEventBusEmitter,
    private val getParentalPinDevicesUseCase: GetParentalPinDevicesUseCase,
    private val reporter: RoadblockPinGuidanceReporter,
    roadblockArgument: RoadblockArgument,
    private val pinConfigFactory: PinConfigFactory,
) : ViewModel() {
    /**
     * Holds the device-check subscription so that onCleared can drop it if the ViewModel goes away
     * before the check finishes.
     */
    private val disposables = CompositeDisposable()

    private val _openParentalPinDialogEvent = SingleLiveEvent<Void>()
    val openParentalPinEvent: LiveData<Void> = _openParentalPinDialogEvent.throttleFirst()

    private val _openManageDevicesDialogEvent = SingleLiveEvent<Void>()
    val openManageDevicesDialogEvent: LiveData<Void> = _openManageDevicesDialogEvent.throttleFirst()

    private val _showLearnMore = SingleLiveEvent<Void>()
    val showLearnMore: LiveData<Void> = _showLearnMore.throttleFirst()

    private val _showTermsOfUse = SingleLiveEvent<Void>()
    val showTermsOfUse: LiveData<Void> = _showTermsOfUse.throttleFirst()

    private val _onCancelEvent = SingleLiveEvent<Void>()
    /**
     * Unlike the click-driven events above, this one is exposed through readOnly rather than
     * throttleFirst. It is fired by closeRoadblock and onContinueButtonClicked, not directly by a
     * click.
     */
    val onCancelEvent: LiveData<Void> = _onCancelEvent.readOnly()

    /**
     * Inverted from the argument, so an isPinDisabledOnCurrentDevice of false gives true.
     */
    val setPinVisible: Boolean = !roadblockArgument.isPinDisabledOnCurrentDevice

    private val contentRating: ContentRating? = roadblockArgument.contentRating
    /**
     * The liveData builder calls the factory and emits a single config. A null contentRating is
     * passed through unchanged.
     */
    val config: LiveData<RoadblockConfig> = liveData {
        emit(
            pinConfigFactory.createRoadblockConfig(contentRating)
        )
    }
    /**
     * Success is sent only here. Note the order: the cancel event fires before the result is sent,
     * whereas closeRoadblock sends its result first.
     */
    fun onContinueButtonClicked() {
        reporter.onContinueSubmit()
        _onCancelEvent.call()
        sendRoadblockDialogEvent(ParentalPinDialogEvent.Success(createRoadblock()))
    }

    fun onSetPinButtonClicked() {
        reporter.onSetPin()
        _openParentalPinDialogEvent.call()
    }

    fun onLearnMoreButtonClicked() {
        reporter.onLearnMore()
        _showLearnMore.call()
    }

    fun onTermsOfUseButtonClicked() {
        reporter.onTermsOfUse()
        _showTermsOfUse.call()
    }

    /**
     * onCancelEvent is not fired here, so the view stays open after the result is sent.
     */
    fun processManageDevicesDialogResult() {
        //In this flow we ignore the different variants of the dialog result and return as cancelled instead
        sendRoadblockDialogEvent(ParentalPinDialogEvent.Cancelled(createRoadblock()))
    }

    /**
     * Only Success closes the roadblock, and that reports Cancelled to the caller. Any other
     * result sends nothing and leaves the roadblock open.
     */
    fun processParentalPinDialogResult(event: ParentalPinDialogEvent) {
        if (event is ParentalPinDialogEvent.Success) {
            closeRoadblock()
        }
    }

    /**
     * Reports Dismissed without firing onCancelEvent.
     */
    fun onDismiss() {
        sendRoadblockDialogEvent(ParentalPinDialogEvent.Dismissed(createRoadblock()))
    }

    fun onBackClicked(isNative: Boolean = false) {
        reporter.onBackClicked(isNative)
        closeRoadblock()
    }

    /**
     * More than one device opens the dialog; for example, 2 devices open it, while 1 or 0 close
     * the roadblock. A success whose data or device list is null does nothing. An error result and
     * a stream failure both end in handleManageDevicesError.
     */
    internal fun openManageDevicesWhenMultipleDevices() {
        disposables += getParentalPinDevicesUseCase.execute()
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when {
                    it.success -> it.successData?.devices?.let { devices ->
                        if (devices.size > 1) {
                            openManageDevicesDialog()
                        } else {
                            closeRoadblock()
                        }
                    }
                    it.error -> it.doOnError { throwable ->
                        handleManageDevicesError(throwable.errorData)
                    }
                }
            }, {
                // A stream failure has no error data, so the default GenericError is used and is
                // logged as unspecified.
                handleManageDevicesError()
            })
    }

    /**
     * Sends the Cancelled result first, then tells the view to close.
     */
    private fun closeRoadblock() {
        sendRoadblockDialogEvent(ParentalPinDialogEvent.Cancelled(createRoadblock()))
        _onCancelEvent.call()
    }

    private fun openManageDevicesDialog() {
        _openManageDevicesDialogEvent.call()
    }

    /**
     * The log only tells MissingConnection apart from everything else. Every error closes the
     * roadblock.
     */
    private fun handleManageDevicesError(error: GenericError = GenericError()) {
        Timber.e("Roadblock: Unable to check for managed devices due to ${if (error is MissingConnection) "connection error" else "unspecified error"}")
        closeRoadblock()
    }

    /**
     * Rebuilt on each call from the stored rating. A null rating stays null through the safe call.
     */
    private fun createRoadblock() = ParentalPinFlowType.Roadblock(
        contentRating = contentRating?.toNewSingleContentRating()
    )

    private fun sendRoadblockDialogEvent(event: ParentalPinDialogEvent) =
        dialogEventEmitter.sendEvent("ParentalPinDialogResult", event)

    override fun onCleared() {
        super.onCleared()
        // Clearing stops a pending device check so its callbacks cannot fire events after the
        // ViewModel is cleared.
        disposables.clear()
    }
}
