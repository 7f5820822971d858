/*
 * Picks a background image URL for a universal item. It asks getBestMatchImageFor for the image
 * closest to a size as wide as the display and 0.409375 times that width tall, with the 16:9
 * display flag set. Whatever the matcher returns, including null, is passed through.
 */
package com.sybenia.android.neutron.enhanced.live.internal

import com.sybenia.shared.android.device.DisplayInfo
import com.sybenia.shared.core.Size
import com.ralleria.android.neutron.commons.utils.getBestMatchImageFor
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class BackgroundProvider @Inject constructor(displayInfo: DisplayInfo) {
   /**
    * Holds the DisplayInfo itself, not a size. Only displayWidth is ever read from it.
    */
   private val displaySize = displayInfo
    fun provideBackground(item: UniversalItem): String? {
        return getBackgroundImageUrl(item.images)
    }
    private fun getBackgroundImageUrl(images: List<Image>): String? {
        // A target height in pixels equal to 0.409375 of the width. For example, 1920 wide gives
        // 786, truncated by toInt.
        val desiredHeight = DISPLAY_HEIGHT_PERCENTAGE * displaySize.displayWidth
        // The display's own height is never used. Both dimensions of the requested size come from
        // the width.
        return getBestMatchImageFor(
            images = images,
            desiredSize = Size(displaySize.displayWidth, desiredHeight.toInt()),
            isDisplay169Ratio = true
        )
    }
}

private const val DISPLAY_HEIGHT_PERCENTAGE = 0.409375
