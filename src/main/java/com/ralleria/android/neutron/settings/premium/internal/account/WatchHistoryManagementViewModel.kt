/*
 * Declares the state and actions a screen binds to for clearing watch history. It holds LiveData
 * for the deletion state, busy status and dialog visibility, plus a dialog config and a dialog
 * view model. It also holds handlers for the click, confirmation, closing and result messages.
 */
package com.ralleria.android.neutron.settings.premium.internal.account

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastController
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.quadafen.util.OperationState

interface WatchHistoryManagementViewModel {
    val clearWatchHistoryState: NonNullMutableLiveData<OperationState<Unit, GenericError>>
    val isClearWatchHistoryActionInProgress: NonNullMutableLiveData<Boolean>
    val isClearWatchHistoryDialogVisible: NonNullMutableLiveData<Boolean>
    val clearWatchHistoryDialogConfig: DialogUiConfig
    val clearWatchHistoryViewModel: SimpleDialogViewModel

    fun onClearWatchHistoryClick()
    fun onSuccessClearWatchHistoryState()
    fun onErrorClearWatchHistoryState()
    fun clearWatchHistory()
    fun showClearWatchHistoryDialog()
    /**
     * The stopProgress argument decides whether closing the dialog also clears the busy flag.
     */
    fun closeClearWatchHistoryDialog(stopProgress: Boolean)
    fun onClearWatchHistoryMessageDismissed()
    /**
     * The implementation reads this controller in clearWatchHistory, so it must be supplied before
     * that call.
     */
    fun addToastController(paladinToastController: PaladinToastController)
}
