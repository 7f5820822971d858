/*
 * Models an operation as one of four states. The boolean checks and successData read the state,
 * while mapSuccess and the doOn hooks chain on it. Idle and InProgress are typed Nothing, and the
 * out variance lets them stand for any OperationState, so one object serves every data and error
 * type.
 */
package com.quadafen.util

/**
 * The state of an operation as a screen shows it: not started ([Idle]), running ([InProgress]),
 * finished with [Success] or with [Error].
 */
sealed class OperationState<out DataT, out ErrorT> {

    object Idle : OperationState<Nothing, Nothing>()

    object InProgress : OperationState<Nothing, Nothing>()

    data class Success<out DataT>(val data: DataT) : OperationState<DataT, Nothing>()

    data class Error<out ErrorT>(val errorData: ErrorT) : OperationState<Nothing, ErrorT>()

    val idle: Boolean get() = this is Idle

    val inProgress: Boolean get() = this is InProgress

    val success: Boolean get() = this is Success

    val error: Boolean get() = this is Error

    /**
     * Null for every state other than Success, and also for a Success that holds null data.
     */
    val successData: DataT? get() = (this as? Success)?.data

    /**
     * Only Success is transformed. Error, Idle and InProgress are returned unchanged because their
     * Nothing data type fits any OutDataT. For example, Success(2) with { it * 10 } gives
     * Success(20).
     */
    fun <OutDataT> mapSuccess(mapper: (DataT) -> OutDataT): OperationState<OutDataT, ErrorT> =
        when (this) {
            is Success -> Success(mapper(data))
            is Error -> this
            Idle -> Idle
            InProgress -> InProgress
        }

    /**
     * apply returns this same state so calls can chain, and action runs only when the state
     * matches.
     */
    fun doOnSuccess(action: (Success<DataT>) -> Unit): OperationState<DataT, ErrorT> =
        apply { if (this is Success) action(this) }

    fun doOnError(action: (Error<ErrorT>) -> Unit): OperationState<DataT, ErrorT> =
        apply { if (this is Error) action(this) }

    fun doOnProgress(action: (InProgress) -> Unit): OperationState<DataT, ErrorT> =
        apply { if (this is InProgress) action(InProgress) }
}
