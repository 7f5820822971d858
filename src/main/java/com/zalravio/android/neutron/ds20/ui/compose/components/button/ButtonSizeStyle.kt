/*
 * Two button size choices, STD and SM, which ButtonSpecProvider turns into specs through toSpec.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

enum class ButtonSizeStyle { STD, SM }
