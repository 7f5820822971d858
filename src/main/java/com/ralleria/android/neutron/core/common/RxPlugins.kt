/*
 * Handles RxJava errors globally. IO, socket, interruption and HTTP failures are only logged as
 * warnings, and everything else is rethrown.
 */
package com.ralleria.android.neutron.core.common

import io.reactivex.exceptions.UndeliverableException
import java.io.IOException
import java.net.SocketException
import retrofit2.HttpException
import timber.log.Timber

fun rxErrorHandler(exception: Throwable) {
    when (exception) {
        is UndeliverableException -> {
            val undeliveredException = exception.cause
            // Only the wrapped cause is inspected; when it is not recognised, the whole
            // UndeliverableException is rethrown, not just its cause.
            when (undeliveredException) {
                is IOException,
                is SocketException,
                is InterruptedException,
                is HttpException -> Timber.w(undeliveredException, "IO/Socket/Interrupted/Http exception")
                else -> throw exception
            }
        }
        is InterruptedException -> Timber.w(exception, "Thread interrupted")
        else -> throw exception
    }
}
