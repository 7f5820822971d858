/*
 * Wraps one policy's text, title and mgid under data.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class PolicyModelAPI(val data: Data? = null) {
    data class Data(
        val text: String? = null,
        val title: String? = null,
        val mgid: String? = null
    )
}
