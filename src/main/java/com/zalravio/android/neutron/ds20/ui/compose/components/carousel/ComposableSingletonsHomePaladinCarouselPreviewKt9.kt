/*
 * Holds a lazy-list item lambda that draws an empty gray box, full item width and 400 dp tall. It
 * differs from ComposableSingletonsHomePaladinCarouselPreviewKt6 only in colour.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsHomePaladinCarouselPreviewKt9 {
    val lambda: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().height(400.dp).background(Color.Gray))
    }
}
