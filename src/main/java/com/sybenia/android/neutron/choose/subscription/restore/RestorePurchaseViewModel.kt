/*
 * Declares what a restore-purchase screen observes (loading and error visibility, the error
 * dialog's configuration and view model) and the click that starts a restore.
 */
package com.sybenia.android.neutron.choose.subscription.restore

import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfiguration
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel

interface RestorePurchaseViewModel {
    val restorePurchaseLoadingVisible: LiveData<Boolean>
    val restorePurchaseSubscriptionDialogConfiguration: LiveData<SubscriptionDialogConfiguration>
    val restorePurchaseErrorVisible: LiveData<Boolean>
    val restorePurchaseErrorDialogViewModel: DialogViewModel
    fun onRestorePurchaseButtonClicked()
}
