/*
 * Holds a formatted date and a string resource id for a brand name.
 */
package com.sybenia.android.neutron.subscription.utils

import androidx.annotation.StringRes

data class CancellationStateData(
    val date: String,
    @StringRes val brand: Int
)
