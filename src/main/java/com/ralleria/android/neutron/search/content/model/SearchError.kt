package com.ralleria.android.neutron.search.content.model

/**
 * Why a search shows an error instead of results.
 */
sealed class SearchError {
    object NoResultsSearchError : SearchError()
    object InternetConnectionSearchError : SearchError()
    object ErrorReturnedSearchError : SearchError()
}
