/*
 * Holds search settings whose fields are all nullable and default to false, false and null.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class SearchAPI(
    val searchServiceEnabled: Boolean? = false,
    val searchPredictiveServiceEnabled: Boolean? = false,
    val searchTypes: List<String>? = null
)
