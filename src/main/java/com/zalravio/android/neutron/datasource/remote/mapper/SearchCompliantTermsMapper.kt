/*
 * Extracts search terms from the API wrapper, dropping null items; a missing wrapper, data or item
 * list gives an empty list.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.SearchCompliantTermsApi
import javax.inject.Inject

class SearchCompliantTermsMapper @Inject constructor() {

    fun map(apiItem: SearchCompliantTermsApi?): List<String> =
        apiItem?.data?.items?.filterNotNull() ?: emptyList()
}
