/*
 * Immutable data for one profile row, compared by all four of its fields.
 */
package com.sybenia.android.neutron.account.profiles.picker

import com.sybenia.shared.android.util.text.IText

data class ProfileItem(
    val id: String,
    val name: IText,
    val editOptionVisible: Boolean,
    val clickActionLabel: IText,
)
