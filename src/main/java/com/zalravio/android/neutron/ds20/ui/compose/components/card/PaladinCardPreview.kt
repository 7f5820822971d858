/*
 * Builds design-time previews of the card component, each showing one or more card variants in a
 * themed, scrolling column. Every preview wraps ColumnOfCards in PaladinTheme, and each list entry
 * calls one of the internal item builders. A builder fills a CardData with sample text and the
 * fixed image strings, then passes it to StatelessPaladinCard, or to PaladinCard for the live
 * episode. Most builders take a hover flag, so a preview can show the plain and hovered states one
 * after the other. The image strings become ImageUrl values through the toImageUrl extension at
 * the end.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.sybenia.android.neutron.ds20.ui.model.ImageUrl
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.shared.android.util.text.Text

/**
 * Sample image shared by every builder; it reaches the cards unchanged because toImageUrl returns
 * the same string for any gradient request.
 */
private const val IMAGE_URL =
    "https://images.example/uri/card-image?quality=0.7"

/**
 * Only CreateClipItem sets a badge, so clip cards are the only ones here with a badgeUrl.
 */
private const val BADGE_URL =
    "https://images.example/uri/card-badge?quality=0.7"

/**
 * The 320dp preview frame is wider than the default 272dp column, which leaves 48dp of the frame
 * outside the column.
 */
@Preview(widthDp = 320, heightDp = 640)
@Composable
fun PaladinCardPreview() {
    PaladinTheme {
        ColumnOfCards {
            item { CreatePropertyItem() }
            item { CreatePropertyItem(true) }
            // The description is given only on the plain episode card; the hovered one on the next
            // line leaves description null.
            item { CreateEpisodeItem(description = "Episode Description Lorem Ipsum Dolor Sit Amet. Lorem Ipsum Dolor Sit Amet Lorem Ipsum Dolor Sit Amet") }
            item { CreateEpisodeItem(true) }
            item { CreateClipItem() }
            item { CreateClipItem(true) }
        }
    }
}

@Preview(widthDp = 320, heightDp = 640)
@Composable
fun CardLiveImagePreview() {
    PaladinTheme {
        ColumnOfCards {
            // CreateLiveEpisodeItem has no hover flag, so this preview holds a single card.
            item { CreateLiveEpisodeItem() }
        }
    }
}

@Preview(widthDp = 320, heightDp = 640)
@Composable
fun PropertyCardPreview() {
    PaladinTheme {
        ColumnOfCards {
            item { CreatePropertyItem() }
            item { CreatePropertyItem(true) }
        }
    }
}

@Preview(widthDp = 320, heightDp = 640)
@Composable
fun EpisodeCardPreview() {
    PaladinTheme {
        ColumnOfCards {
            item { CreateEpisodeItem() }
            item { CreateEpisodeItem(description = "Episode Description Lorem Ipsum Dolor Sit Amet. Lorem Ipsum Dolor Sit Amet Lorem Ipsum Dolor Sit Amet") }
            item { CreateEpisodeItem(true) }
        }
    }
}

@Preview(widthDp = 320, heightDp = 640)
@Composable
fun CollectionCardPreview() {
    PaladinTheme {
        ColumnOfCards {
            item { CollectionCardItem() }
            item { CollectionCardItem(true) }
        }
    }
}

@Preview(widthDp = 320, heightDp = 640)
@Composable
fun ClipCardPreview() {
    PaladinTheme {
        ColumnOfCards {
            item { CreateClipItem() }
            item { CreateClipItem(true) }
        }
    }
}

@Preview(widthDp = 320, heightDp = 640)
@Composable
fun CastCardPreview() {
    PaladinTheme {
        ColumnOfCards {
            item { CastCardItem() }
            item { CastCardItem(true) }
        }
    }
}

@Preview(widthDp = 320, heightDp = 640)
@Composable
fun SearchCardPreview() {
    PaladinTheme {
        ColumnOfCards {
            item { SearchCardItem() }
            item { SearchCardItem(true) }
        }
    }
}

@Preview(widthDp = 320, heightDp = 640)
@Composable
fun CategoryCardPreview() {
    PaladinTheme {
        ColumnOfCards {
            item { CategoryCardItem() }
            item { CategoryCardItem(true) }
        }
    }
}

@Preview(widthDp = 320, heightDp = 640)
@Composable
fun ChannelCardPreview() {
    PaladinTheme {
        ColumnOfCards {
            // ChannelItem has no default height, so each entry sets one: 115dp for the plain card
            // and 64dp for the hovered one.
            item { ChannelItem(height = 115.dp) }
            item { ChannelItem(true, height = 64.dp) }
        }
    }
}

/**
 * The content lambda runs with a LazyListScope receiver, so callers add entries with item {}.
 * Background is applied before padding, so the background colour also fills the 8dp side padding.
 * With the default width each card gets 256dp across (272 − 2 × 8). spacedBy puts 8dp between
 * items only, not before the first or after the last.
 */
@Composable
internal fun ColumnOfCards(width: Dp = 272.dp, content: LazyListScope.() -> Unit) {
    LazyColumn(
        modifier = Modifier
            .width(width)
            .background(uiColors.uiBg)
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        content()
    }
}

