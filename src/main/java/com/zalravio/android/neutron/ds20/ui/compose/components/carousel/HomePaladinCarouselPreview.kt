/*
 * Renders sample carousel rows for design previews, each a PaladinCarousel filled with CardData
 * built from hard-coded text and the two image constants below. HomePaladinCarouselPreview wraps
 * six row previews in PaladinTheme and stacks them in one full-size Column. Each row can also be
 * previewed on its own. The private card helpers are the only place CardData fields are set, and
 * the rows differ only in their width, CardImageRatioStyle, CardMetaStyle and helper.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.carousel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.components.card.CardImageRatioStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.card.CardMetaStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.card.toImageUrl
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.shared.android.util.text.Text

/**
 * Only plutoClip uses BADGE_URL; every card in the file takes IMAGE_URL through toImageUrl, so all
 * previews show the same picture.
 */
private const val BADGE_URL = "https://images.example/uri/badge?quality=0.7"
private const val IMAGE_URL = "https://images.example/uri/image?quality=0.7"

@Preview
@Composable
fun HomePaladinCarouselPreview() {
    // The rows are called inside PaladinTheme so they pick up its theme; called from here they
    // share one theme scope instead of each opening its own.
    PaladinTheme {
        val modifier = Modifier
        // fillMaxSize lets the Column take the whole preview area, while each row sets its own
        // width through the modifier it passes to PaladinCarousel.
        Column(
            modifier = modifier.fillMaxSize()
        ) {
            // Call order is display order, top to bottom.
            YellowstoneBehindTheStoryRow()
            ContinueWatchingRow()
            LatestFreeEpisodeRow()
            TradingRow()
            OriginalRow()
            PlutoTVRow()
        }
    }
}

@Preview
@Composable
internal fun LatestFreeEpisodeRow() {
    val modifier = Modifier.width(256.dp)
    // Only the first card passes a duration; the other five fall back to latestEpisode's default
    // of "41m".
    PaladinCarousel(
        modifier = modifier,
        title = "Latest Free Episodes",
        items = listOf(
            latestEpisode(
                title = "Yellowstone",
                subtitle = "S5 E1 \"One Hundred Years is Nothing\"",
                duration = "1h 3m"
            ),
            latestEpisode(
                title = "Bar Rescue",
                subtitle = "S8 E1 \"Two Tickets to Paradise Cantina\""
            ),
            latestEpisode(
                title = "Bar Rescue",
                subtitle = "S7 E1 \"SacTown Going Down\""
            ),
            latestEpisode(
                title = "Ink Master",
                subtitle = "S13 E1 \"Rep Your Region\""
            ),
            latestEpisode(
                title = "Wife Swap",
                subtitle = "S1 E1 \"Benner vs. McMichael\""
            ),
            latestEpisode(
                title = "Rest in Power: The Trayvon Martin Story",
                subtitle = "S1 E1 \"Stand Your Ground\""
            )
        )
    )
}

@Preview
@Composable
internal fun ContinueWatchingRow() {
    val modifier = Modifier.width(256.dp)
    // The list is typed as List<CardData> up front, so each helper's return must match the
    // carousel's item type.
    val listType: List<CardData> = listOf(
        continueWatchingEpisode(
            title = "Yellowstone",
            subtitle = "S5 E8 \"A Knife and No Coin\"",
            duration = "1h 3m"
        ),
        continueWatchingEpisode(
            title = "Lip Sync Battle",
            subtitle = "S5 E1 \"Queer Eye Battle\""
        ),
        continueWatchingEpisode(
            title = "68 Whiskey",
            subtitle = "S1 E1 \"Buckey’s Goat\""
        ),
        continueWatchingEpisode(
            title = "I Am",
            subtitle = "S1 E6 \"I Am Heath Ledger\""
        ),
        continueWatchingEpisode(
            title = "Ink Master",
            subtitle = "S1 E1 \"Benner vs. McMichael\""
        ),
        continueWatchingEpisode(
            title = "Bar Rescue",
            subtitle = "S1 E1 \"Stand Your Ground\""
        )
    )
    // All six cards carry progressPercent 50 from continueWatchingEpisode, so every card in this
    // row is built with the same progress value.
    PaladinCarousel(
        modifier = modifier,
        title = "Continue Watching",
        items = listType
    )
}

@Preview
@Composable
fun YellowstoneBehindTheStoryRow() {
    val modifier = Modifier.width(256.dp)
    // Here the subtitle argument carries a clip length and the duration argument a date-style
    // string; yellowstoneEpisode shows both as tertiary text, in that order.
    PaladinCarousel(
        modifier = modifier,
        title = "Yellowstone: Behind the Story",
        items = listOf(
            yellowstoneEpisode(
                title = "Behind the Story - A Knife and No Coin",
                subtitle = "7:28",
                duration = "1/1/2023",
            ),
            yellowstoneEpisode(
                title = "Behind the Story - The Dream is Not Me",
                subtitle = "7:35",
                duration = "12/20/2022"
            ),
            yellowstoneEpisode(
                title = "Behind the Story - Cigarettes, Whiskey, a Meadow, and You",
                subtitle = "6:00",
                duration = "12/4/2022"
            ),
            yellowstoneEpisode(
                title = "Behind the Story - Watch ‘Em Ride Away",
                subtitle = "6:00",
                duration = "11/27/2022"
            ),
            yellowstoneEpisode(
                title = "Behind the Story - Horses in Heaven",
                subtitle = "6:00",
                duration = "11/27/2022"
            )
        )
    )
}

