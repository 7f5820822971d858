/*
 * Holds an optional error message and title, each with a flag that is true only when that text is
 * non-null.
 */
package com.sybenia.android.neutron.enhanced.search.ui

import com.sybenia.shared.android.util.text.IText

data class EnhancedSearchHeader(
    val errorMessage: IText?,
    val title: IText?
) {
    val errorMessageVisible = errorMessage != null
    val titleVisible = title != null
}
