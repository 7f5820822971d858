/*
 * Chooses which theme colors a label uses; toSpec resolves each value.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.label

enum class LabelColorStyle {
    DEFAULT,
    UI_INVERSE,
    IMAGE,
    INFO,
    WARNING;
}