/**
 * Builds a card with one tertiary text entry holding duration ("41m" unless given) and a fixed
 * progressPercent of 50.
 */
@Composable
private fun continueWatchingEpisode(
    title: String,
    subtitle: String,
    duration: String = "41m"
) = CardData(
    imageUrl = IMAGE_URL.toImageUrl(),
    title = title,
    subtitle = Text.of(subtitle),
    tertiaryData = listOf(TertiaryData.Text(Text.of(duration))),
    progressPercent = 50
)

@Preview
@Composable
internal fun TradingRow() {
    val modifier = Modifier.width(168.dp)
    val imageRatioStyle = CardImageRatioStyle.RATIO_2X3
    val type = buildList {
        // 0..8 is inclusive, giving nine cards that set only imageUrl, so the row shows images
        // without any text set here.
        for (i in 0..8) {
            add(CardData(IMAGE_URL.toImageUrl()))
        }
    }

    // Pairs the narrower 168.dp width with RATIO_2X3, giving portrait cards, unlike the 16x9 rows
    // below.
    PaladinCarousel(
        modifier = modifier,
        title = "Trending Shows",
        imageRatioStyle = imageRatioStyle,
        items = type
    )
}

@Preview
@Composable
internal fun OriginalRow() {
    val modifier = Modifier.width(388.dp)
    val imageRatioStyle = CardImageRatioStyle.RATIO_16X9
    val cardMetaStyle = CardMetaStyle.ON_IMAGE
    // Same nine image-only cards as TradingRow, shown wider at 388.dp with 16x9 images and
    // ON_IMAGE meta style.
    val type = buildList {
        for (i in 0..8) {
            add(CardData(IMAGE_URL.toImageUrl()))
        }
    }

    PaladinCarousel(
        modifier = modifier,
        title = "Trending Shows",
        imageRatioStyle = imageRatioStyle,
        metaStyle = cardMetaStyle,
        items = type,
    )
}

@Preview
@Composable
internal fun PlutoTVRow() {
    val modifier = Modifier.width(388.dp)
    val imageRatioStyle = CardImageRatioStyle.RATIO_16X9
    val cardMetaStyle = CardMetaStyle.BOTTOM
    // BOTTOM meta style with two plutoClip cards, the only row here whose cards carry a badge
    // image.
    PaladinCarousel(
        modifier = modifier,
        title = "Paramount Network is on Pluto TV",
        imageRatioStyle = imageRatioStyle,
        metaStyle = cardMetaStyle,
        items = listOf(
            plutoClip(
                title = "Ink Master",
                subtitle = "S13 E1 \"Rep Your Region\""
            ),
            plutoClip(
                title = "Bar Rescue",
                subtitle = "S8 E1 \"Two Tickets to Paradise Cantina\""
            )
        )
    )
}

/**
 * Adds badgeUrl and a fixed time-range tertiary text, so both cards show the same slot and
 * progressPercent 50 whatever title is passed.
 */
@Composable
private fun plutoClip(
    title: String,
    subtitle: String,
) = CardData(
    imageUrl = IMAGE_URL.toImageUrl(),
    badgeUrl = BADGE_URL.toImageUrl(),
    title = title,
    subtitle = Text.of(subtitle),
    tertiaryData = listOf(TertiaryData.Text(Text.of("3:00pm - 4:00pm"))),
    progressPercent = 50
)

/**
 * Leaves subtitle unset and puts both strings into tertiaryData, subtitle first, with no
 * progressPercent.
 */
@Composable
private fun yellowstoneEpisode(
    title: String,
    subtitle: String,
    duration: String = "41m"
) = CardData(
    imageUrl = IMAGE_URL.toImageUrl(),
    title = title,
    tertiaryData = listOf(
        TertiaryData.Text(Text.of(subtitle)),
        TertiaryData.Text(Text.of(duration))
    )
)

/**
 * Same as continueWatchingEpisode but without progressPercent, so these cards only get whatever
 * default CardData gives it.
 */
@Composable
private fun latestEpisode(
    title: String,
    subtitle: String,
    duration: String = "41m"
) =  CardData(
    imageUrl = IMAGE_URL.toImageUrl(),
    title = title,
    subtitle = Text.of(subtitle),
    tertiaryData = listOf(TertiaryData.Text(Text.of(duration)))
)
