/*
 * Item view model for the add-profile row; it forwards clicks to a callback supplied by its
 * creator.
 */
package com.sybenia.android.neutron.profiles.ui.internal.picker

class AddProfileItemViewModel(
    private val onAddProfileButtonClicked: () -> Unit,
) {
    fun onClicked() {
        onAddProfileButtonClicked()
    }
}