/**
 * Sets only the image, leaving title, subtitle and tertiary data at CardData's defaults.
 */
@Composable
internal fun CreatePropertyItem(hover: Boolean = false) {
    StatelessPaladinCard(cardData = CardData(imageUrl = IMAGE_URL.toImageUrl()), hover = hover)
}

/**
 * description defaults to null, so callers choose whether CardData gets a description; subtitle
 * and the two tertiary text entries are fixed sample values.
 */
@Composable
internal fun CreateEpisodeItem(hover: Boolean = false, description: String? = null) {
    StatelessPaladinCard(
        cardData = CardData(
            imageUrl = IMAGE_URL.toImageUrl(),
            title = "Property Title",
            description = description,
            subtitle = Text.of("S# E# \"Episode Title\""),
            tertiaryData = listOf(
                TertiaryData.Text(Text.of("0h 00m")),
                TertiaryData.Text(Text.of("Rating")),
            ),
        ),
        hover = hover
    )
}

/**
 * Unlike the other builders, this calls PaladinCard and passes no hover argument.
 */
@Composable
internal fun CreateLiveEpisodeItem() {
    PaladinCard(
        cardData = CardData(
            imageUrl = IMAGE_URL.toImageUrl(),
            title = "Property Title",
            description = "Descriptipon",
            subtitle = Text.of("S# E# \"Episode Title\""),
            tertiaryData = listOf(
                TertiaryData.Text(Text.of("0h 00m")),
                TertiaryData.Text(Text.of("Rating")),
            ),
        )
    )
}

@Composable
internal fun CreateClipItem(hover: Boolean = false) {
    StatelessPaladinCard(
        cardData = CardData(
            imageUrl = IMAGE_URL.toImageUrl(),
            badgeUrl = BADGE_URL.toImageUrl(),
            title = "Video Title Lorem Ipsum Dolor Sit Amet",
            subtitle = Text.of("Property Title"),
        ),
        hover = hover
    )
}

/**
 * CardMetaStyle.ON_IMAGE is the only style difference from the property card.
 */
@Composable
internal fun CollectionCardItem(hover: Boolean = false) {
    StatelessPaladinCard(
        cardData = CardData(
            imageUrl = IMAGE_URL.toImageUrl(),
            title = "Collection Title"
        ),
        cardMetaStyle = CardMetaStyle.ON_IMAGE,
        hover = hover
    )
}

/**
 * Builds the same CardData and meta style as CollectionCardItem.
 */
@Composable
internal fun CategoryCardItem(hover: Boolean = false) {
    StatelessPaladinCard(
        cardData = CardData(
            imageUrl = IMAGE_URL.toImageUrl(),
            title = "Collection Title"
        ),
        cardMetaStyle = CardMetaStyle.ON_IMAGE,
        hover = hover
    )
}

/**
 * The 1x1 image ratio is what sets this card apart; name and role go into title and description.
 */
@Composable
internal fun CastCardItem(hover: Boolean = false) {
    StatelessPaladinCard(
        cardData = CardData(
            imageUrl = IMAGE_URL.toImageUrl(),
            title = "Name",
            description = "Role"
        ),
        cardImageRatioStyle = CardImageRatioStyle.RATIO_1X1,
        hover = hover
    )
}

/**
 * The height is forced through the modifier, defaulting to 87dp, and CardMetaStyle.END is chosen
 * for the metadata.
 */
@Composable
internal fun SearchCardItem(hover: Boolean = false, height: Dp = 87.dp) {
    StatelessPaladinCard(
        modifier = Modifier.height(height),
        cardData = CardData(
            imageUrl = IMAGE_URL.toImageUrl(),
            title = "Property Title",
            tertiaryData = listOf(
                TertiaryData.Text(Text.of("0h 00m")),
                TertiaryData.Text(Text.of("Rating")),
            ),
        ),
        cardMetaStyle = CardMetaStyle.END,
        hover = hover
    )
}

/**
 * height has no default, so every caller must pass one; the card data differs from SearchCardItem
 * by a description in place of tertiary data.
 */
@Composable
internal fun ChannelItem(hover: Boolean = false, height: Dp) {
    StatelessPaladinCard(
        modifier = Modifier.height(height),
        cardData = CardData(
            imageUrl = IMAGE_URL.toImageUrl(),
            title = "Property Title",
            description = "Channel",
        ),
        cardMetaStyle = CardMetaStyle.END,
        hover = hover
    )
}

/**
 * Inside the object expression a plain this would mean the anonymous ImageUrl, so the label
 * this@toImageUrl is needed to reach the receiver string. get ignores both gradient and
 * gradientOffset, so any request returns the receiver string; for example, get(true, 0.5f) and
 * get(false, null) give the same value. originalImageUrl holds that same string, set once when the
 * object is created.
 */
fun String.toImageUrl(): ImageUrl = object : ImageUrl {
    override fun get(gradient: Boolean, gradientOffset: Float?): String = this@toImageUrl
    override val originalImageUrl: String = this@toImageUrl
}
