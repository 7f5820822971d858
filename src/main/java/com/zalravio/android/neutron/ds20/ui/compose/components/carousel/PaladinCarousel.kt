/*
 * Lays out an optional title above a horizontally scrolling row of PaladinCard items, spaced by a
 * CarouselSizeSpec. PaladinCarousel runs its whole body as the content of CarouselSpecProvider,
 * and reads carouselSizeSpec there. Every card gets the same image ratio, meta style and modifier.
 * Clicks are reported by the card's position in items, not by its data.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.components.card.CardImageRatioStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.card.CardMetaStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.card.PaladinCard
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.sybenia.android.neutron.ds20.ui.model.card.CardData

/**
 * Spacing of a carousel. The defaults apply outside CarouselSpecProvider.
 */
data class CarouselSizeSpec(
    val titlePaddingBottom: Dp = 12.dp,
    val horizontalPadding: Dp = 16.dp,
    val itemSpacing: Dp = 8.dp,
    val titleTextStyle: TextStyle = TextStyle.Default,
)

/**
 * Keeps the default spacings and replaces just the title style, which needs the theme's heading
 * typography and hence a composable caller.
 */
@Composable
internal fun createCarouselSizeSpec() = CarouselSizeSpec(titleTextStyle = heading.micro)

/**
 * A titled row of cards that scrolls sideways.
 *
 * @param modifier applied to each card, so it sets the cards' width.
 */
@Composable
fun PaladinCarousel(
    modifier: Modifier = Modifier,
    title: String = "",
    items: List<CardData>,
    imageRatioStyle: CardImageRatioStyle = CardImageRatioStyle.RATIO_16X9,
    metaStyle: CardMetaStyle = CardMetaStyle.BOTTOM,
    onCardClick: (Int) -> Unit = {},
) = CarouselSpecProvider {
    Column {
        // An empty title drops the Text and its bottom padding, so the row starts at the top of
        // the column.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = carouselSizeSpec.horizontalPadding,
                    bottom = carouselSizeSpec.titlePaddingBottom
                ),
                color = uiColors.obj01,
                style = carouselSizeSpec.titleTextStyle,
            )
        }
        // The horizontal content padding equals the title's start padding, so title and first card
        // line up; cards scroll through that padding rather than being clipped at it.
        LazyRow(
            contentPadding = PaddingValues(horizontal = carouselSizeSpec.horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(carouselSizeSpec.itemSpacing),
        ) {
            // Items are addressed by index, and the click lambda captures it; tapping the third
            // card calls onCardClick(2).
            items(items.size) { index ->
                PaladinCard(
                    modifier = modifier,
                    cardData = items[index],
                    cardImageRatioStyle = imageRatioStyle,
                    cardMetaStyle = metaStyle,
                    onCardClick = { onCardClick(index) }
                )
            }
        }
    }
}
