/*
 * Adapts a coroutine-based watchlist API, the same-named WatchlistOperations interface in the
 * coroutines package, to an RxJava contract whose every call returns a Single of OperationResult.
 * The toRx extension builds an anonymous object where each method passes a lambda making the
 * matching coroutine call to rxSingleForAuthSuite, which produces the Single.
 */
package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

import io.reactivex.Single
import com.ralleria.android.auth.internal.base.repository.rxSingleForAuthSuite

interface WatchlistOperations {
    fun addToWatchlist(contentId: String): Single<OperationResult<Unit, NetworkErrorModel>>

    fun removeFromWatchlist(contentId: String): Single<OperationResult<Unit, NetworkErrorModel>>

    fun removeFromWatchlist(contentIds: List<String>): Single<OperationResult<Unit, NetworkErrorModel>>

    /**
     * The Boolean value reports whether the given id is on the watchlist.
     */
    fun existsOnWatchlist(contentId: String): Single<OperationResult<Boolean, NetworkErrorModel>>
}

/**
 * Inside the object, each call is qualified with this@toRx because an unqualified name would
 * resolve to the adapter's own method and recurse.
 */
fun com.ralleria.android.auth.api.coroutines.WatchlistOperations.toRx(): WatchlistOperations {
    return object :
        WatchlistOperations {
        override fun addToWatchlist(contentId: String): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingleForAuthSuite {
                this@toRx.addToWatchlist(contentId)
            }
        }

        override fun existsOnWatchlist(contentId: String): Single<OperationResult<Boolean, NetworkErrorModel>> {
            return rxSingleForAuthSuite {
                this@toRx.existsOnWatchlist(contentId)
            }
        }

        override fun removeFromWatchlist(contentId: String): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingleForAuthSuite {
                this@toRx.removeFromWatchlist(contentId)
            }
        }

        /**
         * The whole list goes to the coroutine list overload in one call, not one call per id.
         */
        override fun removeFromWatchlist(contentIds: List<String>): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingleForAuthSuite {
                this@toRx.removeFromWatchlist(contentIds)
            }
        }
    }
}
