/*
 * Runs a suspend action and returns its value as an OperationResult success. Any Throwable it
 * throws is instead passed to errorModelConverter and returned as an error, so callers branch on
 * the result rather than catching.
 */
package com.ralleria.android.auth.inapppurchase.internal.base.repository

import com.ralleria.android.auth.inapppurchase.api.ErrorModelConverter
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

internal class OperationResultMapper<ErrorT>(
    private val errorModelConverter: ErrorModelConverter<ErrorT>
) {
    suspend fun <T> mapToResult(
        action: suspend () -> T
    ): OperationResult<T, ErrorT> {
        return try {
            action().createSuccessResult()
        } catch (exception: Throwable) {
            exception.createErrorResult()
        }
    }

    private fun <T> T.createSuccessResult(): OperationResult<T, ErrorT> {
        return toOperationSuccess()
    }

    private fun <T> Throwable.createErrorResult(): OperationResult<T, ErrorT> {
        // The converter gets the original throwable, so it can tell failure kinds apart when it
        // builds the ErrorT model.
        return errorModelConverter.toErrorModel(this).toOperationError()
    }
}
