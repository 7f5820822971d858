/*
 * Parental PIN state, plus whether it is off on this device.
 */
package com.ralleria.android.auth.account.ralleria.api.model

data class ParentalPinStatusEntity(
    val status: ParentalPinStatus,
    val disabledOnCurrentDevice: Boolean
)
