package com.ralleria.android.neutron.eden.events

/**
 * Represents search return data
 */
data class SearchReturnedData(
    /**
     * Search phrase
     */
    val phrase: String,

    /**
     * Returned results
     */
    val results: List<String>
)
