/*
 * Enumerates checkbox sizes, from extra small to large, plus CTV.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.checkbox

enum class CheckboxSizeStyle {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    CTV
}
