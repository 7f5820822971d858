/*
 * Exposes one ProfileItem's fields for binding in a picker row and sends its id to the supplied
 * callback when clicked.
 */
package com.sybenia.android.neutron.profiles.ui.internal.picker

import com.sybenia.android.neutron.account.profiles.picker.ProfileItem
import com.sybenia.shared.android.util.text.IText

class ProfileItemViewModel(
    private val profileItem: ProfileItem,
    private val onProfileClicked: (id: String) -> Unit,
) {
    val editIconVisible: Boolean = profileItem.editOptionVisible
    val profileName: IText = profileItem.name
    /**
     * For profile id "42" this gives "profile_42".
     */
    val profileDebugIdentifier = "profile_${profileItem.id}"
    val doubleTapTalkbackDescription: IText = profileItem.clickActionLabel

    fun onClicked() {
        onProfileClicked(profileItem.id)
    }
}
