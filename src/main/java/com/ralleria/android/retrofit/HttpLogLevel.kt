/*
 * Maps each log level one-to-one onto OkHttp's logging levels; note that HEADER maps to HEADERS.
 */
package com.ralleria.android.retrofit

import okhttp3.logging.HttpLoggingInterceptor

enum class HttpLogLevel(internal val httpLevel: HttpLoggingInterceptor.Level) {
    BODY(HttpLoggingInterceptor.Level.BODY),
    HEADER(HttpLoggingInterceptor.Level.HEADERS),
    NONE(HttpLoggingInterceptor.Level.NONE)
}
