/*
 * Describes the error dialog for failed subscription loading as three LiveData properties:
 * visibility, configuration and the dialog's view model. Unlike PurchaseStateViewModel, the dialog
 * view model is observable here too.
 */
package com.sybenia.android.neutron.choose.subscription.subscriptions

import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfiguration
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel

/**
 * The error dialog shown when the subscriptions can't be loaded.
 */
interface LoadSubscriptionsViewModel {
    val loadSubscriptionsDialogErrorVisible: LiveData<Boolean>
    val loadSubscriptionsErrorDialogConfiguration: LiveData<SubscriptionDialogConfiguration>
    val loadSubscriptionsErrorDialogViewModel: LiveData<DialogViewModel>
}
