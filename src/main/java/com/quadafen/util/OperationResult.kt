/*
 * Models an operation outcome as Success or Error, each parcelled as one value, with helpers to
 * map, observe, fold and convert to OperationState. mapSuccess and mapError transform only the
 * matching side and rebuild the other around its unchanged value. doOnSuccess and doOnError return
 * the same instance for chaining.
 */
package com.quadafen.util

import android.os.Parcel
import android.os.Parcelable

/**
 * The outcome of an operation: [Success] with its [data] or [Error] with its [errorData].
 */
sealed class OperationResult<out DataT, out ErrorT> : Parcelable {

    data class Success<out DataT>(val data: DataT) : OperationResult<DataT, Nothing>() {
        /**
         * Only the wrapped value is written, via writeValue; the CREATOR reads it back untyped as
         * Success<Any?>.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeValue(data)

        companion object CREATOR : Parcelable.Creator<Success<Any?>> {
            override fun createFromParcel(parcel: Parcel) = Success<Any?>(parcel.read())
            override fun newArray(size: Int) = arrayOfNulls<Success<Any?>>(size)
        }
    }

    data class Error<out ErrorT>(val errorData: ErrorT) : OperationResult<Nothing, ErrorT>() {
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeValue(errorData)

        companion object CREATOR : Parcelable.Creator<Error<Any?>> {
            override fun createFromParcel(parcel: Parcel) = Error<Any?>(parcel.read())
            override fun newArray(size: Int) = arrayOfNulls<Error<Any?>>(size)
        }
    }

    override fun describeContents() = 0

    val success: Boolean get() = this is Success

    val error: Boolean get() = this is Error

    /**
     * Null both for Error and for a Success holding null, so it cannot tell those two cases apart.
     */
    val successData: DataT? get() = (this as? Success)?.data

    /**
     * The mapper runs only for Success; an Error is rebuilt around the same errorData.
     */
    fun <OutDataT> mapSuccess(mapper: (DataT) -> OutDataT): OperationResult<OutDataT, ErrorT> =
        when (this) {
            is Success -> Success(mapper(data))
            is Error -> Error(errorData)
        }

    fun <OutErrorT> mapError(mapper: (ErrorT) -> OutErrorT): OperationResult<DataT, OutErrorT> =
        when (this) {
            is Success -> Success(data)
            is Error -> Error(mapper(errorData))
        }

    /**
     * apply returns this instance, so the action only observes and calls can be chained.
     */
    fun doOnSuccess(action: (DataT) -> Unit): OperationResult<DataT, ErrorT> =
        apply { if (this is Success) action(data) }

    fun doOnError(action: (ErrorT) -> Unit): OperationResult<DataT, ErrorT> =
        apply { if (this is Error) action(errorData) }

    fun toOperationState(): OperationState<DataT, ErrorT> = asOperationState()

    /**
     * As [toOperationState], with the state's types named by the caller.
     */
    @JvmName("toOperationStateAs")
    @Suppress("UNCHECKED_CAST")
    fun <OutDataT, OutErrorT> toOperationState(): OperationState<OutDataT, OutErrorT> =
        asOperationState() as OperationState<OutDataT, OutErrorT>

    private fun asOperationState(): OperationState<DataT, ErrorT> =
        when (this) {
            is Success -> OperationState.Success(data)
            is Error -> OperationState.Error(errorData)
        }
}

/**
 * Inside the body the member toOperationState takes precedence over this extension, so the call
 * goes to the member.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <DataT, ErrorT> OperationResult<DataT, ErrorT>.toOperationState(): OperationState<DataT, ErrorT> = toOperationState()

/**
 * JvmName gives Java callers distinct names; Kotlin callers must state both type arguments because
 * the unused side cannot be inferred.
 */
@JvmName("operationSuccessOf")
fun <DataT, ErrorT> toOperationSuccess(data: DataT): OperationResult<DataT, ErrorT> = OperationResult.Success(data)

@JvmName("operationErrorOf")
fun <DataT, ErrorT> toOperationError(errorData: ErrorT): OperationResult<DataT, ErrorT> = OperationResult.Error(errorData)

fun <DataT, ErrorT> DataT.toOperationSuccess(): OperationResult<DataT, ErrorT> =
    OperationResult.Success(this)

fun <DataT, ErrorT> ErrorT.toOperationError(): OperationResult<DataT, ErrorT> =
    OperationResult.Error(this)

/**
 * Inline, so both lambdas are inlined; only the one matching the subtype runs.
 */
inline fun <OutData, DataT, ErrorT> OperationResult<out DataT, out ErrorT>.fold(
    onSuccess: (DataT) -> OutData,
    onError: (ErrorT) -> OutData
): OutData =
    when (this) {
        is OperationResult.Success -> onSuccess.invoke(data)
        is OperationResult.Error -> onError.invoke(errorData)
    }

/**
 * Reads one value stored by writeValue and casts it to T without a check.
 */
private inline fun <reified T> Parcel.read(): T =
    readValue(T::class.javaClass.classLoader) as T
