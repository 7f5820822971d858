/*
 * Renders a design-time preview of PaladinCarousel inside PaladinTheme. The carousel is fed four
 * identical cards, each built from one fixed image URL and title.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalravio.android.neutron.ds20.ui.compose.components.card.toImageUrl
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.sybenia.android.neutron.ds20.ui.model.card.CardData

private const val IMAGE_URL: String =
    "https://images.example/uri/sample-image-asset?quality=0.7"

@Preview
@Composable
fun PaladinCarouselPreview() {
    PaladinTheme {
        val cards = cards()
        PaladinCarousel(
            items = cards,
        )
    }
}

@Composable
private fun cards() = listOf(
    propertyCard(),
    propertyCard(),
    propertyCard(),
    propertyCard(),
)

@Composable
private fun propertyCard() = CardData(
    imageUrl = IMAGE_URL.toImageUrl(),
    title = "Collection Title",
)
