/*
 * Defines what a search-history clearing component must expose: flags for dialog visibility and
 * work in progress, the dialog's configuration and view model, a click entry point, toast wiring,
 * result-message dismissal and a cleanup hook.
 */
package com.ralleria.android.neutron.settings.premium.internal.account

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastController
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig

interface SearchHistoryManagementViewModel {

    /**
     * Mutable rather than read-only, so callers holding the interface can change it directly.
     */
    val isClearSearchHistoryDialogVisible: NonNullMutableLiveData<Boolean>

    val isClearSearchHistoryActionInProgress: NonNullMutableLiveData<Boolean>

    val clearSearchHistoryDialogConfig: DialogUiConfig

    val clearSearchHistoryViewModel: SimpleDialogViewModel

    fun onClearSearchHistoryClick()

    fun addToastController(paladinToastController: PaladinToastController)

    fun onSearchClearResultMessageDismissed()

    fun onCleared()
}
