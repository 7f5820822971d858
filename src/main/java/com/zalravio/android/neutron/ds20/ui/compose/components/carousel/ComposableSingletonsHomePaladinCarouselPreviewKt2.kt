/*
 * Builds a vertical lazy list on the theme's uiBg colour, with 32 dp between items. The list's
 * items are supplied by ComposableSingletonsHomePaladinCarouselPreviewKt2_1.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

internal object ComposableSingletonsHomePaladinCarouselPreviewKt2 {
    val lambda: @Composable () -> Unit = {
        LazyColumn(
            modifier = Modifier.background(uiColors.uiBg),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            content = ComposableSingletonsHomePaladinCarouselPreviewKt2_1,
        )

    }
}
