package com.quadafen.util

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Map an [Observable] of [OperationState] to another one,
 * returning a single when the internal state is [OperationState.Success]
 *
 * This function can be used to apply operations to the content of [OperationState.Success]
 *
 * @param successMapper Function that will be applied in case of state is a success.
 */
fun <DataT, ErrorT, OutDataT> Observable<OperationState<DataT, ErrorT>>.flatMapSingleOnSuccess(
    successMapper: (DataT) -> Single<OperationResult<OutDataT, ErrorT>>
): Observable<OperationState<OutDataT, ErrorT>> {
    // Only Success calls successMapper; other states are re-emitted with the new data type.
    // flatMapSingle subscribes concurrently, so later states can overtake a slow mapper, and a
    // failed Single ends the stream.
    return this.flatMapSingle { operationState ->
        when (operationState) {
            is OperationState.Idle -> Single.just(OperationState.Idle)
            is OperationState.InProgress -> Single.just(OperationState.InProgress)
            is OperationState.Error -> Single.just(
                OperationState.Error(
                    operationState.errorData
                )
            )
            is OperationState.Success -> successMapper(operationState.data)
                .map { it.toOperationState() }
        }
    }
}
