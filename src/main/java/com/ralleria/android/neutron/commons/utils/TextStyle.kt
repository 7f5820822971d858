/*
 * Holds a piece of text together with a list of character styles for it.
 */
package com.ralleria.android.neutron.commons.utils

import android.text.style.CharacterStyle
import com.sybenia.shared.android.util.text.IText

data class TextStyle(
    val subString: IText,
    val styles: List<CharacterStyle>
)
