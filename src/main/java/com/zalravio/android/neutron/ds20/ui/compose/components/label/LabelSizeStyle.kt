/*
 * Chooses a label's size; toSpec resolves each value to dimensions.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.label

public enum class LabelSizeStyle {
    DEFAULT,
    SM
}
