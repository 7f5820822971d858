/*
 * Drives the parental PIN section of an account screen. It exposes LiveData for whether the
 * section, the action and the error dialog show, plus one-shot events that ask the screen to
 * create a PIN, edit it or manage devices. The PIN status comes from GetParentalPinStatusUseCase,
 * run on the io scheduler and handled on the main thread; an ACTIVE or LOCKED status counts as
 * enabled, which switches the action title from create to manage. pinActionInProgress is the
 * shared busy flag: either click sets it true, and it returns to false when a status refresh
 * finishes, a create or change result reports failure, or the device screen returns. Failures post
 * a dialog config looked up in configMap and make the error dialog visible.
 */
package com.ralleria.android.neutron.account.commons.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.throttleFirst
import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinStatus
import com.ralleria.android.neutron.account.commons.R
import com.ralleria.android.neutron.account.commons.reporting.ParentalPinManagementReporter
import com.ralleria.android.neutron.auth.usecase.parentalpin.devices.GetParentalPinDevicesUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus.GetParentalPinStatusUseCase
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult.GENERAL_ERROR
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult.NETWORK_ERROR
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ParentalPinManagementViewModelImpl @Inject constructor(
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val getParentalPinStatusUseCase: GetParentalPinStatusUseCase,
    private val getParentalPinDevicesUseCase: GetParentalPinDevicesUseCase,
    private val parentalPinManagementReporter: ParentalPinManagementReporter
) : ParentalPinManagementViewModel {

    /**
     * Each field holds the latest subscription of its request. A new run disposes the old one
     * first, so at most one of each is live, and onCleared disposes both.
     */
    private var manageDevicesDisposable: Disposable? = null
    private var userDetailsDisposable: Disposable? = null

    /**
     * Starts with the general error config so the dialog has content before any failure;
     * handleError replaces it.
     */
    override val parentalPinErrorConfig = MutableLiveData(
        DialogConfig(ERROR_DIALOG_TAG, configMap[GENERAL_ERROR]!!)
    )
    override val parentalPinErrorDialogVisible = MutableLiveData(false)
    /**
     * The flag is read only once, at construction, whereas refreshCurrentPinStatus checks it again
     * on every call.
     */
    override val pinManagementSectionVisible =
        mutableLiveData(featureFlagValueProvider.isEnabled(FeatureFlag.PARENTAL_PIN))
    override val pinEnabled = mutableLiveData(false)
    override val pinActionTitle =
        pinEnabled.map {
            if (it) {
                Text.of(R.string.account_commons_details_manage_action)
            } else {
                Text.of(R.string.account_commons_details_create_action)
            }
        }

    override val managePinDevicesVisible = mutableLiveData(false)

    override val pinActionInProgress = mutableLiveData(false)

    // The action is hidden (but keeps its space) while an action is in progress
    override val pinActionVisibility =
        pinActionInProgress.map { if (it) View.INVISIBLE else View.VISIBLE }

    private val _createPinEvent = SingleLiveEvent<Void>()
    /**
     * Only the view model fires the private SingleLiveEvent; observers get the throttled wrapper
     * instead.
     */
    override val createPinEvent = _createPinEvent.throttleFirst()
    private val _editPinEvent = SingleLiveEvent<Void>()
    override val editPinEvent = _editPinEvent.throttleFirst()
    private val _managePinDevicesEvent = SingleLiveEvent<Void>()
    override val managePinDevicesEvent = _managePinDevicesEvent.throttleFirst()

    /**
     * Uses pinEnabled as of the last refresh; until a refresh succeeds it is false, so the click
     * takes the create path.
     */
    override fun onPinActionClicked() {
        val isPinEnabled = pinEnabled.value
        // Set before the event fires, so the action turns INVISIBLE until a result callback or
        // refresh clears it.
        pinActionInProgress.postValue(true)
        if (isPinEnabled) {
            _editPinEvent.call()
            parentalPinManagementReporter.onEditPinClicked()
        } else {
            _createPinEvent.call()
            parentalPinManagementReporter.onCreatePinClicked()
        }
    }

    override fun onManagePinDevicesActionClicked() {
        pinActionInProgress.postValue(true)
        _managePinDevicesEvent.call()
    }

    /**
     * When the flag is off, nothing happens: pinEnabled and the busy flag keep their values.
     */
    override fun refreshCurrentPinStatus() {
        if (featureFlagValueProvider.isEnabled(FeatureFlag.PARENTAL_PIN)) {
            pinActionInProgress.postValue(true)
            userDetailsDisposable?.dispose()
            userDetailsDisposable = getParentalPinStatusUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { outcome ->
                        val parentalPinStatus: ParentalPinStatus? = outcome.successData?.status
                        // A missing status counts as disabled, so an error outcome also sets
                        // pinEnabled to false before the dialog is shown.
                        pinEnabled.value =
                            parentalPinStatus == ParentalPinStatus.ACTIVE || parentalPinStatus == ParentalPinStatus.LOCKED
                        pinActionInProgress.value = false

                        // Only MissingConnection picks the network dialog; any other error data,
                        // null included, gives the general one.
                        if (outcome.error) {
                            handlePossibleNetworkError(
                                (outcome.toOperationState() as OperationState.Error?)?.errorData
                            )
                        }
                    },
                    {
                        // Errors from the stream itself are not classified and always show the
                        // general dialog.
                        pinActionInProgress.value = false
                        handleError(GENERAL_ERROR)
                    }
                )
        }
    }

    /**
     * Opens device management only when the account has more than one device. For example, 2
     * devices fire the event, while 1 or 0 do nothing. Progress states from startWithProgress fall
     * into the else branch.
     */
    override fun openManageDevicesWhenMultipleDevices() {
        manageDevicesDisposable?.dispose()
        manageDevicesDisposable = getParentalPinDevicesUseCase
            .execute()
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { handleError(GENERAL_ERROR) },
                onNext = { state ->
                    when (state) {
                        is OperationState.Error -> {
                            handlePossibleNetworkError(state.errorData)
                        }
                        is OperationState.Success -> {
                            // The busy flag is set only on this path, through
                            // onManagePinDevicesActionClicked.
                            if (state.data.devices.size > 1) {
                                onManagePinDevicesActionClicked()
                            }
                        }
                        else -> Unit
                    }
                }
            )
    }

    /**
     * On success the refresh clears the busy flag when it completes; on failure the flag is
     * cleared right away.
     */
    override fun onParentalPinCreatedEvent(success: Boolean) {
        if (success) {
            refreshCurrentPinStatus()
        } else {
            pinActionInProgress.postValue(false)
        }
    }

    /**
     * Handled the same way as a PIN creation result.
     */
    override fun onParentalPinChangedEvent(success: Boolean) {
        if (success) {
            refreshCurrentPinStatus()
        } else {
            pinActionInProgress.postValue(false)
        }
    }

    /**
     * The device screen returns no success value, so the busy flag is always cleared.
     */
    override fun onManageDevicesResultEvent() {
        pinActionInProgress.postValue(false)
    }

    /**
     * Refreshes on every resume, so a status changed while the screen was away is picked up.
     */
    override fun onResume() {
        refreshCurrentPinStatus()
    }

    override fun onCleared() {
        manageDevicesDisposable?.dispose()
        userDetailsDisposable?.dispose()
    }

    private fun handlePossibleNetworkError(errorData: GenericError?) {
        if (errorData is MissingConnection) {
            handleError(NETWORK_ERROR)
        } else {
            handleError(GENERAL_ERROR)
        }
    }

    /**
     * The lookup uses !!, so callers must pass one of the two keys present in configMap; any other
     * ParentalPinResult throws.
     */
    private fun handleError(parentalPinResult: ParentalPinResult) {
        parentalPinErrorConfig.postValue(
            DialogConfig(
                ERROR_DIALOG_TAG,
                configMap[parentalPinResult]!!
            )
        )
        // Posted after the config so that, when the dialog is shown, the new error text is already
        // queued.
        parentalPinErrorDialogVisible.postValue(true)
    }

    companion object {
        const val ERROR_DIALOG_TAG = "ParentalPinAccountDetailsErrorDialogTag"
        /**
         * Maps each handled ParentalPinResult to the title and message of its error dialog.
         */
        val configMap = mapOf(
            GENERAL_ERROR to DialogUiConfig(
                title = Text.of(com.ralleria.android.neutron.commons.R.string.generic_error_dialog_title),
                message = Text.of(com.ralleria.android.neutron.commons.R.string.generic_error_dialog_message)
            ),
            NETWORK_ERROR to DialogUiConfig(
                title = Text.of(com.ralleria.android.neutron.commons.R.string.connection_error_dialog_title),
                message = Text.of(com.ralleria.android.neutron.commons.R.string.connection_error_dialog_message)
            )
        )
    }
}
