/*
 * Builds the OkHttp interceptor around the access token repository. Each call creates a new
 * interceptor and a new parser from the given factory, typed for AuthSuiteBackendError.
 */
package com.ralleria.android.auth.internal.accesstoken

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.internal.accesstoken.boundary.AccessTokenInterceptor
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import okhttp3.Interceptor

internal object AccessTokenInterceptorFactory {
    fun create(repository: AccessTokenRepository, jsonParserFactory: JsonParser.Factory): Interceptor =
        AccessTokenInterceptor(repository, jsonParserFactory.create(AuthSuiteBackendError::class))
}
