package com.ralleria.android.retrofit

import retrofit2.HttpException

fun isServerHttpErrorCode(code: Int): Boolean = code in 500..599

/**
 * Whether this is an HTTP error response with a 4xx code.
 */
fun Throwable.isClientHttpErrorCode(): Boolean = this is HttpException && code() in 400..499
