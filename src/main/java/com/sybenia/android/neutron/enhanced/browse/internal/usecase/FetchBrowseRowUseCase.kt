/*
 * Loads the first page of a row feed through the repository and wraps it as a BrowseRow, turning
 * any stream error into an error result so that the returned Single does not fail.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.usecase

import com.ralleria.android.neutron.commons.net.addPageNumberUrlParam
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class FetchBrowseRowUseCase @Inject constructor(
    private val repository: StaticEndpointRepository
) {

    fun execute(dataSource: String): Single<OperationResult<BrowseRow, Throwable>> =
        repository.getNewUniversalItemsFeed(dataSource.toUrl())
            .map<OperationResult<BrowseRow, Throwable>> { feed ->
                BrowseRow(feed.items ?: listOf(), feed.metadata?.pagination?.hasMore ?: false).toOperationSuccess()
            }
            .onErrorReturn {
                Timber.e(it)
                it.toOperationError()
            }

    /**
     * Always asks for page 1 with a page size of 20.
     */
    private fun String.toUrl(): String =
        addPageNumberUrlParam(1).addPageSizeUrlParam(20)
}
