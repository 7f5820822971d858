/*
 * Previews a StatelessPaladinCard like PaladinCardPreviewLambda1 but with a logo as well, so its
 * CardData carries both an image URL and a logo URL.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.shared.android.util.text.Text

internal object PaladinCardPreviewLambda12 {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val subtitle = Text.of("S# E# \"Episode Title\"")
        val imageUrl = "https://images.example/uri/sample-image-1?quality=0.7".toImageUrl()
        // The logo URL goes through the same toImageUrl conversion as the main image before it is
        // passed as logoUrl.
        val logoUrl = "https://images.example/uri/sample-image-2?quality=0.7".toImageUrl()
        StatelessPaladinCard(
            cardData = CardData(imageUrl = imageUrl, logoUrl = logoUrl, title = "Property Title", subtitle = subtitle),
            cardMetaStyle = CardMetaStyle.BOTTOM,
        )
    }
}
