package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.sybenia.android.neutron.ds20.ui.model.button.ButtonData
import com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.shared.android.util.text.IText

/**
 * What a featured card shows, with a visibility flag for each optional part.
 */
data class FeaturedCardData(
    val backgroundImageUrl: String,
    val showLogoUrl: String,
    val showLogoVisible: Boolean,
    val title: IText,
    val titleVisible: Boolean,
    val subtitle: IText,
    val subtitleVisible: Boolean,
    val description: IText,
    val descriptionVisible: Boolean,
    val tertiaryData: List<TertiaryData>,
    val primaryButtonData: ButtonData,
    val primaryButtonVisible: Boolean,
    val secondaryButtonData: ButtonData,
    val secondaryButtonVisible: Boolean,
    val moreInfoVisible: Boolean,
    val watchlistButtonData: IconButtonData?,
    val watchlistButtonVisible: Boolean,
)
