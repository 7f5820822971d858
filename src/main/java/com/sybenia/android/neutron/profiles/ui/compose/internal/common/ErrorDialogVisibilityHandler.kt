/*
 * Reports changes in an error dialog's visibility to the dialog view model: a switch to true calls
 * onDialogShown, and a switch to false calls onDialogDismissed.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.common

import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * For emissions false, false, true, false, only true and then false reach collect, which gives one
 * shown call and one dismissed call.
 */
internal suspend fun handleErrorDialogVisibility(
    dialogViewModel: DialogViewModel,
    errorDialogVisible: Flow<Boolean>
) {
    // The initial state is skipped so that only visibility changes are reported.
    errorDialogVisible
        .distinctUntilChanged()
        .drop(1)
        .collect { visible ->
            if (visible) dialogViewModel.onDialogShown()
            else dialogViewModel.onDialogDismissed()
        }
}
