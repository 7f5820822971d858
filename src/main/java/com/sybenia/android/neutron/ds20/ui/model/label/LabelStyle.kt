/*
 * The six styles a label can take; LabelData falls back to DEFAULT.
 */
package com.sybenia.android.neutron.ds20.ui.model.label

enum class LabelStyle {
    DEFAULT,
    UI_INVERSE,
    IMAGE,
    INFO,
    WARNING,
    AD
}
