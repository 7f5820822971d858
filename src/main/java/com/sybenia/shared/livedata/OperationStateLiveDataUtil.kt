package com.sybenia.shared.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quadafen.util.OperationState

/**
 * Success and Error states go to their callbacks and other states reach neither. Returns the
 * receiver so calls can chain.
 */
fun <DataT, ErrorT, T : OperationState<DataT, ErrorT>> NonNullMutableLiveData<T>.observeNonNull(
    onSuccess: (OperationState.Success<DataT>) -> Unit,
    onError: (state: OperationState.Error<ErrorT>) -> Unit
): NonNullMutableLiveData<T> {
    observeForeverNonNull {
        it.doOnSuccess(onSuccess)
            .doOnError(onError)
    }
    return this
}

/**
 * Observes a LiveData<OperationState> and performs [onSuccess] callback only in success state
 */
fun <DataT, ErrorT, T : OperationState<DataT, ErrorT>> NonNullMutableLiveData<T>.observeSuccess(
    onSuccess: (OperationState.Success<DataT>) -> Unit
): NonNullMutableLiveData<T> {
    observeForeverNonNull {
        it.doOnSuccess(onSuccess)
    }
    return this
}

/**
 * Maps a LiveData<OperationState> to LiveData<BusinessObject> when state is in Success state
 * - The output date is mapped in [onSuccess] function.
 * - The output data is sent to the downstream observers
 * - It is useful when need to execute unwrapping state of [OperationState] only in single place and to use the output
 * as a data source to the other live datas.
 */
fun <DataT, ErrorT, T : OperationState<DataT, ErrorT>, OutT> LiveData<T>.mapSuccess(
    onSuccess: (OperationState.Success<DataT>) -> OutT
): LiveData<OutT> = MediatorLiveData<OutT>().also { data ->
    data.addSource(this) {
        // The source is observed only while this result has an active observer, so on activation
        // only the latest state is mapped. Other states leave the output unchanged: it keeps the
        // last mapped value and stays unset until the first Success.
        it.doOnSuccess { success ->
            data.value = onSuccess(success)
        }
    }
}

/**
 * Maps a LiveData<OperationState> to LiveData<BusinessObject> when state is in Error state
 * - The output date is mapped in [onError] function
 * - The output data is sent to the downstream observers
 * - It is useful when need to execute unwrapping state of [OperationState] only in single place and to use the output
 * as a data source to the other live datas.
 */
fun <DataT, ErrorT, T : OperationState<DataT, ErrorT>, OutT> LiveData<T>.mapError(
    onError: (OperationState.Error<ErrorT>) -> OutT
): LiveData<OutT> = MediatorLiveData<OutT>().also { data ->
    data.addSource(this) {
        // Stays unset until the first Error, then keeps the last mapped error through later
        // non-error states.
        it.doOnError { error ->
            data.value = onError(error)
        }
    }
}

/**
 * Maps a LiveData<OperationState> to LiveData<BusinessObject> when state is in Progress state
 * - The output date is mapped in [onProgress] function
 * - The output data is sent to the downstream observers
 * - It is useful when need to execute unwrapping state of [OperationState] only in single place and to use the output
 * as a data source to the other live datas.
 */
fun <DataT, ErrorT, T : OperationState<DataT, ErrorT>, OutT> LiveData<T>.mapProgress(
    onProgress: (OperationState.InProgress) -> OutT
): LiveData<OutT> = MediatorLiveData<OutT>().also { data ->
    data.addSource(this) {
        it.doOnProgress { progress ->
            data.value = onProgress(progress)
        }
    }
}

/**
 * Maps a LiveData<OperationState> to LiveData<BusinessObject> when state is in Success or Error state
 * - The output date is mapped in [onSuccess] or [onError] function
 * - The output data is sent to the downstream observers
 * - It is useful when need to execute unwrapping state of [OperationState] only in single place and to use the output
 * as a data source to the other live datas.
 */
fun <DataT, ErrorT, T : OperationState<DataT, ErrorT>, OutT> LiveData<T>.mapState(
    onSuccess: (OperationState.Success<DataT>) -> OutT,
    onError: (OperationState.Error<ErrorT>) -> OutT
): LiveData<OutT> = MediatorLiveData<OutT>().also { data ->
    data.addSource(this) {
        // Success and Error write the same output; any other state keeps whichever was mapped
        // last.
        it.doOnSuccess { success ->
            data.value = onSuccess(success)
        }
        it.doOnError { error ->
            data.value = onError(error)
        }
    }
}

fun <DataT, ErrorT, T : OperationState<DataT, ErrorT>> NonNullMutableLiveData<T>.observeError(
    onError: (state: OperationState.Error<ErrorT>) -> Unit
): NonNullMutableLiveData<T> {
    observeForeverNonNull {
        it.doOnError(onError)
    }
    return this
}

/**
 * Idle fits any DataT and ErrorT, so this works for every state type.
 */
fun <DataT, ErrorT, T : OperationState<DataT, ErrorT>> MutableLiveData<T>.reset() {
    set(OperationState.Idle)
}

/**
 * The receiver is `out T` so a LiveData of a narrower state type can still be reset; the cast is
 * what allows writing to it. Setting value must happen on the main thread.
 */
@Suppress("UNCHECKED_CAST")
private fun <DataT, ErrorT, T : OperationState<DataT, ErrorT>> MutableLiveData<out T>.set(newValue: T) {
    (this as MutableLiveData<T>).value = newValue
}
