/*
 * Rethrows Android's GaiException, raised when a host name fails to resolve, as
 * java.net.UnknownHostException. It is matched by class name; all other exceptions propagate
 * unchanged.
 */
package com.ralleria.android.retrofit

import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

class ExceptionAdapterInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            chain.proceed(chain.request())
        } catch (e: Exception) {
            if ("android.system.GaiException" == e.javaClass.name) {
                throw UnknownHostException(e.message)
            } else {
                throw e
            }
        }
    }
}
