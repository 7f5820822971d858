package com.sybenia.android.neutron.iphub.rows

import com.quadafen.playplex.main.model.CoreModel

/**
 * Pairs the clicked model with its row position and the image that was shown.
 */
data class ClickedCarouselItem(
    val item: CoreModel,
    val position: Int,
    // Holds the mgid of the image displayed for the clicked item.
    val displayedImageMgid: String?
)
