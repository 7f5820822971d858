/*
 * Extension functions let a Single carrying an OperationResult be chained without unwrapping it,
 * since each operator branches on Success or Error and acts on only one side. Map-style operators
 * apply OperationResult's own members inside Single.map. Flat-map operators return a new Single
 * and wrap the untouched side in Single.just, so the chain keeps going. An Error is carried
 * downstream as an emitted value, not as a stream failure.
 */
package com.quadafen.util

import com.sybenia.shared.rx.startWith
import io.reactivex.Observable
import io.reactivex.Single

fun <DataT, ErrorT, OutDataT> Single<OperationResult<DataT, ErrorT>>.mapSuccessResult(successMapper: (DataT) -> OutDataT) =
    map { operationResult -> operationResult.mapSuccess(successMapper) }

fun <DataT, ErrorT, OutErrorT> Single<OperationResult<DataT, ErrorT>>.mapErrorResult(errorMapper: (ErrorT) -> OutErrorT) =
    map { operationResult -> operationResult.mapError(errorMapper) }

/**
 * The callback runs inside map, so it fires only when the Single is subscribed and emits.
 */
fun <DataT, ErrorT> Single<OperationResult<DataT, ErrorT>>.doOnSuccessResult(onSuccess: (DataT) -> Unit) =
    map { operationResult -> operationResult.doOnSuccess(onSuccess) }

fun <DataT, ErrorT> Single<OperationResult<DataT, ErrorT>>.doOnErrorResult(onError: (ErrorT) -> Unit) =
    map { operationResult -> operationResult.doOnError(onError) }

/**
 * Every Error is replaced by a Success, so the Single always emits Success; for example,
 * Error("timeout") with mapper { emptyList() } becomes Success(emptyList()).
 */
fun <DataT, ErrorT> Single<OperationResult<DataT, ErrorT>>.mapErrorResultAsSuccess(mapper: (ErrorT) -> DataT) =
    map { operationResult ->
        when (operationResult) {
            is OperationResult.Success -> operationResult
            is OperationResult.Error -> mapper(operationResult.errorData).toOperationSuccess()
        }
    }

/**
 * Only a Success calls successMapper, and its plain value is wrapped as Success. An Error is
 * rebuilt with toOperationError so its data type can become OutDataT.
 */
fun <DataT, ErrorT, OutDataT> Single<OperationResult<DataT, ErrorT>>.flatMapSuccessResult(
    successMapper: (DataT) -> Single<OutDataT>
): Single<OperationResult<OutDataT, ErrorT>> =
    flatMap { operationResult ->
        when (operationResult) {
            is OperationResult.Success -> successMapper(operationResult.data).map { it.toOperationSuccess() }
            is OperationResult.Error -> Single.just(operationResult.errorData.toOperationError())
        }
    }

/**
 * This method should be used when second API might return OperationError.
 * In other case, see [flatMapSuccessResult]
 */
fun <DataT, ErrorT, OutDataT> Single<OperationResult<DataT, ErrorT>>.flatMapOnSuccess(
    successMapper: (DataT) -> Single<OperationResult<OutDataT, ErrorT>>
): Single<OperationResult<OutDataT, ErrorT>> =
    flatMap { operationResult ->
        when (operationResult) {
            is OperationResult.Success -> successMapper(operationResult.data)
            is OperationResult.Error -> Single.just(operationResult.errorData.toOperationError())
        }
    }

/**
 * A Success is rebuilt so its error type can become OutErrorT, while errorMapper may recover with
 * a Success or return a new Error.
 */
fun <DataT, ErrorT, OutErrorT> Single<OperationResult<DataT, ErrorT>>.flatMapOnError(errorMapper: (ErrorT) -> Single<OperationResult<DataT, OutErrorT>>) =
    flatMap { operationResult ->
        when (operationResult) {
            is OperationResult.Success -> Single.just(operationResult.data.toOperationSuccess())
            is OperationResult.Error -> errorMapper(operationResult.errorData)
        }
    }

/**
 * Each result becomes an OperationState through toOperationState, and startWith is given
 * OperationState.InProgress to turn the Single into an Observable.
 */
fun <DataT, ErrorT> Single<OperationResult<DataT, ErrorT>>.startWithProgress(): Observable<OperationState<DataT, ErrorT>> =
    map { it.toOperationState() }.startWith(OperationState.InProgress)

/**
 * The Any bound keeps the wrapped value non-null, and the returned Single emits immediately.
 */
fun <DataT : Any, ErrorT> DataT.singleSuccessResult(): Single<OperationResult<DataT, ErrorT>> =
    Single.just(OperationResult.Success(this))

/**
 * Same as singleSuccessResult, but for the error side.
 */
fun <DataT, ErrorT : Any> ErrorT.singleErrorResult(): Single<OperationResult<DataT, ErrorT>> =
    Single.just(OperationResult.Error(this))
