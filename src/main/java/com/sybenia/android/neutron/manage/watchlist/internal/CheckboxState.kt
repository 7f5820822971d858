/*
 * Maps each of the three checkbox looks to whether the box is shown and ticked.
 */
package com.sybenia.android.neutron.manage.watchlist.internal

enum class CheckboxState(val isCheckboxvisible: Boolean, val isChecked: Boolean) {
    CHECKED(isCheckboxvisible = true, isChecked = true),
    UNCHECKED(isCheckboxvisible = true, isChecked = false),
    HIDDEN(isCheckboxvisible = false, isChecked = false)
}
