package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model

import androidx.compose.runtime.Immutable

/**
 * The stable counterpart of [ProfileItem].
 *
 * @property id uniquely identifies the profile.
 * @property name the name of the profile.
 * @property editOptionVisible specifies whether the edit option is visible or not.
 * @property clickActionLabel specifies the a11y label for the click action of the profile.
 */
@Immutable
data class StableProfileItem(
    val id: String,
    val name: String,
    val editOptionVisible: Boolean,
    val clickActionLabel: String,
)
