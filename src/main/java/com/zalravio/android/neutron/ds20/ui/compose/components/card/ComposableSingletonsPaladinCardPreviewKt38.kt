/*
 * Shows the 70 dp StatelessPaladinCard, with an image URL, a fixed title and ON_IMAGE meta style,
 * as the single item of a ColumnOfCards. Here invoke takes no LazyItemScope receiver.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sybenia.android.neutron.ds20.ui.model.card.CardData

@Suppress("unused")
internal data object ComposableSingletonsPaladinCardPreviewKt38 {
    @Composable
    operator fun invoke() {
        // No dp argument is given to ColumnOfCards here, unlike in the channel-card column, so its
        // default applies.
        ColumnOfCards {
            item {
                // The arguments match the item-level card exactly: the height modifier and the
                // CardData by position, then cardMetaStyle by name.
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
    }
}
