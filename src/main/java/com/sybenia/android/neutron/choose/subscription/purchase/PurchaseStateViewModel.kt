/*
 * Describes the purchase error dialog in three parts: whether it shows, how it is configured, and
 * the view model that drives the dialog itself. Visibility and configuration are observable, but
 * the dialog view model is returned directly.
 */
package com.sybenia.android.neutron.choose.subscription.purchase

import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfiguration
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel

/**
 * The purchase error dialog of a choose-subscription screen.
 */
interface PurchaseStateViewModel {

    fun isPurchaseErrorDialogVisible(): LiveData<Boolean>

    fun getPurchaseErrorDialogConfiguration(): LiveData<SubscriptionDialogConfiguration>

    fun getPurchaseErrorDialogViewModel(): DialogViewModel
}
