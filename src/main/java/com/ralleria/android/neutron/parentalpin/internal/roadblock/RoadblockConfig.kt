/*
 * Carries the title, optional icon URL and texts, description link mapping and learn-more URL for
 * a roadblock.
 */
package com.ralleria.android.neutron.parentalpin.internal.roadblock

import com.sybenia.shared.android.util.text.IText

data class RoadblockConfig(
    val title: Int,
    val iconUrl: String?,
    val ratingNotes: IText?,
    val description: IText?,
    val descriptionLinkMapping: Map<String, IText>,
    val learnMore: IText?,
    val learnMoreURL: String,
)
