/*
 * Exposes a spotlight module's observable header, description, background image, view-more
 * visibility and accessibility text, plus the handler invoked when its view-more button is tapped.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.multiple

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.home.PositionInfo

interface SpotlightMultipleModuleViewModel {
    val header: LiveData<IText>
    val description: LiveData<IText>
    val backgroundImageUrl: LiveData<String?>
    val viewMoreVisible: LiveData<Boolean>
    val contentDescription: LiveData<IText>

    fun onViewMoreClicked(
        positionInfo: PositionInfo, buttonText: String
    )
}
