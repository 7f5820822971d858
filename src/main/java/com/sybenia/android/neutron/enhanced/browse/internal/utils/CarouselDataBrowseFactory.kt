/*
 * Builds the carousel model for one browse row. Each row item becomes one card through
 * CardDataBrowseFactory, the subcategory supplies the title, and the "view all" link depends on
 * the device type and the row's hasMore flag. Card ratio and size are fixed at 16:9 standard for
 * every row.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.utils

import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselCardRatio
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselCardSize
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData
import com.sybenia.android.neutron.enhanced.browse.R
import com.sybenia.android.neutron.enhanced.browse.internal.card.CardDataBrowseFactory
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.BrowseRow
import com.sybenia.shared.android.device.type.DeviceType
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.BrowseSubCategory

import javax.inject.Inject

class CarouselDataBrowseFactory @Inject constructor(
    private val deviceTypeResolver: DeviceTypeResolver,
    private val cardDataBrowseFactory: CardDataBrowseFactory
) {
    fun create(browseRow: BrowseRow, browseSubCategory: BrowseSubCategory): CarouselData = CarouselData(
        items = browseRow.items.map {
            // Mapping keeps the row's order, one card per item, so an empty row yields a carousel
            // with no cards.
            cardDataBrowseFactory.createCardData(it)
        },
        title = Text.of(browseSubCategory.title),
        // On TV the "view all" button is only shown when the row has more items
        linkText = Text.of(R.string.enhanced_browse_view_all).takeIf {
            // takeIf yields null when this is false, so linkText is null only for a TV row whose
            // hasMore is false; a phone with hasMore false still gets the link.
            deviceTypeResolver.getDeviceType() != DeviceType.TV || browseRow.hasMore
        },
        cardRatio = CarouselCardRatio.RATIO_16X9,
        cardSize = CarouselCardSize.STANDARD
    )
}
