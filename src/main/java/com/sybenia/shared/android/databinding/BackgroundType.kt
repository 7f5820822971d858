/*
 * Kinds of background value: a color, a drawable or a color resource.
 */
package com.sybenia.shared.android.databinding

enum class BackgroundType {
    COLOR,
    DRAWABLE,
    COLOR_RES,
}
