package com.sybenia.shared.livedata

import androidx.lifecycle.LiveData
import com.quadafen.util.OperationState

/**
 * [source] mapped by [onSuccess] each time it holds a success, as [LiveData.mapSuccess] does.
 */
fun <DataT, ErrorT, T : OperationState<DataT, ErrorT>, OutT> mapSuccess(
    source: LiveData<T>,
    onSuccess: (OperationState.Success<DataT>) -> OutT
): LiveData<OutT> = source.mapSuccess(onSuccess)
