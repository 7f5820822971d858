/*
 * Extension helpers that let Rx chains reach IapNetworkResultMapper inline through compose.
 */
package com.ralleria.android.auth.inapppurchase.internal.base.repository

import com.quadafen.util.OperationResult

import io.reactivex.Completable
import io.reactivex.Single

internal fun <T, NetErrModel> Single<T>.mapToResult(
    mapper: IapNetworkResultMapper<NetErrModel>
) = compose {
    mapper.mapToResult(it)
}

/**
 * A Completable emits no value, so completion is first turned into Unit. This lets it reuse the
 * Single path, and success then carries Unit.
 */
internal fun <NetErrModel> Completable.mapToResult(
    mapper: IapNetworkResultMapper<NetErrModel>
): Single<OperationResult<Unit, NetErrModel>> =
    toSingleDefault(Unit)
        .compose {
            mapper.mapToResult(it)
        }
