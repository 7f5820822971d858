/*
 * Runs a remote search: the query is first recorded as a recent search, then the search URL
 * template from the app configuration is filled with the encoded query and the paging values, and
 * fetched as a UniversalItemsFeed. The recent-search write must complete before the request is
 * built, and if it fails no request is made.
 */
package com.ralleria.android.neutron.search.content.internal.usecase

import com.sybenia.shared.core.StringUtils
import com.sybenia.shared.network.util.UrlFormatter
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed
import io.reactivex.Single
import javax.inject.Inject

internal class RemoteSearchUseCase @Inject constructor(
    private val addRecentSearchUseCase: AddRecentSearchUseCase,
    private val repository: StaticEndpointRepository,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase
) {
    /**
     * doRemoteSearch is called right away to build the Single, but andThen subscribes to it only
     * after the recent-search Completable completes.
     */
    fun execute(query: String, pageSize: Int, pageNumber: Int = 1): Single<UniversalItemsFeed> {
        return addRecentSearchUseCase
            .execute(query)
            .andThen(doRemoteSearch(query, pageSize, pageNumber))
    }

    private fun doRemoteSearch(
        query: String,
        pageSize: Int,
        pageNumber: Int = 1
    ): Single<UniversalItemsFeed> {
        // searchServiceUrl is a template whose placeholders are filled in
        // getSearchUrlWithParams.
        return getAppConfigurationUseCase
            .executeRx()
            .map { it.endpointUrls.searchServiceUrl }
            .map { baseSearchUrl -> getSearchUrlWithParams(baseSearchUrl, query, pageNumber, pageSize) }
            .flatMap { searchUrl -> repository.getNewUniversalItemsFeed(searchUrl) }
    }

    private fun getSearchUrlWithParams(
        baseSearchUrl: String,
        query: String,
        pageNumber: Int,
        pageSize: Int
    ): String {
        // Example: for the template "...?q={searchTerm}&p={page}", query "a b", page 2 and size
        // 20, this gives "...?q=a%20b&p=2", and then pageSize goes to
        // UrlFormatter.appendOptionalParam because no {pageSize} placeholder exists.
        return baseSearchUrl
            .replace(QUERY_PLACEHOLDER, getSanitizedQuery(query))
            .addPageNumber(pageNumber)
            .addPageSize(pageSize)
    }

    // URL-encodes the query, with spaces as %20 instead of "+"
    private fun getSanitizedQuery(query: String) =
        StringUtils.toUrlEncoded(query).replace("+", "%20")

    private fun String.addPageNumber(pageNumber: Int): String {
        // A {page} placeholder in the template takes priority; otherwise the number is added
        // through UrlFormatter under the pageNumber name.
        return if (this.contains(PAGE_NUMBER_PLACEHOLDER)) {
            this.replace(PAGE_NUMBER_PLACEHOLDER, pageNumber.toString())
        } else {
            UrlFormatter.appendOptionalParam(this, PAGE_NUMBER_PARAM, pageNumber)
        }
    }

    private fun String.addPageSize(pageSize: Int): String {
        return if (this.contains(PAGE_SIZE_PLACEHOLDER)) {
            this.replace(PAGE_SIZE_PLACEHOLDER, pageSize.toString())
        } else {
            UrlFormatter.appendOptionalParam(this, PAGE_SIZE_PARAM, pageSize)
        }
    }

    private companion object {
        const val QUERY_PLACEHOLDER = "{searchTerm}"
        const val PAGE_NUMBER_PARAM = "pageNumber"
        const val PAGE_NUMBER_PLACEHOLDER = "{page}"
        const val PAGE_SIZE_PARAM = "pageSize"
        const val PAGE_SIZE_PLACEHOLDER = "{pageSize}"
    }
}
