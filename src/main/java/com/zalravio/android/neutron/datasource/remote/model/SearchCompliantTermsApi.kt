/*
 * Wraps a list of search terms under data.items; entries may be null.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class SearchCompliantTermsApi(val data: Data? = null) {
    data class Data(val items: List<String?>? = null)
}
