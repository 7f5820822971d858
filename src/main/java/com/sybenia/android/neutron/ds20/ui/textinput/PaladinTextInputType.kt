/*
 * Enumerates two text input types, UI01 and UI02, with no extra data.
 */
package com.sybenia.android.neutron.ds20.ui.textinput

enum class PaladinTextInputType {
    UI01,
    UI02,
}
