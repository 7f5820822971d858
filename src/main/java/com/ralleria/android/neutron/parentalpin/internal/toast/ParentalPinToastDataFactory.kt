/*
 * Supplies toast data for a pin dialog action, possibly none, and a fixed toast after successful
 * pin deletion.
 */
package com.ralleria.android.neutron.parentalpin.internal.toast

import com.sybenia.android.neutron.ds20.ui.model.toast.ToastData
import com.ralleria.android.neutron.parentalpin.internal.pin.PinInputDialogConfig.ActionType

interface ParentalPinToastDataFactory {

    fun provideToastData(type: ActionType): ToastData?

    fun provideSuccessfulPinDeletionToast(): ToastData
}
