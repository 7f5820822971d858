/*
 * Pairs a duration's on-screen text with the text read out for accessibility.
 */
package com.ralleria.android.neutron.commons.ui

import com.sybenia.shared.android.util.text.IText

data class FormattedDuration(
    val displayedDuration: IText,
    val accessibilityDuration: IText
)
