/*
 * Holds the delete-profile screen's display text and visibility flags, marked @Immutable for
 * Compose.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete.model

import androidx.compose.runtime.Immutable

@Immutable
data class StableDeleteProfileUIState(
    val profileName: String,
    val detailedDescription: String,
    val errorVisible: Boolean,
    val progressIndicatorVisible: Boolean
)
