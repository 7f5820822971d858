/*
 * Width modes for filter items, chosen by ordinal from the widthType attribute.
 */
package com.sybenia.android.neutron.ds20.ui.components.filter

enum class FilterItemWidthType {
    WRAP,
    FIXED,
}
