/*
 * Holds seven integers for UiIntegerValues, where only the fourth and fifth, both 315, differ from
 * the main set.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.my5

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiIntegerValues

val my5UiIntegerValues = UiIntegerValues(
    270,
    0,
    -90,
    315,
    315,
    0,
    0,
)
