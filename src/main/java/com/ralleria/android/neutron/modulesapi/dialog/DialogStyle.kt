/*
 * Dialog styles, parcelled by DialogUiConfig as their constant names.
 */
package com.ralleria.android.neutron.modulesapi.dialog

enum class DialogStyle {
    Error,
    Information,
    PaladinInformation
}
