/*
 * Carries a parental PIN as a single string value.
 */
package com.ralleria.android.auth.account.ralleria.internal.parentalpin.model

internal data class ParentalPinEntity(
    val parentalPin: String,
)
