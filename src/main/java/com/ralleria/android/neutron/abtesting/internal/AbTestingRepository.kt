/*
 * Exposes the remote A/B notification post as an RxJava Completable, running the data source call
 * on the provider's IO dispatcher so the worker can use it in its Rx chain.
 */
package com.ralleria.android.neutron.abtesting.internal

import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.model.AbTestNotifications
import com.quadafen.playplex.domain.rxCompletableForDatasource
import io.reactivex.Completable
import javax.inject.Inject

internal class AbTestingRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    fun postAbTestNotifications(
        url: String,
        abTestNotifications: AbTestNotifications
    ): Completable = rxCompletableForDatasource(dispatcherProvider.io()) {
        remoteDataSource.postAbTestNotifications(url, abTestNotifications)
    }
}
