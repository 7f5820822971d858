package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

import io.reactivex.Single

/**
 * Each call yields one OperationResult whose failure side is a NetworkErrorModel.
 */
interface WatchlistOperations {
    fun addToWatchlist(contentId: String): Single<OperationResult<Unit, NetworkErrorModel>>

    fun removeFromWatchlist(contentId: String): Single<OperationResult<Unit, NetworkErrorModel>>

    /**
     * Batch overload that removes several ids in one call.
     */
    fun removeFromWatchlist(contentIds: List<String>): Single<OperationResult<Unit, NetworkErrorModel>>

    fun existsOnWatchlist(contentId: String): Single<OperationResult<Boolean, NetworkErrorModel>>
}
