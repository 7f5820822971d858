/*
 * Previews one StatelessPaladinCard with an image, a title and a subtitle, its metadata laid out
 * in the BOTTOM style.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.shared.android.util.text.Text

internal object PaladinCardPreviewLambda1 {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val subtitle = Text.of("S# E# \"Episode Title\"")
        // The URL string is turned into an image URL through toImageUrl, and no logoUrl is passed,
        // unlike PaladinCardPreviewLambda12.
        val imageUrl = "https://images.example/uri/sample-image-1?quality=0.7".toImageUrl()
        StatelessPaladinCard(
            cardData = CardData(imageUrl = imageUrl, title = "Property Title", subtitle = subtitle),
            cardMetaStyle = CardMetaStyle.BOTTOM,
        )
    }
}
