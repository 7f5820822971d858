/*
 * Provides a lazy-list item composable that draws a StatelessPaladinCard 70 dp tall. The card is
 * built from CardData holding an image URL and a fixed title, with its meta style set to ON_IMAGE.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sybenia.android.neutron.ds20.ui.model.card.CardData

@Suppress("unused")
internal data object ComposableSingletonsPaladinCardPreviewKt34 {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The Modifier and the CardData are passed by position, so they must stay
        // StatelessPaladinCard's first two parameters. cardMetaStyle is passed by name.
        StatelessPaladinCard(
            Modifier
                .height(70.dp),
            CardData(
                "https://images.example/uri/mgid:arc:imageassetref:shared.media.example:1d7e98da-021a-4d2a-9ee5-5df5aca993bf?quality=0.7".toImageUrl(),
                title = "Property Title"
            ),
            cardMetaStyle = CardMetaStyle.ON_IMAGE
        )
    }
}
