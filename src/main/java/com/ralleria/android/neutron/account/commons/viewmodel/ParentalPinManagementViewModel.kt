package com.ralleria.android.neutron.account.commons.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig

/**
 * Backs the Parental PIN section of the account screen. The Void LiveData members are signals that
 * open the create, edit or Manage Devices flows. The created and changed callbacks carry whether
 * the operation succeeded. Error dialog content and visibility are held separately in
 * parentalPinErrorConfig and parentalPinErrorDialogVisible. onResume and refreshCurrentPinStatus
 * reload the state that decides which section, action and title are shown. onCleared disposes
 * running work.
 */
interface ParentalPinManagementViewModel {
    /**
     * Indicates if the Parental PIN management section is visible.
     */
    val pinManagementSectionVisible: LiveData<Boolean>

    /**
     * Indicates if the Parental PIN is enabled.
     */
    val pinEnabled: NonNullMutableLiveData<Boolean>

    /**
     * Text visible on the Parental PIN action button
     */
    val pinActionTitle: LiveData<IText>

    /**
     * Action button visibility
     */
    val pinActionVisibility: LiveData<Int>

    /**
     * Used to indicate that a Parental PIN create or change operation is in progress.
     */
    val pinActionInProgress: MutableLiveData<Boolean>

    /**
     * Visibility of the "Manage Devices" action
     */
    val managePinDevicesVisible: LiveData<Boolean>

    /**
     * Event used to open Manage Devices.
     */
    val managePinDevicesEvent: LiveData<Void>

    /**
     * Event used to open the create Parental PIN flow.
     */
    val createPinEvent: LiveData<Void>

    /**
     * Event used to open the edit Parental PIN flow.
     */
    val editPinEvent: LiveData<Void>

    /**
     * Parental PIN error config.
     */
    val parentalPinErrorConfig: MutableLiveData<DialogConfig>

    /**
     * Indicates if the Parental PIN error dialog is visible or not.
     */
    val parentalPinErrorDialogVisible: MutableLiveData<Boolean>

    /**
     * Refreshes the current pin status in order to determine the Parental PIN settings visibility
     */
    fun refreshCurrentPinStatus()

    /**
     * Is called when we resume a page and we want to refresh the view model state.
     */
    fun onResume()

    /**
     * Called when we receive a callback that indicates that the parental pin was successfully / unsuccessfully created.
     */
    fun onParentalPinCreatedEvent(success: Boolean)

    /**
     * Called when we receive a callback that indicates that the parental pin was successfully / unsuccessfully changed.
     */
    fun onParentalPinChangedEvent(success: Boolean)

    /**
     * Called when any action that can be triggered by the Parental PIN button is clicked.
     */
    fun onPinActionClicked()

    /**
     * Called when the Manage Devices action is clicked.
     */
    fun onManagePinDevicesActionClicked()

    /**
     * Is called when the user returns from the Manage Devices UI
     */
    fun onManageDevicesResultEvent()

    /**
     * Opens the Manage Devices screen when the account has multiple devices.
     */
    fun openManageDevicesWhenMultipleDevices()

    /**
     * Dispose rx operations and clear resources
     */
    fun onCleared()

}
