/*
 * Checks the Rx extensions on Single<OperationResult>. startWithProgress emits InProgress before
 * the state matching the result. flatMapOnSuccess runs the next step only for a Success and passes
 * an Error through. The mappers change only their own side, mapErrorResultAsSuccess turns an error
 * into a success, and toOperationState converts a single result.
 */
package com.quadafen.util

import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The Rx steps that use cases chain on their operation results.
 */
class OperationResultRxExtensionsTest {

    private val success: Single<OperationResult<Int, String>> = Single.just(OperationResult.Success(2))
    private val failure: Single<OperationResult<Int, String>> = Single.just(OperationResult.Error("boom"))

    @Test
    fun startWithProgressEmitsProgressThenTheState() {
        success.startWithProgress().test()
            .assertValues(OperationState.InProgress, OperationState.Success(2))
        failure.startWithProgress().test()
            .assertValues(OperationState.InProgress, OperationState.Error("boom"))
    }

    @Test
    fun flatMapOnSuccessRunsTheNextStepOnlyAfterSuccess() {
        var calls = 0
        // calls counts each time the step runs; for a value of 2, the step yields Success("v2").
        val next = { value: Int -> calls++; Single.just<OperationResult<String, String>>(OperationResult.Success("v$value")) }

        success.flatMapOnSuccess(next).test().assertValue(OperationResult.Success("v2"))
        failure.flatMapOnSuccess(next).test().assertValue(OperationResult.Error("boom"))
        // One call comes from the success line; the failure line must not run the step.
        assertEquals(1, calls)
    }

    @Test
    fun mappersTouchOnlyTheirSide() {
        success.mapSuccessResult { it * 10 }.test().assertValue(OperationResult.Success(20))
        failure.mapSuccessResult { it * 10 }.test().assertValue(OperationResult.Error("boom"))
        // "boom".length is 4, so the error is mapped to Error(4).
        failure.mapErrorResult { it.length }.test().assertValue(OperationResult.Error(4))
        failure.mapErrorResultAsSuccess { -1 }.test().assertValue(OperationResult.Success(-1))
    }

    @Test
    fun resultBecomesTheMatchingState() {
        assertEquals(OperationState.Success(2), OperationResult.Success(2).toOperationState())
        // The type arguments are given explicitly because Error("boom") alone leaves the success
        // type unknown to Kotlin's inference.
        assertEquals(OperationState.Error("boom"), OperationResult.Error("boom").toOperationState<Int, String>())
    }
}
