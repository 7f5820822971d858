package com.ralleria.android.retrofit

/**
 * Annotate service method with [InvalidateAuthToken] to trigger update of access token after it has been called.
 * Make sure that instance of [AccessTokenInterceptor] is created using one of constructors
 * that provide [AccessTokenInterceptor.invalidatesAccessToken] predicate.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class InvalidateAuthToken
