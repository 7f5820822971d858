/*
 * Retrofit asks get for an adapter for each service method. For a Call return type, the adapter
 * wraps the built call in an ErrorMappingCall, which forwards every operation to the underlying
 * call. On both the enqueue path and the execute path, ErrorMappingCall sends failures through the
 * one ExceptionMapper that all wrapped calls share.
 */
package com.zalravio.android.neutron.datasource.remote.network.errors

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Adapts the Call of every service method so that a failure reaches the caller as the
 * DataSourceException that ExceptionMapper makes of it; an unsuccessful response fails with its
 * HttpException.
 */
class ErrorsCallAdapterFactory(private val exceptionMapper: ExceptionMapper) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null makes Retrofit try the next factory; a raw Call with no type argument is
        // declined here as well.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // This is the body type the converter produces. For example, Call<CountryCodeAPI> gives
        // CountryCodeAPI, and a wildcard such as Call<? extends X> gives X.
        val responseType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType

            // Each adapted call gets its own wrapper around the call that Retrofit built.
            override fun adapt(call: Call<Any>): Call<Any> = ErrorMappingCall(call, exceptionMapper)
        }
    }

    private class ErrorMappingCall<T>(
        private val delegate: Call<T>,
        private val exceptionMapper: ExceptionMapper
    ) : Call<T> {

        /**
         * Only the failure paths are changed; a successful response passes through untouched.
         */
        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        // The callback receives the wrapper rather than the delegate, so it sees
                        // the same Call it enqueued.
                        callback.onResponse(this@ErrorMappingCall, response)
                    } else {
                        // A completed response with a non-success code, such as 404, is turned
                        // into a failure: ExceptionMapper makes its HttpException into a server
                        // error that carries 404 and the error body.
                        callback.onFailure(this@ErrorMappingCall, exceptionMapper.map(HttpException(response)))
                    }
                }

                // Transport failures, such as an IOException, reach the callback already mapped.
                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onFailure(this@ErrorMappingCall, exceptionMapper.map(t))
                }
            })
        }

        override fun execute(): Response<T> {
            val response = try {
                delegate.execute()
            } catch (e: Exception) {
                // Only Exception is caught here; an Error thrown by the delegate propagates
                // unmapped.
                throw exceptionMapper.map(e)
            }
            // This check sits outside the try, so the exception it throws is not caught and mapped
            // a second time.
            if (!response.isSuccessful) throw exceptionMapper.map(HttpException(response))
            return response
        }

        /**
         * Cloning must wrap the cloned delegate again; otherwise a retried call would skip the
         * mapping.
         */
        override fun clone(): Call<T> = ErrorMappingCall(delegate.clone(), exceptionMapper)

        /**
         * State, cancellation, request and timeout all come from the delegate, because it is the
         * call that actually runs.
         */
        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
