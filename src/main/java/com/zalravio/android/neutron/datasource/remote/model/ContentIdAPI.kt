/*
 * Holds one content id, which is required and never null.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class ContentIdAPI(
    val contentId: String
)
