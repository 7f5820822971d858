package com.quadafen.util

import android.os.Parcel

fun <DataT : Any, ErrorT : Any> DataT.toOperationSuccess(): OperationResult<DataT, ErrorT> =
    OperationResult.Success<DataT, ErrorT>(this)

fun <DataT : Any, ErrorT : Any> ErrorT.toOperationError(): OperationResult<DataT, ErrorT> =
    OperationResult.Error<DataT, ErrorT>(this)

/**
 * Both branches must produce OutData. Because it is inline, the lambdas may return from the
 * caller.
 */
inline fun <OutData, DataT, ErrorT> OperationResult<out DataT, out ErrorT>.fold(
    onSuccess: (DataT) -> OutData,
    onError: (ErrorT) -> OutData
): OutData =
    when (this) {
        is OperationResult.Success -> onSuccess.invoke(data)
        is OperationResult.Error -> onError.invoke(errorData)
    }

private inline fun <reified T> Parcel.read(): T =
    readValue(T::class.javaClass.classLoader) as T
