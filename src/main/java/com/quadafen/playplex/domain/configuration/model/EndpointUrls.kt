/*
 * Endpoint urls from the configuration. Most default to empty strings; propertyByUrlKey and
 * abTestsNotifyUrl default to null.
 */
package com.quadafen.playplex.domain.configuration.model

data class EndpointUrls(
    val propertyByUrlKey: String? = null,
    val propertyFeedUrl: String = "",
    val abTestsNotifyUrl: String? = null,
    val contentItemsUrl: String = "",
    val searchServiceUrl: String = "",
    val searchPredictiveServiceUrl: String = "",
    val searchDictionaryUrl: String = "",
    val addFavoriteContentUrl: String = "",
    val addSearchAndSelectedUrl: String = "",
    val deeplinkUrl: String = ""
) {
    companion object {
        /**
         * Equals EndpointUrls() with every default; one instance is shared instead of building a
         * new one each time.
         */
        val EMPTY = EndpointUrls()
    }
}
