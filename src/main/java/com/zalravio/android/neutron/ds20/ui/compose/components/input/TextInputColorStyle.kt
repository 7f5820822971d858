/*
 * Selects one of two color variants, which TextInputSpecProvider turns into a color spec through
 * toSpec().
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input

enum class TextInputColorStyle {
    UI_01,
    UI_02,
}
