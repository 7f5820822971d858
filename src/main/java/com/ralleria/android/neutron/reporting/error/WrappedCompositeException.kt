/*
 * Wraps an RxJava CompositeException in a RuntimeException whose message joins the composite's
 * message with its list of exceptions, while every printStackTrace overload prints the composite
 * instead. The cause is computed on each read. getRootCause walks the composite's cause chain to
 * its end. If that end carries DUPLICATE_MESSAGE, a new exception is built that mirrors the first
 * inner exception's chain through ExceptionsCausalChain and stops at the marker. The private
 * top-level helpers only compare a throwable's message against that marker.
 */
package com.ralleria.android.neutron.reporting.error

import io.reactivex.exceptions.CompositeException

import java.io.PrintStream
import java.io.PrintWriter

internal class WrappedCompositeException(
    private val compositeException: CompositeException
) : RuntimeException(compositeException.message + " " + compositeException.exceptions) {

    /**
     * Exposes the same list the composite holds, so callers can see the individual failures
     * without unwrapping.
     */
    val exceptions: List<Throwable> = compositeException.exceptions

    override fun printStackTrace() {
        compositeException.printStackTrace()
    }

    override fun printStackTrace(s: PrintStream) {
        compositeException.printStackTrace(s)
    }

    override fun printStackTrace(s: PrintWriter) {
        compositeException.printStackTrace(s)
    }

    /**
     * Evaluated on every access, so each read of a looping chain builds a new RuntimeException and
     * a new mirrored chain.
     */
    override val cause: Throwable
        get() = if (isCausalChainWithDuplicates()) {
            RuntimeException(
                "Multiple exceptions found, with possible loop in causal chain " +
                        "${compositeException.exceptions.map { it.message }}",
                ExceptionsCausalChain(exceptions.first())
            )
        } else {
            compositeException.cause!!
        }

    private fun isCausalChainWithDuplicates() =
        getRootCause(compositeException).isDuplicateException()

    /**
     * Recurses through each cause until one has no cause, so for A -> B -> C it returns C; a null
     * input yields a placeholder throwable instead of null.
     */
    private fun getRootCause(throwable: Throwable?): Throwable {
        if (throwable != null) {
            return try {
                throwable.cause?.run {
                    getRootCause(this)
                } ?: throwable
            } catch (e: Exception) {
                // getCause() of some exception types may throw; stop at the current one
                throwable
            }
        }
        return Throwable("Unknown cause")
    }

    /**
     * Copies the message and stack trace of a throwable and recursively mirrors its causes, for
     * example A -> B -> marker becomes copy(A) -> copy(B) with no further cause.
     */
    class ExceptionsCausalChain(throwable: Throwable) :
        RuntimeException(
            throwable.message,
            throwable.cause?.takeIfNotDuplicateException()?.let { ExceptionsCausalChain(it) }
        ) {
        init {
            stackTrace = throwable.stackTrace
        }
    }
}

private const val DUPLICATE_MESSAGE = "Duplicate found in causal chain so cropping to prevent loop ..."

private fun Throwable?.isDuplicateException() = this?.message == DUPLICATE_MESSAGE

private fun Throwable.takeIfNotDuplicateException(): Throwable? =
    if (isDuplicateException()) {
        null
    } else this
