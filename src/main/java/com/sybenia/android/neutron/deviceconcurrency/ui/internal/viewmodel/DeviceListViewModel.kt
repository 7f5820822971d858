/*
 * Drives the device list screen: on creation it loads the logged-in devices through
 * DeviceConcurrencyManager and turns the result into adapter items and count texts, and it lets
 * the user remove selected devices after a confirmation dialog. Rx results are pushed into two
 * OperationState LiveData values, one for the list and one for removal, whose observers update the
 * counts or react to a removal. Their progress flags together make up loading. Screen texts come
 * from a string strategy chosen by the initiating screen, and subscriptions live in a
 * CompositeDisposable cleared in onCleared.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.internal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyManager
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListStringStrategyProvider
import com.sybenia.android.neutron.deviceconcurrency.ui.R
import com.sybenia.android.neutron.deviceconcurrency.ui.internal.dagger.DeviceListErrorDelegate
import com.sybenia.android.neutron.deviceconcurrency.ui.internal.items.DeviceConcurrencyUiProvider
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.observeNonNull
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDevicesResponseEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class DeviceListViewModel @Inject constructor(
    @DeviceListErrorDelegate val errorViewModel: ErrorViewModelDelegate,
    private val deviceConcurrencyManager: DeviceConcurrencyManager,
    private val initiatedScreen: DeviceConcurrencyInitiatedScreen,
    deviceListStringStrategyProvider: DeviceListStringStrategyProvider,
    uiProvider: DeviceConcurrencyUiProvider
) : ViewModel(),
    DeviceListNavigationEvents {

    /**
     * Chosen once from the screen that opened the list; headerText, screenTitleText and both count
     * messages read from it.
     */
    private val resourceIds = deviceListStringStrategyProvider.provide(initiatedScreen)

    val headerText: IText = resourceIds.headerText
    val loggedInMessageVisible: Boolean = resourceIds.isOnLoginScreen
    val screenTitleText: String = resourceIds.screenTitle

    val confirmationDialogConfig = DialogUiConfig(
        title = Text.of(R.string.device_concurrency_ui_device_list_remove_device_header),
        message = Text.of(R.string.device_concurrency_ui_device_list_remove_device_message),
        positiveButtonText = Text.of(R.string.device_concurrency_ui_device_list_remove_button_text),
        negativeButtonText = Text.of(R.string.device_concurrency_ui_device_list_remove_dialog_negative_text)
    )
    /**
     * The dialog buttons route back into this view model: confirming tries a removal, cancelling
     * logs the cancel and hides the dialog.
     */
    val confirmationDialogViewModel = SimpleDialogViewModel(
        positiveAction = { removeSelectedDevices() },
        negativeAction = { onCancelClicked() }
    )

    val removeButtonEnabled = deviceConcurrencyManager.removeButtonEnabled
    val binderForRecyclerView =
        BindingRecyclerViewBinder<DeviceAdapterItem>(MultiViewTypeHandler())
    val showSplashScreenEvent = SingleLiveEvent<Void>()

    /**
     * Set true by onRemoveDeviceClicked, and false by cancel or, on the settings screen, after a
     * successful removal.
     */
    val isConfirmationVisible = mutableLiveData(false)

    val loggedInDevices = mutableLiveData(emptyList<DeviceAdapterItem>())
    val loggedInDevicesTotal = mutableLiveData(0)
    val allowedDevicesLimit = mutableLiveData(0)

    /**
     * The onSuccess branch maps the response devices into adapter items and stores the counts,
     * with the limit one less than the total: 4 devices give a limit of 3. Errors are only logged.
     * The holder declared at 145 is set before init starts loading, so it exists when this branch
     * runs.
     */
    private val deviceListDataState =
        mutableLiveData<OperationState<LoggedDevicesResponseEntity, NetworkErrorModel>>(OperationState.Idle)
            .observeNonNull(
                onSuccess = {
                    loggedInDevices.value =
                        deviceConcurrencyManager.createDeviceAdapterItems(
                            it.data.devices,
                            deviceConcurrencyAdapterUiLayoutIdHolder
                        )
                    loggedInDevicesTotal.value = loggedInDevices.value.size
                    allowedDevicesLimit.value = loggedInDevicesTotal.value - 1
                },
                onError = { handleNetworkError(it.errorData) }
            )

    /**
     * Re-emits on each change of deviceListDataState and formats the current loggedInDevicesTotal
     * into the numberOfLoggedInDevices placeholder.
     */
    val devicesLoggedInMessage: LiveData<IText> =
        deviceListDataState.map {
            Text.of(
                resourceIds.devicesLoggedInMessage,
                mapOf("numberOfLoggedInDevices" to Text.of(loggedInDevicesTotal.value.toString()))
            )
        }

    /**
     * Same trigger as above; fills appName and numberOfAllowedDevices, then turns the text into
     * the list this LiveData holds.
     */
    val activateDeviceMessage: LiveData<List<IText>> =
        deviceListDataState.map {
            Text.of(
                resourceIds.activateDeviceMessage,
                mapOf(
                    "appName" to Text.of(R.string.device_concurrency_ui_app_name),
                    "numberOfAllowedDevices" to Text.of(allowedDevicesLimit.value.toString())
                )
            ).toList()
        }

    private val deviceConcurrencyAdapterUiLayoutIdHolder = uiProvider.provideDeviceConcurrencyAdapterUiHolder()
    private val disposables = CompositeDisposable()

    /**
     * On success the follow-up depends on initiatedScreen, as handled in handleDeviceRemoval;
     * errors are only logged.
     */
    private val deviceRemovalState = mutableLiveData<OperationState<Unit, NetworkErrorModel>>(OperationState.Idle)
        .observeNonNull(
            onSuccess = { handleDeviceRemoval() },
            onError = { handleNetworkError(it.errorData) }
        )

    init {
        // Registers the list load with the error delegate, whose recovery action puts the state
        // back to Idle.
        errorViewModel.addRecoverableState(deviceListDataState, {
            deviceListDataState.value = OperationState.Idle
        })
        // Placed after every property initializer, so all state the observers touch already exists
        // when loading starts.
        getAllLoggedInDevicesList()
    }

    override fun onCleared() {
        // Disposing pending subscriptions keeps results from being delivered into LiveData after
        // the view model is cleared.
        disposables.clear()
        super.onCleared()
    }

    override val backEvent = SingleLiveEvent<Void>()

    fun onBackPressed() {
        backEvent.call()
    }

    /**
     * True while either the list load or a removal is in progress.
     */
    val loading = anyTrue(
        deviceListDataState.map { dataState -> dataState.inProgress },
        deviceRemovalState.map { dataState -> dataState.inProgress }
    )

    /**
     * Logs the click through the manager and shows the confirmation dialog; nothing is removed
     * yet.
     */
    fun onRemoveDeviceClicked() {
        deviceConcurrencyManager.reportRemoveAction(initiatedScreen, "Click on Remove Device_")
        isConfirmationVisible.value = true
    }

    private fun dismissConfirmationDialog() {
        isConfirmationVisible.value = false
    }

    internal fun onCancelClicked() {
        deviceConcurrencyManager.reportRemoveAction(initiatedScreen, "Device Remove Device Cancelled_")
        dismissConfirmationDialog()
    }

    internal fun removeSelectedDevices() {
        // When the manager reports nothing removable, no removal starts and isConfirmationVisible
        // is left unchanged.
        if (deviceConcurrencyManager.canRemoveDevices()) {
            deviceConcurrencyManager.reportRemoveAction(initiatedScreen, "Device Remove Device Confirmation_")
            // The manager builds the removal Single for this screen, and removeDevices subscribes
            // to it.
            removeDevices(deviceConcurrencyManager.removeSelectedDevices(initiatedScreen))
        }
    }

    /**
     * Runs the manager's request on the io scheduler, emits progress first, and delivers states on
     * the main thread into deviceListDataState; also called again after a removal from settings.
     */
    private fun getAllLoggedInDevicesList() {
        disposables += deviceConcurrencyManager.getAllLoggedInDeviceList()
            .subscribeOn(Schedulers.io())
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(deviceListDataState)
    }

    /**
     * Same pipeline as the list load, feeding deviceRemovalState instead.
     */
    private fun removeDevices(removeAndUpdateObservable: Single<OperationResult<Unit, NetworkErrorModel>>) {
        disposables += removeAndUpdateObservable
            .subscribeOn(Schedulers.io())
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(deviceRemovalState)
    }

    private fun handleDeviceRemoval() {
        // From the alert screen a successful removal leads to the splash screen; from settings the
        // dialog closes, the list reloads and the selection is cleared; any other screen gets no
        // follow-up.
        when (initiatedScreen) {
            DeviceConcurrencyInitiatedScreen.AlertScreen -> {
                showSplashScreenEvent.call()
            }
            DeviceConcurrencyInitiatedScreen.SettingsScreen -> {
                dismissConfirmationDialog()
                getAllLoggedInDevicesList()
                deviceConcurrencyManager.clearSelectedDevices()
            }
            else -> Unit
        }
    }

    private fun handleNetworkError(error: NetworkErrorModel) {
        // Only ServerResponse errors carry a provider message; for other kinds the log shows null.
        Timber.d("Error :: " + (error as? NetworkErrorModel.ServerResponse)?.providerMessage)
    }
}
