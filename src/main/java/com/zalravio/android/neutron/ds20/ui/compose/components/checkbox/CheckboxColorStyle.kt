/*
 * Chooses the colour palette a checkbox uses; toSpec maps each value to a CheckboxColorSpec.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.checkbox

enum class CheckboxColorStyle {
    UI,
    IMAGE
}
