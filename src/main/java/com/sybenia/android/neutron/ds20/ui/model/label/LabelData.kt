/*
 * Label content: required text, an optional Int icon, and a style that defaults to DEFAULT.
 */
package com.sybenia.android.neutron.ds20.ui.model.label

import com.sybenia.shared.android.util.text.IText

data class LabelData(
    val text: IText,
    val icon: Int? = null,
    val style: LabelStyle = LabelStyle.DEFAULT
)
