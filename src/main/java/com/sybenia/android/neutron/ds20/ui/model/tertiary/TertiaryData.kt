/*
 * A closed set of tertiary content variants: a remote icon, a local resource icon, text or a
 * label.
 */
package com.sybenia.android.neutron.ds20.ui.model.tertiary

import com.sybenia.shared.android.util.text.IText

sealed class TertiaryData {
    data class ExternalIcon(val source: String, val contentDescription: String) : TertiaryData()
    data class LocalIcon(val resourceId: Int) : TertiaryData()
    /**
     * The content description here is optional and may be null, unlike the required one in
     * ExternalIcon.
     */
    data class Text(val value: IText, val optionalContentDescription: IText? = null) : TertiaryData()
    data class Label(val value: IText) : TertiaryData()
}
