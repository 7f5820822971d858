package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object PaladinCardPreviewLambda10 {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Only the description is set by name; every other parameter keeps its default.
        CreateEpisodeItem(
            description = "XS Description, three lines max. Purus sit enim adipiscing et scelerisque faucibus condimentum urna.",
        )
    }
}
