/*
 * Installs itself as the process-wide default uncaught-exception handler. On a crash it passes the
 * thread and exception through every injected interceptor, then hands the result to the handler
 * that was installed before it.
 */
package com.ralleria.android.neutron.reporting.error

import com.ralleria.android.neutron.modulesapi.core.exception.ExceptionData
import com.ralleria.android.neutron.modulesapi.core.exception.UncaughtExceptionInterceptor

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UncaughtExceptionHandler @Inject constructor(
    private val interceptor: Set<@JvmSuppressWildcards UncaughtExceptionInterceptor>
) : Thread.UncaughtExceptionHandler {

    /**
     * The handler replaced by setup; it stays null until setup runs or if none was installed.
     */
    private var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null

    @Synchronized
    fun setup() {
        val currentExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Skips replacement when an instance of this class is already installed, so repeated setup
        // never records a handler of this class as the previous one.
        if (currentExceptionHandler !is UncaughtExceptionHandler) {
            defaultExceptionHandler = currentExceptionHandler
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Each interceptor sees the previous one's output, and a null result keeps the data
        // unchanged; order follows the Set's iteration order.
        val exceptionData = interceptor.fold(
            initial = ExceptionData(t, e)
        ) { data, interceptor ->
            interceptor.intercept(data) ?: data
        }

        val defaultHandler = defaultExceptionHandler
        // Guards against delegating to another instance of this class. With no previous handler,
        // nothing further is called.
        if (defaultHandler !is UncaughtExceptionHandler) {
            defaultHandler?.uncaughtException(exceptionData.thread, exceptionData.exception)
        }
    }
}
