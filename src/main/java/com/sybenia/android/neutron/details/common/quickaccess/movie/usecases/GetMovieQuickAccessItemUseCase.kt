/*
 * Picks a movie's quick-access entry by trying the remote use case first. The local session-based
 * use case runs only when the remote one returns an Error result.
 */
package com.sybenia.android.neutron.details.common.quickaccess.movie.usecases

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.usecases.GetRemoteQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GetMovieQuickAccessItemUseCase @Inject constructor(
    private val getRemoteQuickAccessItemUseCase: GetRemoteQuickAccessItemUseCase,
    private val getLocalMovieQuickAccessItemUseCase: GetLocalMovieQuickAccessItemUseCase
) {

    fun execute(item: UniversalItem): Single<OperationResult<QuickAccessItemData, Throwable>> {
        // Remote failures must come back as Error values for the fallback to run. If the remote
        // Single itself fails, flatMap is skipped and the error reaches the subscriber.
        return getRemoteQuickAccessItemUseCase.execute(item).flatMap { result ->
            when (result) {
                is OperationResult.Success -> {
                    Single.just(result)
                }
                // Remote lookup failed: fall back to the locally stored session
                is OperationResult.Error -> {
                    // The remote error is only logged. The caller gets the local result, which can
                    // itself be an error.
                    Timber.w(result.errorData)
                    getLocalMovieQuickAccessItemUseCase.execute(item)
                }
            }
        }
    }
}
