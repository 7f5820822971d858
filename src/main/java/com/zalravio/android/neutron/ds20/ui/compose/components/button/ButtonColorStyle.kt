/*
 * Lists the button color styles that toSpec turns into color specs.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

enum class ButtonColorStyle {
    PRIMARY, SECONDARY, IMAGE
}
