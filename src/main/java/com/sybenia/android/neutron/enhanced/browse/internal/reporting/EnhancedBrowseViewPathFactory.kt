/*
 * Builds the view path string for browse reports, either plain "browse" or a path with the mgid
 * and a filter query.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.reporting

import com.sybenia.android.neutron.enhanced.browse.internal.BrowseCategory
import javax.inject.Inject

class EnhancedBrowseViewPathFactory @Inject internal constructor() {

    fun create(
        category: BrowseCategory,
        subcategoryFilter: String? = null,
        mgid: String = ""
    ): String {
        // Only mgid decides the form. For example, mgid "m1", filter "f" and subFilter "s" give
        // "browse/m1?filter=f&subFilter=s", while an empty mgid gives "browse" whatever the
        // filters are.
        val hasFilters = mgid.isNotEmpty()
        val suffix = filterViewPath(category.filter, subcategoryFilter)
        return when {
            hasFilters -> "browse/$mgid?$suffix"
            else -> "browse"
        }
    }

    /**
     * The string template writes a null categoryFilter as "filter=null". The subFilter part is
     * added only when subCategoryFilter is non-null.
     */
    private fun filterViewPath(categoryFilter: String?, subCategoryFilter: String?) =
        "filter=$categoryFilter${subCategoryFilter?.let { "&subFilter=$it" } ?: ""}"
}
