/*
 * Previews the episode item variant that differs from PaladinCardPreviewLambda10 by a leading true
 * argument, with the same description text passed positionally rather than by name.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object PaladinCardPreviewLambda11 {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        CreateEpisodeItem(
            true,
            "XS Description, three lines max. Purus sit enim adipiscing et scelerisque faucibus condimentum urna.",
        )
    }
}
