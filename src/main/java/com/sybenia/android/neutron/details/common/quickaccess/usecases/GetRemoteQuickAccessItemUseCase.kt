/*
 * Fetches a fresh copy of a universal item from its continue-watching URL and wraps it as
 * quick-access data inside an RxJava Single. Each failure, whether a missing URL, a result that is
 * not an episode or movie, or a repository error, arrives as an error OperationResult rather than
 * an onError signal. The request is subscribed on the IO scheduler.
 */
package com.sybenia.android.neutron.details.common.quickaccess.usecases

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetRemoteQuickAccessItemUseCase @Inject constructor(
    val staticEndpointRepository: StaticEndpointRepository
) {
    fun execute(item: UniversalItem): Single<OperationResult<QuickAccessItemData, Throwable>> {
        // A null or blank URL returns at once, so no request is made.
        if (item.continueWatchingUrl.isNullOrBlank()) {
            return Single.just(Exception("continue watching url is not provided").toOperationError())
        }
        return staticEndpointRepository.getNewUniversalItem(item.continueWatchingUrl ?: "")
            .map<OperationResult<QuickAccessItemData, Throwable>> { remoteItem ->
                if (remoteItem.isEpisodeOrMovie()) {
                    QuickAccessItemData(
                        remoteItem,
                        checkNotNull(remoteItem.itemType?.toContinueWatchingItemType())
                    ).toOperationSuccess()
                } else {
                    Exception("Received model is not an episode or a movie").toOperationError()
                }
            }
            .onErrorReturn { it.toOperationError() }
            .subscribeOn(Schedulers.io())
    }
}
