/*
 * Builds a fixed CardData sample with a thumbnail, a title and a subtitle, then renders it in a
 * StatelessPaladinCard that is 70 dp tall and uses CardMetaStyle.END.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.shared.android.util.text.Text

internal object PaladinCardPreviewLambda23 {
  @Composable
  fun invoke(
    itemScope: LazyItemScope,
  ): Unit {
    // The thumbnail string is converted with toImageUrl, and the subtitle is wrapped with Text.of.
    val cardData: CardData = CardData(
        thumbnailUrl = "https://images.example/uri/sample-image?quality=0.7".toImageUrl(),
        title = "Property Title",
        subTitle = Text.of("S# E# \"Episode Title\""),
    )
    // cardData is passed by position after the named modifier, which compiles only while it
    // matches the second parameter of StatelessPaladinCard.
    StatelessPaladinCard(modifier = Modifier.height(70.dp), cardData, cardMetaStyle = CardMetaStyle.END)
  }
}
