/*
 * Maps a PIN dialog action to a success toast. Creating and changing a PIN each get their own
 * checkmark toast, and every other action gets none. PIN deletion has its own method. The three
 * ToastData values are built once per factory instance, and every call returns those same objects.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.toast

import com.sybenia.android.neutron.ds20.ui.model.toast.ToastData
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.parentalpin.internal.pin.PinInputDialogConfig.ActionType
import com.ralleria.android.neutron.parentalpin.internal.toast.ParentalPinToastDataFactory
import com.ralleria.android.neutron.parentalpin.ui.R
import com.sybenia.android.neutron.ds20.ui.icons.R as ds20R

class ParentalPinToastDataFactoryImpl : ParentalPinToastDataFactory {
    private val successfulPinCreated = ToastData(
        text = Text.of(R.string.parental_pin_created_toast),
        iconResId = ds20R.drawable.ic_checkmark_16dp
    )

    private val successfulPinUpdated = ToastData(
        text = Text.of(R.string.parental_pin_changed_toast),
        iconResId = ds20R.drawable.ic_checkmark_16dp
    )

    private val successfulPinDeleted = ToastData(
        text = Text.of(R.string.parental_pin_deleted_toast),
        iconResId = ds20R.drawable.ic_checkmark_16dp
    )

    /**
     * Returns null for any ActionType other than NEW and CHANGE, so callers must cope with there
     * being no toast to show.
     */
    override fun provideToastData(type: ActionType): ToastData? {
        return when (type) {
            ActionType.NEW -> successfulPinCreated
            ActionType.CHANGE -> successfulPinUpdated
            else -> null
        }
    }

    /**
     * Deletion is reported through this separate method instead of an ActionType, and it never
     * returns null.
     */
    override fun provideSuccessfulPinDeletionToast(): ToastData {
        return successfulPinDeleted
    }
}
