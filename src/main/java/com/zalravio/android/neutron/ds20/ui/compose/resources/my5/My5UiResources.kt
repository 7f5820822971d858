/*
 * Bundles the my5 color, dimension and integer values into one UiResources, in that parameter
 * order.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.my5

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources

val my5UiResources = UiResources(
    my5UiColorValues,
    my5UiDimenValues,
    my5UiIntegerValues,
)
