/*
 * Draws a clickable content card: an image with an optional hover border and progress bar, and a
 * meta block holding a badge, title, subtitle, tertiary data and description. PaladinCard holds
 * the focus and hover state and reduces it to one hover flag for StatelessPaladinCard.
 * StatelessPaladinCard runs its whole layout inside CardSpecProvider with the chosen image ratio
 * and meta style, and every getCardSizeSpec and getCardColorSpec call here happens within that
 * block. The meta style decides whether image and meta are stacked, side by side, or overlaid.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

import com.zalravio.android.neutron.ds20.ui.compose.components.progressbar.PaladinProgressBar
import com.zalravio.android.neutron.ds20.ui.compose.components.progressbar.ProgressBarColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.tertiary.PaladinTertiaryData
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.shared.android.ui.compose.image.ImageAsync
import com.sybenia.shared.android.ui.compose.text.stringify

@Composable
fun PaladinCard(
    modifier: Modifier = Modifier,
    cardData: CardData = CardData(),
    cardImageRatioStyle: CardImageRatioStyle = CardImageRatioStyle.RATIO_16X9,
    cardMetaStyle: CardMetaStyle = CardMetaStyle.BOTTOM,
    onCardClick: () -> Unit = {}
) {
    // Remembered so focus and hover state survive recomposition. Clickable and hoverable share
    // this one source so both flags are read from it.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()

    // The caller's modifier is applied before clickable, so any padding it adds sits outside the
    // clickable and hoverable area.
    val finalModifier = modifier
        .clickable(interactionSource, LocalIndication.current) { onCardClick() }
        .hoverable(interactionSource, true)

    // Focus and mouse hover both show the hover highlight
    StatelessPaladinCard(finalModifier, cardData, cardImageRatioStyle, cardMetaStyle, (isFocused || isHovered))
}


@Composable
fun StatelessPaladinCard(
    modifier: Modifier = Modifier,
    cardData: CardData = CardData(),
    cardImageRatioStyle: CardImageRatioStyle = CardImageRatioStyle.RATIO_16X9,
    cardMetaStyle: CardMetaStyle = CardMetaStyle.BOTTOM,
    hover: Boolean = false
) {
    CardSpecProvider(cardImageRatioStyle, cardMetaStyle) {
        // Each branch wraps the same CardContent. The caller's modifier goes on the outer
        // container, and CardContent only gets an alignment modifier for its meta row.
        when (cardMetaStyle) {
            CardMetaStyle.BOTTOM -> {
                Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    CardContent(Modifier, cardData, hover)
                }
            }
            CardMetaStyle.END -> {
                Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // The image sits on the left, and the meta row is centred vertically beside it
                    // instead of being pinned to the top.
                    CardContent(Modifier.align(Alignment.CenterVertically), cardData, hover)
                }
            }
            CardMetaStyle.ON_IMAGE -> {
                Box(modifier, contentAlignment = Alignment.TopStart) {
                    // The image is emitted first and fills the Box, so the meta row aligned to the
                    // bottom start is drawn over the image.
                    CardContent(Modifier.align(Alignment.BottomStart), cardData, hover)
                }
            }
            else -> {}
        }
    }
}

@Composable
private fun CardContent(modifier: Modifier, cardData: CardData, hover: Boolean) {
    // CardContent emits two siblings, image then meta, straight into the parent Column, Row or Box
    // scope. Only the meta receives the alignment modifier.
    PaladinCardImage(cardData.imageUrl?.originalImageUrl, cardData.progressPercent, cardData.timeLeftText, hover)
    // An empty tertiary list is turned into null so CardMeta skips PaladinTertiaryData entirely,
    // rather than emitting it with nothing to show.
    CardMeta(modifier, cardData.title, cardData.subtitle?.stringify(), cardData.description, cardData.tertiaryData.takeIf { it.isNotEmpty() }, cardData.badgeUrl?.originalImageUrl)
}

@Composable
private fun Badge(cardSizeSpec: CardSizeSpec, imageUrl: String?) {
    // A null or empty URL emits nothing, so the Row has no badge child and no spacedBy gap is
    // inserted before the text column.
    if (!imageUrl.isNullOrEmpty()) {
        ImageAsync(imageUrl, "", modifier = Modifier.size(cardSizeSpec.badgeImageSize).clip(CircleShape))
    }
}

@Composable
private fun CardMeta(
    modifier: Modifier,
    title: String?,
    subtitle: String?,
    description: String?,
    tertiaryData: List<TertiaryData>?,
    badgeUrl: String?
) {
    // Vertical padding comes from the size spec, and the spacedBy gap only separates the badge
    // from the text column.
    Row(
        modifier = modifier.padding(top = getCardSizeSpec().topMetaPadding, bottom = getCardSizeSpec().bottomMetaPadding),
        horizontalArrangement = Arrangement.Absolute.spacedBy(getCardSizeSpec().spacingDescription),
        verticalAlignment = Alignment.Top
    ) {
        Badge(getCardSizeSpec(), badgeUrl)
        Column(
            modifier = Modifier.padding(horizontal = getCardSizeSpec().startDescriptionPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each line is emitted only when its value is non-null, always in the order title,
            // subtitle, tertiary data, description. With all four null the column is empty but
            // keeps its horizontal padding.
            title?.let {
                Text(it, color = getCardColorSpec().textColor, style = getCardSizeSpec().titleTextStyle)
            }
            subtitle?.let {
                Text(it, color = getCardColorSpec().textColor, style = getCardSizeSpec().subTitleTextStyle)
            }
            tertiaryData?.let {
                PaladinTertiaryData(tertiaryDataList = it)
            }
            description?.let {
                Text(it, color = getCardColorSpec().descriptionTextColor, style = getCardSizeSpec().descriptionTextStyle)
            }
        }
    }
}

@Composable
private fun PaladinCardImage(imageUrl: String?, progressPercent: Int?, timeLeft: String?, hover: Boolean) {
    val shape = RoundedCornerShape(getCardSizeSpec().imageCornerRadius)
    Box(
        modifier = Modifier
            .border(getCardSizeSpec().hoverBorderWidth, if (hover) getCardColorSpec().hoverColor else Color.Transparent, shape)
            .aspectRatio(getCardSizeSpec().aspectRatio)
            .height(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart
    ) {
        // A null URL is passed on as an empty string. The image fills the box, scales to its
        // height and is clipped to the shared corner shape.
        ImageAsync(imageUrl ?: "", "", modifier = Modifier.fillMaxSize().clip(shape), contentScale = ContentScale.FillHeight)
        // A null, zero or negative percent shows no bar. For example, 45 draws the bar at the
        // bottom start with timeLeft, or with an empty label when timeLeft is null.
        progressPercent?.takeIf { it > 0 }?.let {
            PaladinProgressBar(
                Modifier.align(Alignment.BottomStart).padding(horizontal = getCardSizeSpec().progressPadding),
                timeLeft ?: "",
                it,
                ProgressBarColorStyle.IMAGE
            )
        }
    }
}

/**
 * Preview entry point that renders PaladinCardPreview under the DevicePreview configuration.
 */
@DevicePreview
@Composable
private fun CardPreview() {
    PaladinCardPreview()
}

@DevicePreview
@Composable
private fun PaladinCardLiveImagePreview() {
    CardLiveImagePreview()
}
